// Stand-in for FolioReader's AppUtil, written for this project: it holds the reader's saved
// Config for the life of the process (FolioReader.setConfig saves it).
package com.folioreader.util;

import android.content.Context;

import com.folioreader.Config;

public class AppUtil {

    private static Config savedConfig;

    private AppUtil() {
    }

    /** The Config the reader last saved, or null when none has been saved yet. */
    public static synchronized Config getSavedConfig(Context context) {
        // The context is ignored, unlike FolioReader, which reads the saved Config from
        // SharedPreferences.
        return savedConfig;
    }

    public static synchronized void saveConfig(Config config) {
        savedConfig = config;
    }
}
