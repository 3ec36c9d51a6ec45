/*
 * Activates a user account by sending an email and an activation key to the server. On success,
 * the returned user is stored in the Constants singleton and saved through BookRepository, and
 * Credential gets the auth token and the email as username. The outcome is published through two
 * LiveData fields: dataError carries a ViewResult for success as well as failure, and dataLoading
 * goes true when the request starts and false when it ends.
 */
package com.belvetec.ekitap.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.request.UserActivation;
import com.belvetec.ekitap.client.model.response.UserActivationResponse;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivateViewModel extends ViewModel {

    /**
     * Built once per ViewModel from ApiClient(false) and reused for each activation.
     */
    private final UserApi mUserApi;

    public ActivateViewModel() {
        ApiClient apiClient = new ApiClient(false);
        mUserApi = apiClient.createService(UserApi.class);
    }

    /**
     * Carries ViewResult(true) on success too, so observers read the outcome from here.
     */
    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();


    public void getUserActivationFromApi(final String activationEmail, String activationNumber, final Context context) {
        // setValue must run on the main thread, so this method is called from the UI.
        dataLoading.setValue(true);

        UserActivation userActivation = new UserActivation()
                .email(activationEmail)
                .activationKey(activationNumber);

        Call<UserActivationResponse> userActivationResponseCall = mUserApi.userActivation(userActivation);
        // On Android, Retrofit delivers these callbacks on the main thread, which is what lets
        // them call setValue.
        userActivationResponseCall.enqueue(new Callback<UserActivationResponse>() {
            @Override
            public void onResponse(Call<UserActivationResponse> call, Response<UserActivationResponse> response) {
                UserActivationResponse userActivationResponse = response.body();
                boolean status = false;
                if (userActivationResponse != null) {
                    // Both the success flag and a non-null result are needed; otherwise the
                    // server's message is shown.
                    if (userActivationResponse.getSuccess() && userActivationResponse.getResult() != null) {
                        // Set before insertUser, which reads the user back from Constants.
                        Constants.getInstance().userLoginResponse = userActivationResponse.getResult();
                        // kullanıcı bilgilerini kaydediyoruz
                        BookRepository bookRepository = new BookRepository(context);
                        bookRepository.insertUser(Constants.getInstance().userLoginResponse);

                        // token bilgisini credentiale atıyoruz
                        Credential credential = Credential.getInstance();
                        credential.setAccessToken(userActivationResponse.getResult().getAuthToken());

                        // The username is the email the user typed, not a value from the response.
                        credential.setUsername(activationEmail);
                        dataError.setValue(new ViewResult(true));
                    } else {
                        dataError.setValue(new ViewResult(status, userActivationResponse.getMessage()));
                    }
                } else {
                    dataError.setValue(new ViewResult(status, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }
                // status is still false here in every branch, so loading always ends.
                dataLoading.setValue(status);
            }

            @Override
            public void onFailure(Call<UserActivationResponse> call, Throwable t) {
                boolean status = false;
                // The throwable's message can be null, which gives a ViewResult without text.
                dataError.setValue(new ViewResult(status, t.getMessage()));
                dataLoading.setValue(status);
                t.printStackTrace();
            }
        });
    }
}
