/*
 * Holds the state of one cache download: source, cache sink, range, listener, a reusable 128 KiB
 * copy buffer and progress counters.
 */
package unnamed;

public final class DownloadTask {
    public final CacheSource request;
    public final DataCache sink;
    public final RangeSpec responseInfo;

    public final byte[] chunk;

    public final DownloadListener listener;

    public final String url;

    public long contentLength;

    public long bytesWritten;

    public volatile boolean cancelled;

    public long bytesTotal;

    public DownloadTask(CacheSource request, RangeSpec responseInfo, DownloadListener listener) {
        this.request = request;
        this.sink = request.cache;
        this.responseInfo = responseInfo;
        this.chunk = new byte[131072];
        this.listener = listener;
        String url = responseInfo.key;
        // The range key identifies the download when present; otherwise the URI string does.
        this.url = (url != null) ? url : responseInfo.uri.toString();
        this.contentLength = responseInfo.position;
    }
}
