package com.belvetec.ekitap.client.model;

/**
 * What a view model reports to its screen: success, the message to show and a key that tells
 * which case it is (the service's code, such as "unactivated", or the action that finished).
 */
public class ViewResult {

    private final boolean success;
    private final String message;
    private final String key;

    public ViewResult(boolean success) {
        this(success, "");
    }

    public ViewResult(boolean success, String message) {
        this(success, message, "");
    }

    public ViewResult(boolean success, String message, String key) {
        this.success = success;
        this.message = message;
        // A null key is stored as "", so getKey never returns null and screens can compare it
        // directly. The message is kept as given and may be null.
        this.key = key == null ? "" : key;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }
}
