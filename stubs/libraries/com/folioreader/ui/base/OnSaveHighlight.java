// Stand-in for FolioReader's OnSaveHighlight, written for this project: told when a list of
// highlights has been saved.
package com.folioreader.ui.base;

public interface OnSaveHighlight {
    void onFinished();
}
