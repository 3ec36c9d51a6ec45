/*
 * Holds a book detail model mapped to the JSON key result, next to the BaseResponse fields. It
 * stays null until a setter runs or the key is read into it, and result returns this object for
 * chaining.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.BookDetailResultModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * BookDetailResponse
 */


@SuppressWarnings("unused")
public class BookDetailResponse extends BaseResponse {
    @SerializedName("result")
    private BookDetailResultModel result = null;

    public BookDetailResponse result(BookDetailResultModel result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public BookDetailResultModel getResult() {
        return result;
    }

    public void setResult(BookDetailResultModel result) {
        this.result = result;
    }

    /**
     * Shows the result line first, then the parent's text, then the closing brace.
     */
    @Override
    public String toString() {
        return "class BookDetailResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
