// Stand-in for the coolerfall download library's Downloader, written for this project: the
// HTTP client a DownloadManager fetches with.
package com.coolerfall.download;

import java.io.IOException;

import okhttp3.Response;

public interface Downloader {
    /** Sends a GET for url; the caller closes the response. */
    Response get(String url) throws IOException;
}
