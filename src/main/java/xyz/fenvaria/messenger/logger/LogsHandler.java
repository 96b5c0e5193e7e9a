/*
 * Buffers log entries on one low-priority worker thread and appends them to a text file in the
 * app's internal files directory. addLogMessage, saveLogs and clearLogs only post messages, and
 * handleMessage runs them on the worker looper in the order they were posted. The entry batch is
 * used only on that thread. The file is guarded by a shared lock, so getLogsFileCopy can copy it
 * from the caller's thread. The version name and size-limit flags are read when saveLogs finds no
 * stored context.
 */
package xyz.fenvaria.messenger.logger;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.Preconditions;
import unnamed.LogEntry;

public class LogsHandler extends Handler {

    private static LogsHandler sInstance;
    /**
     * Every append, delete and copy of the log file holds this lock, so the worker's writes and a
     * caller's copy never overlap.
     */
    private static final Object sFileLock = new Object();
    private static final String LOGS_FILE_NAME = "logs.txt";

    /**
     * Message codes dispatched by handleMessage.
     */
    private static final int WHAT_SAVE_LOGS = 1;
    private static final int WHAT_ADD_LOG = 2;
    private static final int WHAT_CLEAR_LOGS = 3;

    public static final String LEVEL_INFO = "i";
    public static final String LEVEL_ERROR = "ERROR";

    private static final String TAG = LogsHandler.class.getSimpleName();

    /**
     * Entries queued since the last successful save; read and changed only on the worker thread.
     */
    private ArrayList<LogEntry> mLogsBatch;
    private Context mContext;
    private String mVersionName;
    /**
     * Either flag lowers the file size cap used in saveLogsIntoFile.
     */
    private boolean mAppWith10MBAttachmentLimitInstalled;
    private boolean mDeviceWithLowRAM;

    /**
     * Timestamps of the entries that last triggered a short break (gap over 5 s) and a long break
     * (gap over 5 min); zero means this instance has written nothing yet.
     */
    long previousLogTime5Sec = 0;
    long previousLogTime5Min = 0;

    /**
     * Binds the handler to a new worker looper, so every handleMessage call runs off the caller's
     * thread.
     */
    private LogsHandler() {
        super(initLooper());
        mLogsBatch = new ArrayList<>();
    }

    /**
     * Creates the single instance on first call; the worker thread starts only then.
     */
    public static LogsHandler getInstance() {
        if (sInstance == null) {
            sInstance = new LogsHandler();
        }
        return sInstance;
    }

    /**
     * getLooper waits until the started thread has prepared its looper, so the returned looper can
     * take messages at once.
     */
    private static Looper initLooper() {
        HandlerThread logsWorkerThread = new HandlerThread("LogsWorkerThread",
                android.os.Process.THREAD_PRIORITY_LOWEST);
        logsWorkerThread.start();
        return logsWorkerThread.getLooper();
    }

    public void saveLogs(Context context) {
        // Only a call that finds no stored context reads the version name and both size flags;
        // later calls reuse them.
        if (mContext == null) {
            mContext = context.getApplicationContext();
            mVersionName = appVersionName(mContext);
            mAppWith10MBAttachmentLimitInstalled = appClientWith10MBAttachmentLimitInstalled(mContext);
            mDeviceWithLowRAM = deviceWithLowRam(mContext);
        }
        Message msg = new Message();
        msg.what = WHAT_SAVE_LOGS;
        sendMessage(msg);
    }

    /**
     * mVersionName is filled in only by saveLogs.
     */
    public void addLogMessage(String message, String level, String tag) {
        message += " " + mVersionName;
        Message msg = obtainMessage();
        msg.what = WHAT_ADD_LOG;
        // The timestamp is taken on the caller's thread, so it records when the entry was logged,
        // not when the worker handled it.
        LogEntry currentLogEntry = LogEntry.getInstance(System.currentTimeMillis(), message, tag, level);
        msg.obj = currentLogEntry;
        sendMessage(msg);
    }

    public void clearLogs(Context context) {
        // Unlike saveLogs, this stores only the context and leaves the version name and size flags
        // untouched.
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
        Message msg = new Message();
        msg.what = WHAT_CLEAR_LOGS;
        sendMessage(msg);
    }

    /**
     * Needs mContext, which only saveLogs or clearLogs set.
     */
    public File getLogsFile() {
        return new File(mContext.getFilesDir(), LOGS_FILE_NAME);
    }

