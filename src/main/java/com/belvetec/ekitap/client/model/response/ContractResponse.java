/*
 * Wraps a ContractObject mapped to the JSON key result, beside the BaseResponse fields, with no
 * toString override.
 */
package com.belvetec.ekitap.client.model.response;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * ContractResponse
 */


@SuppressWarnings("unused")
public class ContractResponse extends BaseResponse {
    @SerializedName("result")
    private ContractObject result = null;

    /**
     * Assigns the object and returns this response so the call can be chained; setResult does the
     * same assignment without returning.
     */
    public ContractResponse result(ContractObject result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public ContractObject getResult() {
        return result;
    }

    public void setResult(ContractObject result) {
        this.result = result;
    }
}
