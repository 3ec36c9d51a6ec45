package com.belvetec.ekitap.model;

import com.folioreader.model.HighLight;

/**
 * A highlight as the reader's highlights JSON lists it (BookDetailActivity.getHighlightsAndSave).
 */
public class HighlightData implements HighLight {

    /**
     * Stays null until setUUID runs; getUUID returns it as stored.
     */
    private String uuid;

    @Override
    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }
}
