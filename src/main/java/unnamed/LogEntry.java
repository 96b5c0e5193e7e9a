/*
 * An immutable log record built through getInstance. toString renders it as one newline-ended line
 * of the log file.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One line of the app's log file: when, at which level, from which tag, and what.
 */
public final class LogEntry {
    public final long timeMillis;
    public final String message;
    public final String tag;
    public final String level;

    private LogEntry(long timeMillis, String message, String tag, String level) {
        this.timeMillis = timeMillis;
        this.message = message;
        this.tag = tag;
        this.level = level;
    }

    public static LogEntry getInstance(long timeMillis, String message, String tag, String level) {
        return new LogEntry(timeMillis, message, tag, level);
    }

    @Override
    public String toString() {
        // A new SimpleDateFormat on each call means no formatter is shared between threads.
        // Locale.US keeps the digits ASCII, and the default time zone applies.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis));
        // Level E, tag Sync and message done render as the time, then E/Sync: done, then a
        // newline.
        return time + " " + level + "/" + tag + ": " + message + "\n";
    }
}
