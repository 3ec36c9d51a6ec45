/*
 * Signs a member in over the network, then fetches the member's rebate book list and passes it to
 * a local sync before reporting success. It also loads member settings on a separate path. A
 * successful login writes the user into the shared Constants singleton, the local BookRepository
 * and the Credential singleton, then chains into getMemberRebateBooks. Because of that chain, the
 * loading flag stays true across both requests, and dataError carries a success result only after
 * the second request. init must be called with a Context before a login can succeed, since both
 * the repository and the sync task are built from that field.
 */
package com.belvetec.ekitap.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.BookRebateModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.request.UserLogin;
import com.belvetec.ekitap.client.model.response.BookRebateResponse;
import com.belvetec.ekitap.client.model.response.GetSettingMemberResponse;
import com.belvetec.ekitap.client.model.response.UserLoginResponse;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.Utils;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    /**
     * Receives only getMemberSettings results, so the screen can tell a settings outcome apart
     * from a login outcome.
     */
    public final MutableLiveData<ViewResult> dataErrorSettings;
    /**
     * Carries login and rebate-step failures as well as the final success; a true ViewResult is
     * posted only after the rebate list step, never straight after the login reply.
     */
    public final MutableLiveData<ViewResult> dataError;
    public final MutableLiveData<Boolean> dataLoading;
    private final UserApi mUserApi;
    private final MemberApi mMemberApi;
    /**
     * Stays null until init runs; the success paths of login and rebate fetching hand it to
     * BookRepository and Utils.SyncBookDelete.
     */
    private Context context;

    public LoginViewModel() {

        // Each API gets its own ApiClient instance, and both are built with the same false
        // argument.
        mUserApi = new ApiClient(false).createService(UserApi.class);
        mMemberApi = new ApiClient(false).createService(MemberApi.class);
        dataErrorSettings = new MutableLiveData<>();
        dataError = new MutableLiveData<>();
        dataLoading = new MutableLiveData<>();
    }


    public void init(Context context) {
        this.context = context;
    }

    public void getLoginFromApi(String email, String password) {
        // Not cleared here on success; getMemberRebateBooks clears it when the chained request
        // ends.
        dataLoading.setValue(true);
        mUserApi.userLoginPost(new UserLogin().email(email).password(password)).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserLoginResponse> call, @NonNull Response<UserLoginResponse> response) {
                // Retrofit gives a null body for non-2xx replies, and those land in the fixed
                // Turkish unexpected-error branch below.
                UserLoginResponse _result = response.body();
                if (_result != null) {
                    // A success flag with a null result counts as failure and reports the server's
                    // message and code.
                    if (_result.getSuccess() && _result.getResult() != null) {
                        // Order matters here: the result is stored in Constants first because
                        // insertUser reads it back from there, and the token, email and password
                        // are all set before the rebate request is issued.
                        Constants.getInstance().userLoginResponse = _result.getResult();
                        new BookRepository(context).insertUser(Constants.getInstance().userLoginResponse);
                        Credential.getInstance().setAccessToken(_result.getResult().getAuthToken());
                        Credential.getInstance().setUsername(email);
                        Credential.getInstance().setPassword(password);
                        // Leaves loading true; the rebate step posts the final dataError value and
                        // turns loading off.
                        getMemberRebateBooks();
                    } else {
                        dataError.setValue(new ViewResult(false, _result.getMessage(), _result.getCode()));
                        dataLoading.setValue(false);
                    }
                } else {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                    dataLoading.setValue(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserLoginResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                // An unknown host is reported as a missing connection.
                if (t instanceof UnknownHostException) {
                    dataError.setValue(new ViewResult(false, "İnternet Bağlantısı Bulunamadı!"));
                    dataLoading.setValue(false);
                } else {
                    // Any other failure, such as a timeout, shows the throwable's message, which
                    // may be null.
                    dataError.setValue(new ViewResult(false, t.getMessage()));
                    dataLoading.setValue(false);
                }
            }
        });
    }

    /**
     * Can also be called on its own; it never sets dataLoading to true, but every branch of both
     * callbacks sets it to false when done.
     */
    public void getMemberRebateBooks() {
        mMemberApi.getBookRebate().enqueue(new Callback<BookRebateResponse>() {
            @Override
            public void onResponse(@NonNull Call<BookRebateResponse> call, @NonNull Response<BookRebateResponse> response) {
                BookRebateResponse _result = response.body();
                if (_result != null) {
                    if (_result.getSuccess() && _result.getResult() != null) {
                        List<BookRebateModel> list = _result.getResult();
                        // The list goes to the sync task built from the stored context, and
                        // success is posted as soon as execute() returns.
                        new Utils.SyncBookDelete(context, list).execute();
                        dataError.setValue(new ViewResult(true));
                    } else {
                        dataError.setValue(new ViewResult(false, _result.getMessage(), _result.getCode()));
                    }
                } else {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<BookRebateResponse> call, @NonNull Throwable t) {
                // Unlike the login callback, this reports only the raw message, with no special
                // case for an unknown host.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }

    public void getMemberSettings() {
        // Shares the loading flag with login, so both flows drive the same indicator.
        dataLoading.setValue(true);
        mUserApi.getSettingMember().enqueue(new Callback<GetSettingMemberResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetSettingMemberResponse> call, @NonNull Response<GetSettingMemberResponse> response) {
                GetSettingMemberResponse result = response.body();
                if (result != null) {
                    if (result.getSuccess() && result.getResult() != null) {
                        // Stores the site base URL from settings in the Constants singleton, where
                        // other code can read it.
                        Constants.getInstance().setBaseWebSiteUrl(result.getResult().getBaseWebSiteUrl());
                        dataErrorSettings.setValue(new ViewResult(true));
                    } else {
                        dataErrorSettings.setValue(new ViewResult(false, result.getMessage(), result.getCode()));
                    }
                } else {
                    dataErrorSettings.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);
            }

            @Override
            public void onFailure(@NonNull Call<GetSettingMemberResponse> call, @NonNull Throwable t) {
                dataErrorSettings.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }
}
