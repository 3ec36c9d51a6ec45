/*
 * Fetches the member's favorite authors from the server and publishes them through LiveData for a
 * screen to observe. getResultData turns the loading flag on and enqueues the request. The reply
 * writes the author list and then a true ViewResult, or writes a failure ViewResult instead. Every
 * outcome ends by turning loading off.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.UserAuthorFavoriteListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFavoriteAuthorsViewModel extends ViewModel {

    /**
     * Written only on success, so a failed refresh leaves the previous author list in place.
     */
    public final MutableLiveData<List<AuthorModel>> dataResultData;
    public final MutableLiveData<ViewResult> dataError;
    public final MutableLiveData<Boolean> dataLoading;
    private final MemberApi mMemberApi;

    public MyFavoriteAuthorsViewModel() {
        mMemberApi = new ApiClient(false).createService(MemberApi.class);
        dataResultData = new MutableLiveData<>();
        dataError = new MutableLiveData<>();
        dataLoading = new MutableLiveData<>();
    }

    public void getResultData() {
        dataLoading.setValue(true);
        mMemberApi.userAuthorFavoriteList().enqueue(new Callback<UserAuthorFavoriteListResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserAuthorFavoriteListResponse> call, @NonNull Response<UserAuthorFavoriteListResponse> response) {
                UserAuthorFavoriteListResponse _result = response.body();
                if (_result != null) {
                    // Both a true success flag and a non-null list are needed; an empty list still
                    // counts as success.
                    if (_result.getSuccess() && _result.getResult() != null) {
                        dataResultData.setValue(_result.getResult());
                        dataError.setValue(new ViewResult(true));
                    } else
                        dataError.setValue(new ViewResult(false));
                } else
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));

                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<UserAuthorFavoriteListResponse> call, @NonNull Throwable t) {
                // Transport failures pass the throwable's message through as-is, and it may be
                // null.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
