/*
 * Exposes a public string field named result that toString leaves out, printing only the class
 * name and the parent's text.
 */
package com.belvetec.ekitap.client.model.response;

/**
 * BookToReadListResponse
 */


@SuppressWarnings("unused")
public class BookToReadListResponse extends BaseResponse {
    public String result;

    @Override
    public String toString() {
        return "class BookToReadListResponse {\n" +
                super.toString() + "}";
    }
}
