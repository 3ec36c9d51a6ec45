/*
 * Holds the access token data mapped to the JSON key result, beside the BaseResponse fields. The
 * field is null until set; result assigns it and returns this object, while setResult only assigns
 * it.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.AccessTokenData;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * UserActivationResponse
 */


@SuppressWarnings("unused")
public class UserActivationResponse extends BaseResponse {
    @SerializedName("result")
    private AccessTokenData result = null;

    public UserActivationResponse result(AccessTokenData result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public AccessTokenData getResult() {
        return result;
    }

    public void setResult(AccessTokenData result) {
        this.result = result;
    }

    /**
     * Prints the token data line first and then the parent's text inside the braces.
     */
    @Override
    public String toString() {
        return "class UserActivationResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
