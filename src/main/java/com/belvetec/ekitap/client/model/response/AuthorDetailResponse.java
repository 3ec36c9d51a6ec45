/*
 * Wraps an author detail model mapped to the JSON key result, in addition to the BaseResponse
 * fields. The result method assigns the model and returns this object so construction can be
 * chained, while setResult assigns without returning anything.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.AuthorDetailResultModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * AuthorDetailResponse
 */


@SuppressWarnings("unused")
public class AuthorDetailResponse extends BaseResponse {
    @SerializedName("result")
    private AuthorDetailResultModel result = null;

    public AuthorDetailResponse result(AuthorDetailResultModel result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public AuthorDetailResultModel getResult() {
        return result;
    }

    public void setResult(AuthorDetailResultModel result) {
        this.result = result;
    }


    /**
     * The output nests the parent's toString text after the result line and before the final
     * brace.
     */
    @Override
    public String toString() {
        return "class AuthorDetailResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
