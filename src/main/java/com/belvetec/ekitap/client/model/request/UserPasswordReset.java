/*
 * Request body for resetting a password, carrying "email", "password" and "passwordResetKey" as
 * JSON keys. The chained methods each return this, so one expression can fill all three fields.
 * Each field stays null until set.
 */
package com.belvetec.ekitap.client.model.request;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Body of Auth/PasswordReset.
 */
public class UserPasswordReset {
    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    /**
     * The key the service checks before it accepts the new password. It is sent under the JSON
     * name passwordResetKey.
     */
    @SerializedName("passwordResetKey")
    private String passwordResetKey = null;

    /**
     * Sets the email and returns this instance, so the other chained setters can follow.
     */
    public UserPasswordReset email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Get email
     *
     * @return email
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public UserPasswordReset password(String password) {
        this.password = password;
        return this;
    }

    /**
     * Get password
     *
     * @return password
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Chained setter for the reset key. It returns this instance, like the email and password
     * setters above.
     */
    public UserPasswordReset passwordResetKey(String passwordResetKey) {
        this.passwordResetKey = passwordResetKey;
        return this;
    }

    /**
     * Get passwordResetKey
     *
     * @return passwordResetKey
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getPasswordResetKey() {
        return passwordResetKey;
    }

    public void setPasswordResetKey(String passwordResetKey) {
        this.passwordResetKey = passwordResetKey;
    }

}
