/*
 * Single Runnable whose type field picks one of four actions on a StreamingDownloadTask. Type 0
 * closes the task's channel, type 1 counts an attempt, and type 2 closes the output channel and
 * disconnects the connection. Any other type queues the connection callback and posts an
 * open-connection step.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.channels.Channel;

public final class DownloadTaskRunnable implements Runnable {
    public final StreamingDownloadTask task;
    public final int type;

    public DownloadTaskRunnable(StreamingDownloadTask downloadTask, int i) {
        this.type = i;
        this.task = downloadTask;
    }

    @Override
    public final void run() {
        int mId = this.type;
        switch (mId) {
            case 0:
                StreamingDownloadTask downloadTask = this.task;
                // The channel is cleared even when close throws, so a later type-0 run does
                // nothing.
                if (downloadTask.channel != null) {
                    try {
                        downloadTask.channel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    downloadTask.channel = null;
                    break;
                }
                break;
            case 1:
                this.task.attempts++;
                break;
            case 2:
                StreamingDownloadTask outputTask = this.task;
                if (outputTask.outputChannel != null) {
                    try {
                        // compareAndSet on the closed flag lets only the first caller close the
                        // output channel; later runs see true and skip it.
                        if (outputTask.outputChannel.channel != null && outputTask.outputChannel.closed.compareAndSet(false, true)) {
                            outputTask.outputChannel.channel.close();
                        }
                    } catch (IOException e2) {
                        Log.e("r03", "Exception when closing OutputChannel", e2);
                    }
                }
                StreamingDownloadTask connectionTask = this.task;
                if (connectionTask.connection != null) {
                    connectionTask.connection.disconnect();
                    // Cleared after disconnecting, so a repeated type-2 run does nothing.
                    connectionTask.connection = null;
                    break;
                }
                break;
            default:
                StreamingDownloadTask openTask = this.task;
                // The callback is added to pendingTasks before the step is posted, so it is
                // already queued when that step runs.
                openTask.pendingTasks.add(openTask.connectionCallback);
                this.task.post(new TaskStepRunnable(this.task, new OpenConnectionRunnable(this.task, 1), 2), "fireOpenConnection");
                break;
        }
    }
}
