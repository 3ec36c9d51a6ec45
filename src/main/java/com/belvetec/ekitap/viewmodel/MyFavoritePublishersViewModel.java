/*
 * Retrieves the member's favorite publishers from the server and exposes them through LiveData.
 * getResultData raises the loading flag and enqueues the request. A successful reply stores the
 * publisher list first and then posts a true ViewResult, so the list is in place when the flag
 * arrives. Server refusals, empty bodies and transport failures each post a false ViewResult, and
 * all of them lower the loading flag.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.PublisherModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.UserPublisherFavoriteListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFavoritePublishersViewModel extends ViewModel {

    /**
     * Only the success branch writes it, so its earlier value survives any failed request.
     */
    public final MutableLiveData<List<PublisherModel>> dataResultData;
    public final MutableLiveData<ViewResult> dataError;
    public final MutableLiveData<Boolean> dataLoading;
    private final MemberApi mMemberApi;

    public MyFavoritePublishersViewModel() {
        mMemberApi = new ApiClient(false).createService(MemberApi.class);
        dataResultData = new MutableLiveData<>();
        dataError = new MutableLiveData<>();
        dataLoading = new MutableLiveData<>();
    }

    public void getResultData() {
        dataLoading.setValue(true);
        mMemberApi.userPublisherFavoriteList().enqueue(new Callback<UserPublisherFavoriteListResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserPublisherFavoriteListResponse> call, @NonNull Response<UserPublisherFavoriteListResponse> response) {
                UserPublisherFavoriteListResponse _result = response.body();
                if (_result != null) {
                    // Success needs a true flag and a non-null list, though that list may be
                    // empty.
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
            public void onFailure(@NonNull Call<UserPublisherFavoriteListResponse> call, @NonNull Throwable t) {
                // The throwable's message is forwarded unchanged and can be null.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
