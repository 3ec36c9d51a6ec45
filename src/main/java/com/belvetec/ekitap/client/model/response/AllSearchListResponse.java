/*
 * Carries one search result model under the JSON key result, alongside the fields of BaseResponse.
 * The field starts null and can be read or replaced through the getter, the setter or the chained
 * result method.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.AllSearchResultModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * AllSearchListResponse
 */


@SuppressWarnings("unused")
public class AllSearchListResponse extends BaseResponse {
    @SerializedName("result")
    private AllSearchResultModel result = null;

    public AllSearchListResponse result(AllSearchResultModel result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public AllSearchResultModel getResult() {
        return result;
    }

    public void setResult(AllSearchResultModel result) {
        this.result = result;
    }

    /**
     * Places the parent's own text inside this class's braces, after the result line.
     */
    @Override
    public String toString() {
        return "class AllSearchListResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
