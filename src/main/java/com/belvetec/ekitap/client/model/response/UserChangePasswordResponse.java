/*
 * Declares no payload; toString only wraps the parent's text in this class's name and braces.
 */
package com.belvetec.ekitap.client.model.response;

/**
 * UserChangePasswordResponse
 */


@SuppressWarnings("unused")
public class UserChangePasswordResponse extends BaseResponse {

    @Override
    public String toString() {
        return "class UserChangePasswordResponse {\n" +
                super.toString() + "}";
    }
}
