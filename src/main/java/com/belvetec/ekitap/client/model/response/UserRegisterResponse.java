/*
 * The answer to registration. It adds no fields, so only success, message and code come back.
 */
package com.belvetec.ekitap.client.model.response;

/**
 * UserRegisterResponse
 */


@SuppressWarnings("unused")
public class UserRegisterResponse extends BaseResponse {

    @Override
    public String toString() {
        return "class UserRegisterResponse {\n" +
                super.toString() + "}";
    }
}
