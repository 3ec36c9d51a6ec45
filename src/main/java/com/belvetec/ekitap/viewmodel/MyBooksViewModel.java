/*
 * Loads the member's library book list from the server and exposes it through three LiveData
 * fields: the list, a result flag and a loading flag. getResultData turns loading on and enqueues
 * the request. On reply it publishes the list before a true ViewResult, so an observer of
 * dataError can already read a filled dataResultData.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.BookLongModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.UserBookInLibraryListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBooksViewModel extends ViewModel {

    /**
     * Written only in the success branch, so a failed refresh keeps the previous list.
     */
    public final MutableLiveData<List<BookLongModel>> dataResultData;
    public final MutableLiveData<ViewResult> dataError;
    public final MutableLiveData<Boolean> dataLoading;
    private final MemberApi mMemberApi;

    public MyBooksViewModel() {
        mMemberApi = new ApiClient(false).createService(MemberApi.class);
        dataResultData = new MutableLiveData<>();
        dataError = new MutableLiveData<>();
        dataLoading = new MutableLiveData<>();
    }

    public void getResultData() {
        dataLoading.setValue(true);
        mMemberApi.userBookInLibraryList().enqueue(new Callback<UserBookInLibraryListResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserBookInLibraryListResponse> call, @NonNull Response<UserBookInLibraryListResponse> response) {
                UserBookInLibraryListResponse _result = response.body();
                if (_result != null) {
                    // Success needs both the flag and a non-null list; an empty list still counts
                    // as success.
                    if (_result.getSuccess() && _result.getResult() != null) {
                        dataResultData.setValue(_result.getResult());
                        dataError.setValue(new ViewResult(true));
                    } else
                        dataError.setValue(new ViewResult(false));
                } else
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));

                // Reached on every response branch, and onFailure also turns loading off, so the
                // indicator ends false once the call completes.
                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<UserBookInLibraryListResponse> call, @NonNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
