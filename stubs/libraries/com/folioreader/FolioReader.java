// Stand-in for the FolioReader EPUB reader, written for this project. The reader renders books
// and is not rebuilt here: openBook checks that the EPUB file is there and keeps it as the open
// book with the locator it was given. The host (or a test) does the reading: moveTo(href,
// progression) moves the position and hands the new locator to the ReadLocatorListener, and
// close() closes the book and calls the OnClosedListener. One instance per process (get()),
// dropped by clear().
package com.folioreader;

import android.util.Log;

import com.folioreader.model.HighLight;
import com.folioreader.model.locators.ReadLocator;
import com.folioreader.ui.base.OnSaveHighlight;
import com.folioreader.util.AppUtil;
import com.folioreader.util.ReadLocatorListener;

import java.io.File;
import java.util.List;

public class FolioReader {

    private static final String TAG = "FolioReader";

    private static FolioReader singleton;

    public interface OnClosedListener {
        void onFolioReaderClosed();
    }

    private volatile ReadLocator readLocator;
    private volatile ReadLocatorListener readLocatorListener;
    private volatile OnClosedListener onClosedListener;
    private volatile String openBookPath;

    private FolioReader() {
    }

    public static synchronized FolioReader get() {
        if (singleton == null)
            singleton = new FolioReader();
        return singleton;
    }

    public static synchronized void clear() {
        singleton = null;
    }

    /**
     * Sets the reader's Config. With overrideConfig it replaces the saved one (AppUtil); without,
     * a saved Config stays in force and this one is saved only when none was.
     */
    public FolioReader setConfig(Config config, boolean overrideConfig) {
        if (overrideConfig || AppUtil.getSavedConfig(null) == null) {
            AppUtil.saveConfig(config);
        }
        return this;
    }

    /** The position the next book opens at; null opens it at its start. */
    public FolioReader setReadLocator(ReadLocator readLocator) {
        this.readLocator = readLocator;
        return this;
    }

    public FolioReader setReadLocatorListener(ReadLocatorListener readLocatorListener) {
        this.readLocatorListener = readLocatorListener;
        return this;
    }

    public FolioReader setOnClosedListener(OnClosedListener onClosedListener) {
        this.onClosedListener = onClosedListener;
        return this;
    }

    /**
     * Opens the EPUB at path (the app calls this from a background thread). A missing file is
     * logged and leaves the reader as it was.
     */
    public FolioReader openBook(String path, boolean isInternalStorage) {
        if (path == null || !new File(path).isFile()) {
            Log.e(TAG, "-> openBook -> no EPUB file at " + path);
            return this;
        }
        openBookPath = path;
        return this;
    }

    /**
     * The reading step the host drives: moves the open book to progression (0 to 1) of the
     * chapter at href, keeps the new locator and hands it to the ReadLocatorListener.
     */
    public ReadLocator moveTo(String href, double progression) {
        String path = openBookPath;
        if (path == null)
            throw new IllegalStateException("No book is open");
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        ReadLocator locator = new ReadLocator(dot > 0 ? name.substring(0, dot) : name, href, progression);
        readLocator = locator;
        ReadLocatorListener listener = readLocatorListener;
        if (listener != null)
            listener.saveReadLocator(locator);
        return locator;
    }

    /** Closes the open book and calls the OnClosedListener; does nothing when no book is open. */
    public void close() {
        if (openBookPath == null)
            return;
        openBookPath = null;
        OnClosedListener listener = onClosedListener;
        if (listener != null)
            listener.onFolioReaderClosed();
    }

    /** Takes highlights received from elsewhere (the reader draws none here), then calls onFinished. */
    public void saveReceivedHighLights(List<? extends HighLight> highlights, OnSaveHighlight onSaveHighlight) {
        if (onSaveHighlight != null)
            onSaveHighlight.onFinished();
    }

    /** The path of the open EPUB, or null when no book is open. */
    public String getOpenBookPath() {
        return openBookPath;
    }

    /** The current position: the one given by setReadLocator until moveTo gives a new one. */
    public ReadLocator getReadLocator() {
        return readLocator;
    }
}
