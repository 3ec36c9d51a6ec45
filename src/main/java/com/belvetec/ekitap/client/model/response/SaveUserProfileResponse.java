/*
 * The service's answer to saving a user profile: the common success, message and code fields plus
 * the saved profile under "result". The "result" field is read into a UserProfileModel and stays
 * null when the answer has none.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.UserProfileModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * SaveUserProfileResponse
 */


@SuppressWarnings("unused")
public class SaveUserProfileResponse extends BaseResponse {
    @SerializedName("result")
    private UserProfileModel result = null;

    /**
     * Sets the result and returns this instance for chaining.
     */
    public SaveUserProfileResponse result(UserProfileModel result) {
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
     * Prints the result first, indented by four spaces, then the inherited success, message and
     * code lines, all inside "class SaveUserProfileResponse { ... }".
     */
    @Override
    public String toString() {
        return "class SaveUserProfileResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
