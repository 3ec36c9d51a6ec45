/*
 * Request body for logging in, with the JSON keys "email" and "password". Either field can be set
 * through the chained methods or the plain setters, and each stays null until set.
 */
package com.belvetec.ekitap.client.model.request;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Body of Auth/Login.
 */
public class UserLogin {
    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    /**
     * Sets the email and returns this, so password(...) can be chained after it.
     */
    public UserLogin email(String email) {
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
     * Sets the password and returns this instance for chaining.
     */
    public UserLogin password(String password) {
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

}
