/*
 * Loads an author's details and keeps the author's favourite state in sync with the server.
 * getAuthorDetailFromApi fills dataAuthorDetail and seeds isFavourite from the result.
 * addRemoveAuthorToFavoriteList reads isFavourite to choose the delete or add endpoint, and flips
 * it only after the server reports success, so the detail load must succeed first. Each request
 * sets dataLoading to true and back to false, and publishes a ViewResult in dataError for success
 * as well as failure.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.AuthorDetailResultModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.AuthorDetailResponse;
import com.belvetec.ekitap.client.model.response.AuthorToFavoriteResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthorDetailViewModel extends ViewModel {
    /**
     * Created once in the constructor and shared by both requests.
     */
    private MemberApi mMemberApi;

    public final MutableLiveData<AuthorDetailResultModel> dataAuthorDetail = new MutableLiveData<>();
    /**
     * Unset until a detail load succeeds; the toggle method unboxes it, so it must hold a value
     * before that call.
     */
    public final MutableLiveData<Boolean> isFavourite = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDownloaded = new MutableLiveData<>();
    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    public AuthorDetailViewModel() {
        ApiClient apiClient = new ApiClient(false);
        mMemberApi = apiClient.createService(MemberApi.class);
    }

    /**
     * Must be called on the main thread because it uses setValue.
     */
    public void getAuthorDetailFromApi(Integer authorId) {
        dataLoading.setValue(true);
            Call<AuthorDetailResponse> authorDetailRequestCall = mMemberApi.authorDetail(authorId);
            authorDetailRequestCall.enqueue(new Callback<AuthorDetailResponse>() {
                @Override
                public void onResponse(Call<AuthorDetailResponse> call, Response<AuthorDetailResponse> response) {
                    AuthorDetailResponse authorDetailResponse = response.body();
                    Boolean isLoading = false;
                    if (authorDetailResponse != null) {
                        if (authorDetailResponse.getSuccess() && authorDetailResponse.getResult() != null) {
                            dataAuthorDetail.setValue(authorDetailResponse.getResult());
                            // Reads back the value set on the line before to seed the favourite
                            // state.
                            isFavourite.setValue(dataAuthorDetail.getValue().getIsFavourite());
                            dataError.setValue(new ViewResult(true));
                        } else {
                            // A reply without success gets no message, unlike the null-body case
                            // below.
                            dataError.setValue(new ViewResult(isLoading));
                        }
                    } else {
                        dataError.setValue(new ViewResult(isLoading, "Beklenmeyen bir hata ile karşılaşıldı!"));
                    }
                    // isLoading is false in every branch, so loading always ends.
                    dataLoading.setValue(isLoading);
                }

                @Override
                public void onFailure(Call<AuthorDetailResponse> call, Throwable t) {
                    Boolean isLoading = false;
                    dataError.setValue(new ViewResult(isLoading, t.getMessage()));
                    dataLoading.setValue(isLoading);
                    t.printStackTrace();
                }
            });
    }

    /**
     * Precondition: isFavourite already holds a value; a null would throw when unboxed in the
     * check below.
     */
    public void addRemoveAuthorToFavoriteList(Integer authorId) {
        dataLoading.setValue(true);

        Call<AuthorToFavoriteResponse> addAuthorToFavoriteListCall;
        // A favourite author is removed and any other is added, so the same button toggles.
        if (isFavourite.getValue()) {
            addAuthorToFavoriteListCall = mMemberApi.deleteAuthorToFavoriteList(authorId);
        } else {
            addAuthorToFavoriteListCall = mMemberApi.addAuthorToFavoriteList(authorId);
        }

        addAuthorToFavoriteListCall.enqueue(new Callback<AuthorToFavoriteResponse>() {
            @Override
            public void onResponse(Call<AuthorToFavoriteResponse> call, Response<AuthorToFavoriteResponse> response) {
                AuthorToFavoriteResponse authorToFavoriteResponse = response.body();
                Boolean isLoading = false;
                if (authorToFavoriteResponse != null) {
                    if (authorToFavoriteResponse.getSuccess()) {
                        // Flipped locally rather than reloaded from the server; a failed request
                        // leaves the old value.
                        isFavourite.setValue(!isFavourite.getValue());
                        dataError.setValue(new ViewResult(true));
                    } else {
                        dataError.setValue(new ViewResult(isLoading));
                    }
                } else {
                    dataError.setValue(new ViewResult(isLoading, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }
                dataLoading.setValue(isLoading);
            }

            @Override
            public void onFailure(Call<AuthorToFavoriteResponse> call, Throwable t) {
                Boolean isLoading = false;
                // The message can be null, giving a ViewResult without text.
                dataError.setValue(new ViewResult(isLoading, t.getMessage()));
                dataLoading.setValue(isLoading);
                t.printStackTrace();
            }
        });
    }
}
