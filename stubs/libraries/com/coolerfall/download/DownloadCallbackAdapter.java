// Stand-in for the coolerfall download library's DownloadCallbackAdapter, written for this
// project: what a download reports, each on the main thread; override the ones you need.
package com.coolerfall.download;

public class DownloadCallbackAdapter {

    /** The server answered; totalBytes is -1 when it did not say. */
    public void onStart(int downloadId, long totalBytes) {
    }

    /** An attempt failed and the download is tried again. */
    public void onRetry(int downloadId) {
    }

    public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
    }

    /** The whole file is at filePath. */
    public void onSuccess(int downloadId, String filePath) {
    }

    /** The last attempt failed: statusCode is the HTTP status, or -1 when none came. */
    public void onFailure(int downloadId, int statusCode, String errMsg) {
    }
}
