// Stand-in for the coolerfall download library's DownloadRequest, written for this project: one
// file to fetch from url to destinationFilePath, and how.
package com.coolerfall.download;

import java.util.concurrent.TimeUnit;

public class DownloadRequest {

    final int downloadId;
    final String url;
    final String destinationFilePath;
    final DownloadCallbackAdapter downloadCallback;
    final int retryTime;
    final long retryIntervalMillis;
    final long progressIntervalMillis;
    final Priority priority;

    private DownloadRequest(Builder builder) {
        downloadId = builder.downloadId;
        url = builder.url;
        destinationFilePath = builder.destinationFilePath;
        downloadCallback = builder.downloadCallback != null ? builder.downloadCallback : new DownloadCallbackAdapter();
        retryTime = builder.retryTime;
        retryIntervalMillis = builder.retryIntervalMillis;
        progressIntervalMillis = builder.progressIntervalMillis;
        priority = builder.priority;
    }

    public static class Builder {
        private int downloadId = -1;
        private String url;
        private String destinationFilePath;
        private DownloadCallbackAdapter downloadCallback;
        private int retryTime;
        private long retryIntervalMillis;
        private long progressIntervalMillis;
        private Priority priority = Priority.NORMAL;

        /** The id the download is known by; without it DownloadManager.add gives one. */
        public Builder downloadId(int downloadId) {
            this.downloadId = downloadId;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder destinationFilePath(String destinationFilePath) {
            this.destinationFilePath = destinationFilePath;
            return this;
        }

        public Builder downloadCallback(DownloadCallbackAdapter downloadCallback) {
            this.downloadCallback = downloadCallback;
            return this;
        }

        /** How many more times a failed download is tried. */
        public Builder retryTime(int retryTime) {
            this.retryTime = retryTime;
            return this;
        }

        public Builder retryInterval(long interval, TimeUnit unit) {
            this.retryIntervalMillis = unit.toMillis(interval);
            return this;
        }

        /** The shortest time between two onProgress reports. */
        public Builder progressInterval(long interval, TimeUnit unit) {
            this.progressIntervalMillis = unit.toMillis(interval);
            return this;
        }

        public Builder priority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /** Taken and not used: the host has a single network, so every type is allowed. */
        public Builder allowedNetworkTypes(int allowedNetworkTypes) {
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
