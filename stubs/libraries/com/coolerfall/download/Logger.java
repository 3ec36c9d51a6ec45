// Stand-in for the coolerfall download library's Logger, written for this project: where the
// DownloadManager writes what it is doing.
package com.coolerfall.download;

public interface Logger {
    void log(String message);
}
