/*
 * Holds a list of BookLongModel entries mapped to the JSON key result, beside the BaseResponse
 * fields. The list starts null, and the setters store the given reference, with result also
 * returning this object so calls can be chained.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.BookLongModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * UserReadBookListResponse
 */


@SuppressWarnings("unused")
public class UserReadBookListResponse extends BaseResponse {
    @SerializedName("result")
    private List<BookLongModel> result = null;

    public UserReadBookListResponse result(List<BookLongModel> result) {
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
     * Puts the list line above the parent's text inside the braces.
     */
    @Override
    public String toString() {
        return "class UserReadBookListResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
