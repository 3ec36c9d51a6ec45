/*
 * Carries a list of BookLongModel entries mapped to the JSON key result, beside the BaseResponse
 * fields. It starts null; getResult hands back the stored reference, and the two setters store the
 * caller's list as is, with result also returning this object.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.BookLongModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * UserFavoriteBookListResponse
 */


@SuppressWarnings("unused")
public class UserFavoriteBookListResponse extends BaseResponse {
    @SerializedName("result")
    private List<BookLongModel> result = null;

    public UserFavoriteBookListResponse result(List<BookLongModel> result) {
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
     * Lists the books before the parent's text inside the braces.
     */
    @Override
    public String toString() {
        return "class UserFavoriteBookListResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
