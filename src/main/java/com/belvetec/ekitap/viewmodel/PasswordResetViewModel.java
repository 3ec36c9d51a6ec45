/*
 * Submits an email, new password and reset key to the user API and, on a successful reply, stores
 * the returned login result in the Constants singleton, the local BookRepository and the
 * Credential singleton. The caller observes dataLoading, which goes true before the request and
 * false once Retrofit delivers a response or a failure, and dataError, which receives a ViewResult
 * built with true on success or with false and a message otherwise. The request runs
 * asynchronously through enqueue, so both LiveData fields are updated later, inside the callbacks.
 */
package com.belvetec.ekitap.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.request.UserPasswordReset;
import com.belvetec.ekitap.client.model.response.UserPasswordResetResponse;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordResetViewModel extends ViewModel {

    private final UserApi mUserApi = new ApiClient(false).createService(UserApi.class);
    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    /**
     * The Context is used only to construct the BookRepository that saves the user on success.
     */
    public void getPasswordResetFromApi(String email, String password, String passwordResetKey, Context context) {
        dataLoading.setValue(true);
        mUserApi.userPasswordReset(new UserPasswordReset()
                .email(email)
                .password(password)
                .passwordResetKey(passwordResetKey)).enqueue(new Callback<UserPasswordResetResponse>() {
            @Override
            public void onResponse(Call<UserPasswordResetResponse> call, Response<UserPasswordResetResponse> response) {
                // Retrofit gives a null body for non-2xx HTTP responses, so an HTTP error status
                // ends in the generic message branch below, not in onFailure.
                UserPasswordResetResponse passwordResetResponse = response.body();
                if (passwordResetResponse != null) {
                    if (passwordResetResponse.getSuccess() && passwordResetResponse.getResult() != null) {
                        // The result goes into Constants first because the repository insert on
                        // the next step reads it back from there.
                        Constants.getInstance().userLoginResponse = passwordResetResponse.getResult();

                        new BookRepository(context).insertUser(Constants.getInstance().userLoginResponse);

                        // The username and password kept in Credential are the values the user
                        // typed, not values echoed by the server.
                        Credential.getInstance().setAccessToken(passwordResetResponse.getResult().getAuthToken());
                        Credential.getInstance().setUsername(email);
                        Credential.getInstance().setPassword(password);

                        dataError.setValue(new ViewResult(true));
                    } else dataError.setValue(new ViewResult(false, passwordResetResponse.getMessage()));
                } else dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                // Loading is cleared only after dataError has been set, and this happens for every
                // branch of the response.
                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<UserPasswordResetResponse> call, Throwable t) {
                // Network or conversion errors arrive here instead of onResponse, and the
                // throwable's message is passed to the view unchanged.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
