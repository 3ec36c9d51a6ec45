/*
 * Sends a forgot-password request for an email address and reports the outcome through two
 * LiveData fields. dataLoading is true from the enqueue until either callback runs. dataError
 * receives a ViewResult that holds the server's result text on success, or the server message,
 * throwable message or fixed fallback text on failure.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.UserForgotPasswordResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordViewModel extends ViewModel {

    private final UserApi mUserApi = new ApiClient(false).createService(UserApi.class);

    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    /**
     * The email is passed through unchecked; validating it is left to the caller or the server.
     */
    public void getForgotPasswordFromApi(String email) {

        dataLoading.setValue(true);

        Call<UserForgotPasswordResponse> call = mUserApi.userForgotPassword(email);
        call.enqueue(new Callback<UserForgotPasswordResponse>() {
            @Override
            public void onResponse(@NotNull Call<UserForgotPasswordResponse> call, @NotNull Response<UserForgotPasswordResponse> response) {

                UserForgotPasswordResponse value = response.body();

                if (value != null ) {
                    // A successful flag alone is not enough: a null result is reported as a
                    // failure carrying the server's message.
                    if (value.getSuccess() && value.getResult() != null) {
                        dataError.setValue(new ViewResult(true, value.getResult()));
                    } else {
                        dataError.setValue(new ViewResult(false, value.getMessage()));
                    }
                } else {
                    // Reached when Retrofit gives no body, for example on a non-2xx status.
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<UserForgotPasswordResponse> call, @NotNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });

    }

}
