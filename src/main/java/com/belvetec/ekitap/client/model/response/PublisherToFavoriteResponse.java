/*
 * Contributes no fields beyond BaseResponse; toString only surrounds the parent's text with this
 * class name.
 */
package com.belvetec.ekitap.client.model.response;

/**
 * PublisherToFavoriteResponse
 */


@SuppressWarnings("unused")
public class PublisherToFavoriteResponse extends BaseResponse {

    @Override
    public String toString() {
        return "class PublisherToFavoriteResponse {\n" +
                super.toString() + "}";
    }
}
