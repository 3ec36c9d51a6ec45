/*
 * Holds three settings values: two Integers keyed androidMaxVersion and iosMaxVersion and a string
 * keyed baseWebSiteUrl. Gson fills each field from the JSON key named in @SerializedName, and
 * absent keys leave the field null. Each field has a chaining method returning this object, a void
 * setter and a getter. Unlike the other result models here it does not extend BaseModel and
 * defines no toString.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

public class GetSettingMemberResult {
    /**
     * Boxed Integer; null when absent, so compare it to a number only after a null check.
     */
    @SerializedName("androidMaxVersion")
    private Integer androidMaxVersion = null;
    @SerializedName("iosMaxVersion")
    private Integer iosMaxVersion = null;
    @SerializedName("baseWebSiteUrl")
    private String baseWebSiteUrl = null;


    /**
     * Returns this, so for example new
     * GetSettingMemberResult().androidMaxVersion(12).iosMaxVersion(4) sets both numbers in one
     * expression.
     */
    public GetSettingMemberResult androidMaxVersion(Integer androidMaxVersion) {
        this.androidMaxVersion = androidMaxVersion;
        return this;
    }

    /**
     * Get androidMaxVersion
     *
     * @return androidMaxVersion
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getAndroidMaxVersion() {
        return androidMaxVersion;
    }

    public void setAndroidMaxVersion(Integer androidMaxVersion) {
        this.androidMaxVersion = androidMaxVersion;
    }

    public GetSettingMemberResult iosMaxVersion(Integer iosMaxVersion) {
        this.iosMaxVersion = iosMaxVersion;
        return this;
    }

    /**
     * Get iosMaxVersion
     *
     * @return iosMaxVersion
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getIosMaxVersion() {
        return iosMaxVersion;
    }

    public void setIosMaxVersion(Integer iosMaxVersion) {
        this.iosMaxVersion = iosMaxVersion;
    }

    /**
     * Stores the string as given, with no check that it forms a valid address.
     */
    public GetSettingMemberResult baseWebSiteUrl(String baseWebSiteUrl) {
        this.baseWebSiteUrl = baseWebSiteUrl;
        return this;
    }

    /**
     * Get baseWebSiteUrl
     *
     * @return baseWebSiteUrl
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getBaseWebSiteUrl() {
        return baseWebSiteUrl;
    }

    public void setBaseWebSiteUrl(String baseWebSiteUrl) {
        this.baseWebSiteUrl = baseWebSiteUrl;
    }

}
