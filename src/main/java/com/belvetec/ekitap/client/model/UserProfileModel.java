/*
 * Gson model of the member's editable profile, used both to read it and to send changes back; it
 * carries no id field. Each field is filled from, or written to, the JSON key in its
 * SerializedName. The fluent methods set a field and return this, so a profile to save can be
 * built in one chain.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * The member's profile, as read and saved through Member/Profile.
 */
public class UserProfileModel extends BaseModel {
    @SerializedName("name")
    private String name = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * Email held as received or set; no validation happens here.
     */
    @SerializedName("email")
    private String email = null;

    /**
     * Phone number as plain text; nothing here checks its format or that it matches
     * phoneCountryId.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    /**
     * Country identifier that goes with phoneNumber. It is null when absent, so unboxing it throws
     * NullPointerException.
     */
    @SerializedName("phoneCountryId")
    private Integer phoneCountryId = null;

    /**
     * Fluent setter; for example, new UserProfileModel().name(n).lastName(l).email(e) prepares a
     * profile in one chain.
     */
    public UserProfileModel name(String name) {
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

    public UserProfileModel lastName(String lastName) {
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

    public UserProfileModel email(String email) {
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

    public UserProfileModel phoneNumber(String phoneNumber) {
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

    public UserProfileModel phoneCountryId(Integer phoneCountryId) {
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
     * Prints the five fields one per line in declaration order; a null phoneCountryId prints as "
     * phoneCountryId: null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserProfileModel {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
        sb.append("    phoneCountryId: ").append(toIndentedString(phoneCountryId)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