    /**
     * Copies the log file to the app's external files directory under the same name. The lock
     * keeps a save or clear from changing the source during the copy. The destination File is
     * returned even if the copy threw.
     */
    public File getLogsFileCopy() {
        synchronized (sFileLock) {
            File originalFile = getLogsFile();
            File copyFile = new File(mContext.getExternalFilesDir(null), LOGS_FILE_NAME);

            try {
                Preconditions.copy(originalFile, copyFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return copyFile;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs on the worker looper, one message at a time, so entries posted before a save are
        // already in the batch when that save runs.
        if (msg.what == WHAT_SAVE_LOGS) {
            saveLogsIntoFile();
        }else if (msg.what == WHAT_ADD_LOG) {
            if(mLogsBatch == null) {
                mLogsBatch = new ArrayList<>();
            }
            mLogsBatch.add((LogEntry) msg.obj);
        } else if (msg.what == WHAT_CLEAR_LOGS) {
            clearLogsFile();
        }
    }

    private void saveLogsIntoFile() {
        synchronized (sFileLock) {
            // An empty batch returns before the file is opened or size-checked.
            if (mLogsBatch == null || mLogsBatch.isEmpty()) {
                return;
            }

            try {
                File logsFile = getLogsFile();
                float size = logsFile.length();
                int logsMaxSize;
                // The cap is 9,500,000 bytes when either flag is set and 18,000,000 bytes
                // otherwise. It is checked against the file's length before this batch is
                // appended.
                if(mAppWith10MBAttachmentLimitInstalled || mDeviceWithLowRAM) {
                    logsMaxSize = 9500000;
                }else{
                    logsMaxSize = 18_000_000;
                }
                Log.d(TAG, "saveLogsIntoFile: logsMaxSize: " + logsMaxSize);
                if (size > logsMaxSize) {
                    Log.d(TAG, "save logs, file delete 1 MB");
                    Preconditions.delete(logsFile);
                }
                // Append mode, so entries build up across saves.
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(logsFile, true));

                //time to break line
                if(previousLogTime5Sec == 0) {
                    // The first save by this instance sets both markers from the first entry's
                    // time and writes two blank lines before its output.
                    previousLogTime5Sec = mLogsBatch.get(0).timeMillis;
                    previousLogTime5Min = previousLogTime5Sec;
                    bufferedWriter.newLine();
                    bufferedWriter.newLine();
                }

                // A gap over 5,000 ms since the short marker adds one line break, and a gap over
                // 300,000 ms since the long marker adds three more. With both markers at 0,
                // entries at 3,000, 9,000 and 400,000 ms give no break, then one break, then one
                // plus three breaks; the short marker moves to 9,000 and then 400,000, and the
                // long marker moves to 400,000.
                for(LogEntry entry: mLogsBatch) {
                    long currentLogTime = entry.timeMillis;
                    if(currentLogTime - previousLogTime5Sec > 5000) {
                        previousLogTime5Sec = currentLogTime;
                        bufferedWriter.newLine();
                    }
                    if(currentLogTime - previousLogTime5Min > 1000 * 60 * 5) {
                        previousLogTime5Min = currentLogTime;
                        bufferedWriter.newLine();
                        bufferedWriter.newLine();
                        bufferedWriter.newLine();
                    }
                    // No separator is added here; each entry is written exactly as toString
                    // renders it.
                    bufferedWriter.write(entry.toString());
                }
                bufferedWriter.close();
                // The batch is cleared only after close succeeds; if anything throws, the entries
                // are kept for the next save.
                mLogsBatch.clear();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns null if the package lookup throws.
     */
    private String appVersionName(Context context) {
        try {
            PackageInfo pInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            return version;
        } catch (Exception e) {
        }
        return null;
    }

    private void clearLogsFile() {
        synchronized (sFileLock) {
            try {
                // delete returns false when there is no file, and that result is only logged.
                boolean isFileDeleted = getLogsFile().delete();
                Log.d(TAG, "clearLogsFile: DELETED? " + isFileDeleted);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * True if either of two hard-coded package names is installed, which getPackageInfo shows by
     * not throwing NameNotFoundException; a null context or package manager gives false.
     */
    private boolean appClientWith10MBAttachmentLimitInstalled(Context context) {
        if(context == null) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        if(pm == null) {
            return false;
        }

        boolean outlookInstalled = false;
        boolean zohoMailInstalled = false;

        try {
            pm.getPackageInfo("com.microsoft.office.outlook", PackageManager.GET_ACTIVITIES);
            outlookInstalled = true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
        }

        try {
            pm.getPackageInfo("com.zoho.mail", PackageManager.GET_ACTIVITIES);
            zohoMailInstalled = true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
        }

        return outlookInstalled || zohoMailInstalled;
    }

    /**
     * Converts total RAM from bytes to GiB and returns true below 2. For example, 1,610,612,736
     * bytes is 1.5 GiB and gives true, while 2,147,483,648 bytes is exactly 2 and gives false.
     */
    private boolean deviceWithLowRam(Context context) {
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        long totalRam = memInfo.totalMem;
        float totalRamInGB = totalRam / 1024.0f / 1024.0f / 1024.0f;
        return totalRamInGB < 2;
    }
}
