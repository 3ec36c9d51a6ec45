/*
 * Request body for activating a member account, sent as JSON with the keys "email" and
 * "activationKey". The chained setters return the same object, so a caller can build it as new
 * UserActivation().email(e).activationKey(k). Both fields stay null until set.
 */
package com.belvetec.ekitap.client.model.request;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Body of Member/Activation.
 */
public class UserActivation {
    @SerializedName("email")
    private String email = null;

    @SerializedName("activationKey")
    private String activationKey = null;

    /**
     * Chained form of setEmail. It sets the field and returns this instance for further calls.
     */
    public UserActivation email(String email) {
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

    /**
     * Chained form of setActivationKey. It returns this instance, so it can follow email(...) in
     * one expression.
     */
    public UserActivation activationKey(String activationKey) {
        this.activationKey = activationKey;
        return this;
    }

    /**
     * Get activationKey
     *
     * @return activationKey
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

}
