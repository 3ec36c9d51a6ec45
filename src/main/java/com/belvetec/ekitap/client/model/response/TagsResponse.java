/*
 * Holds a public list of book tag models named result and declares nothing else.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.BookTagModel;

import java.util.List;

/**
 * TagsResponse
 */


@SuppressWarnings("unused")
public class TagsResponse extends BaseResponse {
    public List<BookTagModel> result;
}
