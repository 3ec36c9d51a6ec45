/*
 * Fetches the member's favorite books from the server and exposes them, with a result flag and a
 * loading flag, as LiveData. A call to getResultData turns loading on and enqueues one request.
 * The callback posts the book list before the true ViewResult so observers of the flag find the
 * data ready, or it posts a failure ViewResult. Every path, including transport failure, ends with
 * loading false.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.BookLongModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.UserFavoriteBookListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFavoriteBooksViewModel extends ViewModel {

    /**
     * Left untouched by every failure path, so it keeps whatever the last successful reply
     * delivered.
     */
    public final MutableLiveData<List<BookLongModel>> dataResultData;
    public final MutableLiveData<ViewResult> dataError;
    public final MutableLiveData<Boolean> dataLoading;
    private final MemberApi mMemberApi;

    public MyFavoriteBooksViewModel() {
        mMemberApi = new ApiClient(false).createService(MemberApi.class);
        dataResultData = new MutableLiveData<>();
        dataError = new MutableLiveData<>();
        dataLoading = new MutableLiveData<>();
    }


    public void getResultData() {
        dataLoading.setValue(true);
        mMemberApi.userFavoriteBookList().enqueue(new Callback<UserFavoriteBookListResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserFavoriteBookListResponse> call, @NonNull Response<UserFavoriteBookListResponse> response) {
                UserFavoriteBookListResponse _result = response.body();
                if (_result != null) {
                    // A success flag paired with a null list falls to the failure branch, which
                    // posts no message or code.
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
            public void onFailure(@NonNull Call<UserFavoriteBookListResponse> call, @NonNull Throwable t) {
                // The throwable's message is shown as-is and may be null.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
