// Stand-in for the coolerfall download library's DownloadManager, written for this project. It
// fetches each added request with its Downloader on a pool of threadPoolSize threads (higher
// Priority first), writes to "<destination>.tmp" and renames it to the destination when the
// whole body is in, tries again up to retryTime times (every retryInterval) after a network
// error or a 5xx answer, and reports start, progress (at most every progressInterval), retry,
// success and failure to the request's callback on the main thread. A cancelled or released
// download reports nothing more and leaves no file.
package com.coolerfall.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private final Downloader downloader;
    private final Logger logger;
    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final AtomicInteger order = new AtomicInteger();

    private DownloadManager(Builder builder) {
        downloader = builder.downloader != null ? builder.downloader : OkHttpDownloader.create(new OkHttpClient());
        logger = builder.logger != null ? builder.logger : message -> { };
        executor = new ThreadPoolExecutor(builder.threadPoolSize, builder.threadPoolSize,
                0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "download");
                    thread.setDaemon(true);
                    return thread;
                });
    }

    /**
     * Queues the request and returns its id: the request's downloadId when it has one, else a
     * new one. The callback gets the same id.
     */
    public int add(DownloadRequest request) {
        int id = request.downloadId >= 0 ? request.downloadId : nextId.getAndIncrement();
        Task task = new Task(id, request, order.getAndIncrement());
        tasks.put(id, task);
        logger.log("add download " + id + ": " + request.url);
        executor.execute(task);
        return id;
    }

    /** Whether the download with this id is queued or running. */
    public boolean isDownloading(int downloadId) {
        return tasks.containsKey(downloadId);
    }

    /** Stops the download with this id; it reports nothing more. */
    public void cancel(int downloadId) {
        Task task = tasks.remove(downloadId);
        if (task != null) {
            task.cancelled = true;
            logger.log("cancel download " + downloadId);
        }
    }

    /** Cancels every download and stops the threads. */
    public void release() {
        for (Integer id : tasks.keySet())
            cancel(id);
        executor.shutdownNow();
    }

    private class Task implements Runnable, Comparable<Task> {
        final int id;
        final DownloadRequest request;
        final int order;
        volatile boolean cancelled;

        Task(int id, DownloadRequest request, int order) {
            this.id = id;
            this.request = request;
            this.order = order;
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.request.priority.compareTo(request.priority);
            return byPriority != 0 ? byPriority : Integer.compare(order, other.order);
        }

        @Override
        public void run() {
            File destination = new File(request.destinationFilePath);
            File temp = new File(request.destinationFilePath + ".tmp");
            int attempt = 0;
            while (!cancelled) {
                int statusCode = -1;
                String error;
                try (Response response = downloader.get(request.url)) {
                    statusCode = response.code();
                    if (response.isSuccessful()) {
                        if (write(response.body(), temp)) {
                            if (destination.exists())
                                destination.delete();
                            if (!temp.renameTo(destination))
                                throw new IOException("cannot rename " + temp + " to " + destination);
                            post(() -> request.downloadCallback.onSuccess(id, destination.getPath()));
                        }
                        break;
                    }
                    error = "HTTP " + statusCode + " " + response.message();
                } catch (IOException e) {
                    error = e.toString();
                }
                temp.delete();
                boolean retryable = statusCode == -1 || statusCode >= 500;
                if (!retryable || attempt >= request.retryTime) {
                    logger.log("download " + id + " failed: " + error);
                    int code = statusCode;
                    String message = error;
                    post(() -> request.downloadCallback.onFailure(id, code, message));
                    break;
                }
                attempt++;
                logger.log("download " + id + " failed (" + error + "), retry " + attempt);
                post(() -> request.downloadCallback.onRetry(id));
                try {
                    Thread.sleep(request.retryIntervalMillis);
                } catch (InterruptedException e) {
                    cancelled = true;
                }
            }
            if (cancelled)
                temp.delete();
            tasks.remove(id, this);
        }

        /** Writes the body to file; false when the download was cancelled on the way. */
        private boolean write(ResponseBody body, File file) throws IOException {
            long total = body.contentLength();
            post(() -> request.downloadCallback.onStart(id, total));
            File parent = file.getParentFile();
            if (parent != null)
                parent.mkdirs();
            long written = 0;
            long lastReport = System.currentTimeMillis();
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (cancelled)
                        return false;
                    out.write(buffer, 0, count);
                    written += count;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= request.progressIntervalMillis) {
                        lastReport = now;
                        long bytesWritten = written;
                        post(() -> request.downloadCallback.onProgress(id, bytesWritten, total));
                    }
                }
            }
            return !cancelled;
        }

        /** Runs the callback on the main thread unless the download was cancelled by then. */
        private void post(Runnable callback) {
            mainHandler.post(() -> {
                if (!cancelled)
                    callback.run();
            });
        }
    }

    public static class Builder {
        private Downloader downloader;
        private int threadPoolSize = 3;
        private Logger logger;

        /** Taken and not used: the stand-in needs no Context. */
        public Builder context(Context context) {
            return this;
        }

        public Builder downloader(Downloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
