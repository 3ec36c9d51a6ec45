package com.belvetec.ekitap.client.model.response;

/**
 * UserRegisterResponse
 */


@SuppressWarnings("unused")
public class UserRegisterResponse extends BaseResponse {

    @Override
    public String toString() {
        String sb = "class UserRegisterResponse {\n" +
                super.toString() + "}";
        return sb;
    }
}
