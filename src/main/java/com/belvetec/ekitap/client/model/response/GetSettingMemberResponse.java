/*
 * Holds the member settings result mapped to the JSON key result, together with the fields
 * BaseResponse defines. The field begins null; setResult replaces it, and result replaces it and
 * then returns this object so several calls can be joined in one expression.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.GetSettingMemberResult;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * GetSettingMemberResponse
 */


@SuppressWarnings("unused")
public class GetSettingMemberResponse extends BaseResponse {
    @SerializedName("result")
    private GetSettingMemberResult result = null;

    public GetSettingMemberResponse result(GetSettingMemberResult result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public GetSettingMemberResult getResult() {
        return result;
    }

    public void setResult(GetSettingMemberResult result) {
        this.result = result;
    }

    /**
     * Builds multi-line text with the result line above the parent's text.
     */
    @Override
    public String toString() {
        return "class GetSettingMemberResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
