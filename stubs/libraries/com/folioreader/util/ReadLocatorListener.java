// Stand-in for FolioReader's ReadLocatorListener, written for this project: told of each new
// reading position.
package com.folioreader.util;

import com.folioreader.model.locators.ReadLocator;

public interface ReadLocatorListener {
    void saveReadLocator(ReadLocator readLocator);
}
