/*
 * Adds no fields to BaseResponse; toString prints only this class name wrapped around the parent's
 * text.
 */
package com.belvetec.ekitap.client.model.response;

/**
 * AuthorToFavoriteResponse
 */


@SuppressWarnings("unused")
public class AuthorToFavoriteResponse extends BaseResponse {

    @Override
    public String toString() {
        return "class AuthorToFavoriteResponse {\n" +
                super.toString() + "}";
    }
}
