package com.belvetec.ekitap.client.api;

import com.belvetec.ekitap.client.model.UserProfileModel;
import com.belvetec.ekitap.client.model.request.UserActivation;
import com.belvetec.ekitap.client.model.request.UserLogin;
import com.belvetec.ekitap.client.model.request.UserPasswordReset;
import com.belvetec.ekitap.client.model.request.UserRegister;
import com.belvetec.ekitap.client.model.response.GetSettingMemberResponse;
import com.belvetec.ekitap.client.model.response.SaveUserProfileResponse;
import com.belvetec.ekitap.client.model.response.UserActivationResponse;
import com.belvetec.ekitap.client.model.response.UserChangePasswordResponse;
import com.belvetec.ekitap.client.model.response.UserForgotPasswordResponse;
import com.belvetec.ekitap.client.model.response.UserLoginResponse;
import com.belvetec.ekitap.client.model.response.UserPasswordResetResponse;
import com.belvetec.ekitap.client.model.response.UserProfileResponse;
import com.belvetec.ekitap.client.model.response.UserRegisterResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * AccessTokenAuth calls userLoginPost to log in again after a 401, so a change to its path or to
 * the UserLogin body also changes that retry. Object bodies go through the Gson-based converter,
 * because the scalars converter handles only strings and primitives.
 */
public interface UserApi {

    /**
     * Kullanıcı Profili
     * Kullanıcı profil bilgilerini döner.
     */
    @GET("Member/Profile")
    Call<UserProfileResponse> userProfile();

    /**
     * Profil Kaydet
     * Profil bilgisi içersindeki obje yollanan kullanıcı için güncellenir ve alanların güncellenmiş hali döndürülür
     * @param body Profil bilgisi
     */
    @PUT("Member/Profile")
    Call<SaveUserProfileResponse> saveUserProfile(@Body UserProfileModel body);

    /**
     * Üyelik Ayarları
     * Kullanıcının üyelik ayarlarını döner
     */
    @GET("Member/GetSettingMember")
    Call<GetSettingMemberResponse> getSettingMember();

    /**
     * Kullanıcı Giriş
     * Kullanıcı Giriş İşlemleri
     * @param body giriş yapacak hesabın eposta adresi ve şifresi
     */
    @POST("Auth/Login")
    Call<UserLoginResponse> userLoginPost(@Body UserLogin body);

    /**
     * Kullanıcı Kaydı
     * Kullanıcı Kaydı Yapılır
     * @param body request modeli
     */
    @POST("Member")
    Call<UserRegisterResponse> userRegisterPost(@Body UserRegister body);
    /**
     * Kullanıcı Aktivasyonu
     * Kullanıcı Aktivasyonu yapıar
     * @param body request modeli
     */
    @POST("Member/Activation")
    Call<UserActivationResponse> userActivation(@Body UserActivation body);
    /**
     * Kullanıcı Şifre Değiştir
     * Kullanıcı Şifre Değiştirme yapar
     * @param password parola bilgisi, adreste değil gövdede gider
     */
    @FormUrlEncoded
    @POST("Auth/ChangePassword")
    Call<UserChangePasswordResponse> userChangePassword(@Field("password") String password);

    /**
     * Kullanıcı Şifremi Unuttum
     * Kullanıcı sistemde şifremi unuttum işlemi
     * @param email eposta adresi
     */
    @POST("Auth/PasswordForgot")
    Call<UserForgotPasswordResponse> userForgotPassword(@Query("email") String email);


    /**
     * Sends UserPasswordReset as a request body. userForgotPassword sends the email as a query
     * parameter, and userChangePassword sends a form field.
     */
    @POST("Auth/PasswordReset")
    Call<UserPasswordResetResponse> userPasswordReset(@Body UserPasswordReset body);



}
