/*
 * Registers a new user through the user API and reports the result through dataError and
 * dataLoading. Unlike the other requests here, a successful reply also carries the server's
 * message into the ViewResult. A rejected reply carries both the message and the server's code.
 * The request runs asynchronously, so the view must observe dataError to learn the outcome.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.request.UserRegister;
import com.belvetec.ekitap.client.model.response.UserRegisterResponse;
import com.belvetec.ekitap.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterViewModel extends ViewModel {

    private final UserApi mUserApi = new ApiClient(false).createService(UserApi.class);

    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    public void getUserRegisterFromApi(String name, String lastName, String email, String phoneNumber, String password) {
        // Set loading screen
        dataLoading.setValue(true);
        // The phone country id comes from Constants rather than from the caller.
        mUserApi.userRegisterPost(new UserRegister()
                .name(name)
                .lastName(lastName)
                .email(email)
                .phoneNumber(phoneNumber)
                .phoneCountryId(Constants.getInstance().defaultPhoneCountryId)
                .password(password)).enqueue(new Callback<UserRegisterResponse>() {
            @Override
            public void onResponse(Call<UserRegisterResponse> call, Response<UserRegisterResponse> response) {
                UserRegisterResponse responseUserRegister = response.body();
                if (responseUserRegister != null) {
                    if (responseUserRegister.getSuccess()) {
                        // Success still forwards the server message, so the view can show the text
                        // the server returned.
                        dataError.setValue(new ViewResult(true, responseUserRegister.getMessage()));
                    } else dataError.setValue(new ViewResult(false, responseUserRegister.getMessage(), responseUserRegister.getCode()));
                } else dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                // Cleared on every response branch, after dataError has been set.
                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<UserRegisterResponse> call, Throwable t) {
                // Network failures produce a ViewResult with a message but no code, unlike the
                // server-reported failure above.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
