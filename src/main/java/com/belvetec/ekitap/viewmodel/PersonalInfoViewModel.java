/*
 * Loads and saves the signed-in user's profile through the user API and exposes the outcomes as
 * LiveData for the view to observe. getProfileFromApi publishes the fetched UserProfileModel in
 * dataUserInfo. saveProfileFromApi sends the edited fields and, on success, copies them into the
 * cached login response held by the Constants singleton, so later reads of that object see the new
 * name and email. Both methods set dataLoading to true before enqueueing and to false when
 * Retrofit reports a response or a failure, and both report the result through dataError as a
 * ViewResult built with true or false.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.UserProfileModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.SaveUserProfileResponse;
import com.belvetec.ekitap.client.model.response.UserProfileResponse;
import com.belvetec.ekitap.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalInfoViewModel extends ViewModel {

    private UserApi mUserApi = new ApiClient(false).createService(UserApi.class);

    public final MutableLiveData<UserProfileModel> dataUserInfo = new MutableLiveData<>();
    /**
     * Set only in saveProfileFromApi's onResponse; onFailure does not touch it, so observers see
     * no status update when the request itself fails.
     */
    public final MutableLiveData<Boolean> dataSaveUserInfoStatus = new MutableLiveData<>();
    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    public void getProfileFromApi() {
        // Set loading screen
        dataLoading.setValue(true);
        mUserApi.userProfile().enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                UserProfileResponse responseUserProfile = response.body();
                // A null body covers both an empty reply and a non-2xx HTTP status.
                if (responseUserProfile != null) {
                    // A success flag without a result counts as failure, so this branch never puts
                    // null into dataUserInfo.
                    if (responseUserProfile.getSuccess() && responseUserProfile.getResult() != null) {
                        dataUserInfo.setValue(responseUserProfile.getResult());
                        dataError.setValue(new ViewResult(true));
                    } else dataError.setValue(new ViewResult(false));
                } else dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }

    public void saveProfileFromApi(String name, String lastName, String email, String phoneNumber) {
        // Set loading screen
        dataLoading.setValue(true);
        // The phone country is not taken from the caller; it is always the default id held in
        // Constants.
        mUserApi.saveUserProfile(new UserProfileModel()
                .name(name)
                .lastName(lastName)
                .email(email)
                .phoneNumber(phoneNumber)
                .phoneCountryId(Constants.getInstance().defaultPhoneCountryId)).enqueue(new Callback<SaveUserProfileResponse>() {
            @Override
            public void onResponse(Call<SaveUserProfileResponse> call, Response<SaveUserProfileResponse> response) {
                SaveUserProfileResponse saveUserProfileResponse = response.body();
                if (saveUserProfileResponse != null) {
                    if (saveUserProfileResponse.getSuccess()) {
                        // Requires Constants.userLoginResponse to be non-null. Only the name, last
                        // name, full name and email are cached here; the phone number is sent to
                        // the server but not stored locally.
                        Constants.getInstance().userLoginResponse.setName(name);
                        Constants.getInstance().userLoginResponse.setLastName(lastName);
                        // The full name is rebuilt as name, a space, then last name; for example
                        // "Ali" and "Kaya" give "Ali Kaya".
                        Constants.getInstance().userLoginResponse.setFullName(name + " " + lastName);
                        Constants.getInstance().userLoginResponse.setEmail(email);
                        dataError.setValue(new ViewResult(true));
                    } else dataError.setValue(new ViewResult(false));
                } else dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                // Set the data for status
                dataSaveUserInfoStatus.setValue(saveUserProfileResponse != null && saveUserProfileResponse.getSuccess());
                // Cleared after both dataError and the save status have been set.
                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<SaveUserProfileResponse> call, Throwable t) {
                // Network errors pass the throwable's message to the view; the cached login
                // response is left as it was.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
