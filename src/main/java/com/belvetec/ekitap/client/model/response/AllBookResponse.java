/*
 * Holds a public list of AllBookModel entries named result and adds nothing else.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.AllBookModel;

import java.util.List;

@SuppressWarnings("unused")
public class AllBookResponse extends BaseResponse {
    public List<AllBookModel> result;
}
