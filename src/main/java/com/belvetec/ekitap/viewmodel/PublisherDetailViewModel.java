/*
 * Loads a publisher's detail from the member API and toggles whether that publisher is in the
 * user's favourites. getPublisherDetailFromApi fills dataPublisherDetail and seeds isFavourite
 * from the returned model. addRemovePublisherToFavoriteList then reads isFavourite to choose the
 * delete or the add call, and flips the flag only when the server reports success, so isFavourite
 * follows the server-side state. dataLoading brackets each request, and dataError reports each
 * outcome as a ViewResult.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.PublisherDetailResultModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.PublisherDetailResponse;
import com.belvetec.ekitap.client.model.response.PublisherToFavoriteResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublisherDetailViewModel extends ViewModel {

    private MemberApi mMemberApi = new ApiClient(false).createService(MemberApi.class);

    public final MutableLiveData<PublisherDetailResultModel> dataPublisherDetail = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFavourite = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDownloaded = new MutableLiveData<>();
    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    public void getPublisherDetailFromApi(Integer publisherId) {
        // Set loading screen
        dataLoading.setValue(true);
        mMemberApi.publisherDetail(publisherId).enqueue(new Callback<PublisherDetailResponse>() {
            @Override
            public void onResponse(Call<PublisherDetailResponse> call, Response<PublisherDetailResponse> response) {
                PublisherDetailResponse publisherDetailResponse = response.body();
                // A null body, which also covers a non-2xx HTTP status, leads to the generic
                // message.
                if (publisherDetailResponse != null) {
                    if (publisherDetailResponse.getSuccess() && publisherDetailResponse.getResult() != null) {
                        dataPublisherDetail.setValue(publisherDetailResponse.getResult());
                        // Reads the model back from dataPublisherDetail; setValue on the main
                        // thread updates it immediately, so this returns the result just set.
                        isFavourite.setValue(dataPublisherDetail.getValue().getIsFavourite());
                        dataError.setValue(new ViewResult(true));
                    } else dataError.setValue(new ViewResult(false));
                } else dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<PublisherDetailResponse> call, Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }

    /**
     * Must run after a successful detail load: isFavourite is unboxed directly, so it needs a
     * value before this call.
     */
    public void addRemovePublisherToFavoriteList(Integer publisherId) {
        // Set loading screen
        dataLoading.setValue(true);
        Call<PublisherToFavoriteResponse> addPublisherToFavoriteListCall;
        // A current favourite is removed and any other publisher is added; for example,
        // isFavourite true selects deletePublisherToFavoriteList.
        if (isFavourite.getValue()) {
            addPublisherToFavoriteListCall = mMemberApi.deletePublisherToFavoriteList(publisherId);
        } else {
            addPublisherToFavoriteListCall = mMemberApi.addPublisherToFavoriteList(publisherId);
        }
        addPublisherToFavoriteListCall.enqueue(new Callback<PublisherToFavoriteResponse>() {
            @Override
            public void onResponse(Call<PublisherToFavoriteResponse> call, Response<PublisherToFavoriteResponse> response) {
                PublisherToFavoriteResponse publisherToFavoriteResponse = response.body();
                if (publisherToFavoriteResponse != null) {
                    if (publisherToFavoriteResponse.getSuccess()) {
                        // The local flag flips only after the server confirms; for example, true
                        // becomes false after a successful delete, and a rejected call leaves it
                        // unchanged.
                        isFavourite.setValue(!isFavourite.getValue());
                        dataError.setValue(new ViewResult(true));
                    } else dataError.setValue(new ViewResult(false));
                } else dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<PublisherToFavoriteResponse> call, Throwable t) {
                // A network failure leaves isFavourite as it was, so the next tap tries the same
                // action again.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
