/*
 * Holds a user profile model mapped to the JSON key result, next to the BaseResponse fields. It
 * stays null until a setter fills it, and the result method returns this object for chaining.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.UserProfileModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * UserProfileResponse
 */


@SuppressWarnings("unused")
public class UserProfileResponse extends BaseResponse {
    @SerializedName("result")
    private UserProfileModel result = null;

    public UserProfileResponse result(UserProfileModel result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public UserProfileModel getResult() {
        return result;
    }

    public void setResult(UserProfileModel result) {
        this.result = result;
    }

    /**
     * Shows the profile line before the parent's text and the closing brace.
     */
    @Override
    public String toString() {
        return "class UserProfileResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
