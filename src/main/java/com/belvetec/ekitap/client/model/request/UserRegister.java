/*
 * Request body for registering a new member, with name, last name, email, phone number, phone
 * country id and password under their JSON keys. Every field has a chained setter that returns
 * this, so the whole body can be built in one expression, and a plain setter for one-off changes.
 * Every field stays null until set.
 */
package com.belvetec.ekitap.client.model.request;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Body of the member registration (POST Member).
 */
public class UserRegister {
    @SerializedName("name")
    private String name = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    /**
     * Declared as Integer rather than int, so an unset country stays null instead of defaulting to
     * 0. Keep the boxed type if callers rely on telling the two apart.
     */
    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;

    @SerializedName("password")
    private String password = null;

    /**
     * Sets the first name and returns this. Calls can continue with lastName(...), email(...) and
     * so on.
     */
    public UserRegister name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserRegister lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Get lastName
     *
     * @return lastName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public UserRegister email(String email) {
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
     * Stores the phone number as text, so leading zeros or a plus sign are not lost to numeric
     * conversion.
     */
    public UserRegister phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Get phoneNumber
     *
     * @return phoneNumber
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Takes a boxed Integer, so passing null clears the country. The setter returns this, like the
     * other chained setters.
     */
    public UserRegister phoneCountryId(Integer phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
        return this;
    }

    /**
     * Get phoneCountryId
     *
     * @return phoneCountryId
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getPhoneCountryId() {
        return phoneCountryId;
    }

    public void setPhoneCountryId(Integer phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    /**
     * Sets the password and returns this instance, normally as the last call in the chain.
     */
    public UserRegister password(String password) {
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
