/*
 * Holds a list of BookLongModel entries mapped to the JSON key result, next to the BaseResponse
 * fields. It is null until assigned; result and setResult keep the given list reference itself,
 * and result also returns this object for chaining.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.BookLongModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * UserBookInLibraryListResponse
 */


@SuppressWarnings("unused")
public class UserBookInLibraryListResponse extends BaseResponse {
    @SerializedName("result")
    private List<BookLongModel> result = null;

    public UserBookInLibraryListResponse result(List<BookLongModel> result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookLongModel> getResult() {
        return result;
    }

    public void setResult(List<BookLongModel> result) {
        this.result = result;
    }

    /**
     * Shows the list on its own line, then the parent's text, then the closing brace.
     */
    @Override
    public String toString() {
        return "class UserBookInLibraryListResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
