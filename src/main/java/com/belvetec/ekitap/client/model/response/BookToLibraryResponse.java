/*
 * Response type without fields of its own; toString frames the parent's text with this class name.
 */
package com.belvetec.ekitap.client.model.response;

/**
 * BookToLibraryResponse
 */


@SuppressWarnings("unused")
public class BookToLibraryResponse extends BaseResponse {

    @Override
    public String toString() {
        return "class BookToLibraryResponse {\n" +
                super.toString() + "}";
    }
}
