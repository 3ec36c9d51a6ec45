/*
 * Carries a list of publisher models mapped to the JSON key result, alongside the BaseResponse
 * fields. The list is null when unset; result and setResult keep the caller's reference rather
 * than a copy, so later edits to that list appear through getResult.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.PublisherModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * UserPublisherFavoriteListResponse
 */


@SuppressWarnings("unused")
public class UserPublisherFavoriteListResponse extends BaseResponse {
    @SerializedName("result")
    private List<PublisherModel> result = null;

    public UserPublisherFavoriteListResponse result(List<PublisherModel> result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<PublisherModel> getResult() {
        return result;
    }

    public void setResult(List<PublisherModel> result) {
        this.result = result;
    }

    /**
     * Prints the publisher list line, then nests the parent's text before the brace.
     */
    @Override
    public String toString() {
        return "class UserPublisherFavoriteListResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
