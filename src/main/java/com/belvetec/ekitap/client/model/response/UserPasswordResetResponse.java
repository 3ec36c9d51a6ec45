/*
 * Wraps access token data mapped to the JSON key result, beside the BaseResponse fields. It begins
 * null; setResult assigns it, and result assigns it and returns this object so calls chain.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.AccessTokenData;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * UserPasswordResetResponse
 */


@SuppressWarnings("unused")
public class UserPasswordResetResponse extends BaseResponse {
    @SerializedName("result")
    private AccessTokenData result = null;

    public UserPasswordResetResponse result(AccessTokenData result) {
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
     * The output carries the token line first, followed by the parent's toString text and a
     * closing brace.
     */
    @Override
    public String toString() {
        return "class UserPasswordResetResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
