/*
 * Receives events from a MediaDownloadManager about single downloads, idle and initialized states,
 * and requirement changes. Every method must be implemented except onDownloadsPausedChanged, which
 * defaults to doing nothing.
 */
package unnamed;

import com.google.android.exoplayer2.scheduler.Requirements;

public interface DownloadManagerListener {
    void onDownloadChanged(MediaDownloadManager manager, DownloadRecord download, Exception exc);

    void onDownloadRemoved(MediaDownloadManager manager, DownloadRecord download);

    default void onDownloadsPausedChanged(MediaDownloadManager manager, boolean z) {}

    void onIdle(MediaDownloadManager manager);

    void onInitialized(MediaDownloadManager manager);

    void onRequirementsStateChanged(MediaDownloadManager manager, Requirements requirements, int i);

    void onWaitingForRequirementsChanged(MediaDownloadManager manager, boolean z);
}
