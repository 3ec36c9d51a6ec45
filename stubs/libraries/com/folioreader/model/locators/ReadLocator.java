// Stand-in for FolioReader's ReadLocator, written for this project: a reading position in a
// book - the book's id, the chapter's href in the EPUB and how far into it (0 to 1) - kept as
// JSON by the app.
package com.folioreader.model.locators;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadLocator {

    private final String bookId;
    private final String href;
    private final double progression;

    public ReadLocator(String bookId, String href, double progression) {
        this.bookId = bookId;
        this.href = href;
        this.progression = progression;
    }

    public String getBookId() {
        return bookId;
    }

    public String getHref() {
        return href;
    }

    public double getProgression() {
        return progression;
    }

    public String toJson() {
        try {
            return new JSONObject()
                    .put("bookId", bookId)
                    .put("href", href)
                    .put("progression", progression)
                    .toString();
        } catch (JSONException e) {
            // only a NaN or infinite progression gets here
            throw new IllegalStateException(e);
        }
    }

    /** The locator written by toJson, or null for a null, empty or unreadable string. */
    public static ReadLocator fromJson(String json) {
        if (json == null || json.isEmpty())
            return null;
        try {
            JSONObject object = new JSONObject(json);
            return new ReadLocator(object.getString("bookId"), object.getString("href"),
                    object.getDouble("progression"));
        } catch (JSONException e) {
            return null;
        }
    }
}
