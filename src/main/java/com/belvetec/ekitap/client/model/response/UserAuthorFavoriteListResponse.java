/*
 * Carries a list of author models mapped to the JSON key result, alongside the BaseResponse
 * fields. The list is null when unset, and both setters keep the caller's list reference rather
 * than a copy, so changes to that list are seen by getResult.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.AuthorModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * UserAuthorFavoriteListResponse
 */


@SuppressWarnings("unused")
public class UserAuthorFavoriteListResponse extends BaseResponse {
    @SerializedName("result")
    private List<AuthorModel> result = null;

    public UserAuthorFavoriteListResponse result(List<AuthorModel> result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<AuthorModel> getResult() {
        return result;
    }

    public void setResult(List<AuthorModel> result) {
        this.result = result;
    }


    /**
     * Puts the list line ahead of the parent's text within the braces.
     */
    @Override
    public String toString() {
        return "class UserAuthorFavoriteListResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
