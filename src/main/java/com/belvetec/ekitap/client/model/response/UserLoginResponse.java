/*
 * Holds access token data mapped to the JSON key result, in addition to the BaseResponse fields.
 * The field starts null and is assigned through setResult or through result, which also returns
 * this object.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.AccessTokenData;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * UserLoginResponse
 */


@SuppressWarnings("unused")
public class UserLoginResponse extends BaseResponse {
    @SerializedName("result")
    private AccessTokenData result = null;

    public UserLoginResponse result(AccessTokenData result) {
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
     * Prints the token line, then the parent's text, then the brace.
     */
    @Override
    public String toString() {
        return "class UserLoginResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
