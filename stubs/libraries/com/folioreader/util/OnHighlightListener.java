// Stand-in for FolioReader's OnHighlightListener, written for this project: told when a
// highlight is made, changed or removed.
package com.folioreader.util;

import com.folioreader.model.HighLight;

public interface OnHighlightListener {
    void onHighlight(HighLight highlight, HighLight.HighLightAction type);
}
