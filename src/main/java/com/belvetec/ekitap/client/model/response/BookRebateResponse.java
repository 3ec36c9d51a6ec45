/*
 * Holds a list of rebate models mapped to the JSON key result, and has no toString override of its
 * own. The list starts null.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.BookRebateModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * BookRebateResponse
 */


@SuppressWarnings("unused")
public class BookRebateResponse extends BaseResponse {
    @SerializedName("result")
    private List<BookRebateModel> result = null;

    /**
     * Stores the given list reference without copying it and returns this object, so later edits
     * to that list show through getResult.
     */
    public BookRebateResponse result(List<BookRebateModel> result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookRebateModel> getResult() {
        return result;
    }

    public void setResult(List<BookRebateModel> result) {
        this.result = result;
    }
}
