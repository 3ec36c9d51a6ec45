/*
 * Sends a new password to the user API and reports the outcome through two LiveData fields:
 * dataLoading, which is true while the request is in flight, and dataError, a ViewResult built
 * with true on success or with false and a message otherwise. When the server reports failure, its
 * own message is shown; when no body comes back, a fixed generic message is used instead.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.UserChangePasswordResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalPasswordViewModel extends ViewModel {

    private UserApi mUserApi = new ApiClient(false).createService(UserApi.class);

    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    public void savePasswordFromApi(String newPassword) {
        // Set loading screen
        dataLoading.setValue(true);
        // Only the new password is sent; this request carries no current password.
        mUserApi.userChangePassword(newPassword).enqueue(new Callback<UserChangePasswordResponse>() {
            @Override
            public void onResponse(Call<UserChangePasswordResponse> call, Response<UserChangePasswordResponse> response) {
                UserChangePasswordResponse userChangePasswordResponse = response.body();
                if (userChangePasswordResponse != null) {
                    if (userChangePasswordResponse.getSuccess()) {
                        dataError.setValue(new ViewResult(true));
                    } else dataError.setValue(new ViewResult(false, userChangePasswordResponse.getMessage()));
                } else dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                // Cleared on every response branch, after dataError has been set.
                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<UserChangePasswordResponse> call, Throwable t) {
                // Network failures pass the throwable's message through unchanged.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }

}
