// Stand-in for FolioReader's HighLight, written for this project: a highlight in a book, known
// by its UUID.
package com.folioreader.model;

public interface HighLight {

    enum HighLightAction {
        NEW, DELETE, MODIFY
    }

    String getUUID();
}
