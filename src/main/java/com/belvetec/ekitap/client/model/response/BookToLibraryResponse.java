package com.belvetec.ekitap.client.model.response;

/**
 * BookToLibraryResponse
 */


@SuppressWarnings("unused")
public class BookToLibraryResponse extends BaseResponse {

    /**
     * Only the inherited BaseResponse state is printed.
     */
    @Override
    public String toString() {
        String sb = "class BookToLibraryResponse {\n" +
                super.toString() + "}";
        return sb;
    }
}
