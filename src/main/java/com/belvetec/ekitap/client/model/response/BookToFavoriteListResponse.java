/*
 * Adds no payload to BaseResponse; its toString wraps the parent's text with this class's name.
 */
package com.belvetec.ekitap.client.model.response;

/**
 * BookToFavoriteListResponse
 */


@SuppressWarnings("unused")
public class BookToFavoriteListResponse extends BaseResponse {

    @Override
    public String toString() {
        return "class BookToFavoriteListResponse {\n" +
                super.toString() + "}";
    }
}
