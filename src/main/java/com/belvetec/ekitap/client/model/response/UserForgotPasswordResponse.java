/*
 * The service's answer to a forgot-password request: the common success, message and code fields
 * plus a plain string under "result".
 */
package com.belvetec.ekitap.client.model.response;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * UserForgotPasswordResponse
 */


@SuppressWarnings("unused")
public class UserForgotPasswordResponse extends BaseResponse {
    /**
     * Only a string, never an object. It stays null when the answer has no "result" key.
     */
    @SerializedName("result")
    private String result = null;

    public UserForgotPasswordResponse result(String result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Prints the result line, then the inherited fields, all wrapped in the class name and braces.
     */
    @Override
    public String toString() {
        return "class UserForgotPasswordResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
