/*
 * Wraps a publisher detail model mapped to the JSON key result, alongside the BaseResponse fields.
 * It is null until assigned, either through setResult or through result, which hands back this
 * object for chaining.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.PublisherDetailResultModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * PublisherDetailResponse
 */


@SuppressWarnings("unused")
public class PublisherDetailResponse extends BaseResponse {
    @SerializedName("result")
    private PublisherDetailResultModel result = null;

    public PublisherDetailResponse result(PublisherDetailResultModel result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public PublisherDetailResultModel getResult() {
        return result;
    }

    public void setResult(PublisherDetailResultModel result) {
        this.result = result;
    }

    /**
     * The output puts the result line before the parent's toString text and the closing brace.
     */
    @Override
    public String toString() {
        return "class PublisherDetailResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
