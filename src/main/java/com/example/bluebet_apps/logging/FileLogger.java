/*
 * Writes SDK log lines to ol_logs/OL_log.txt in the app's files directory. All file work runs on
 * one static single-thread executor. The constructor queues setup, which creates the directory and
 * file and opens the writer, and each write queues an append plus a flush. Because tasks run in
 * order, writes queued after setup find the writer ready. The file and writer are static and
 * shared by all instances, while a failed setup disables only the instance that ran it.
 */
package com.example.bluebet_apps.logging;

import android.content.Context;

import com.pribelix.android.sdk.m.k.LogLevel;
import com.pribelix.android.sdk.m.k.Logger;
import com.pribelix.android.sdk.m.k.SdkLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileLogger implements Logger {

    private static volatile File logFile = null;
    private static volatile PrintWriter logWriter = null;
    /**
     * A single thread runs the tasks in submission order, so setup finishes before later writes.
     * The static date format is used only on this thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * A single "S" prints milliseconds without padding, so 5 ms appears as ".5" and 123 ms as
     * ".123".
     */
    private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);

    /**
     * Cleared by setup on failure, after which write drops new lines before queuing them.
     */
    private volatile boolean enabled = true;

    public FileLogger(final Context context) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    File logParentDir = new File(context.getFilesDir(), "ol_logs");
                    if (!logParentDir.exists() && !logParentDir.mkdirs()) {
                        enabled = false;
                        SdkLog.warning("Could not create parent log file directory at path " + logParentDir);
                        return;
                    }

                    logFile = new File(logParentDir, "OL_log.txt");
                    if (!logFile.exists() && !logFile.createNewFile()) {
                        enabled = false;
                        SdkLog.warning("Could not create log file at path " + logFile);
                        return;
                    }

                    // Append to the log file only if it was modified within the last day
                    long oneDayAgo = System.currentTimeMillis() - 1000 * 60 * 60 * 24;
                    // One day is 86,400,000 ms. A file last modified 30 hours ago gives
                    // append=false, so the old content is truncated, while one modified 2 hours
                    // ago is appended to.
                    boolean append = oneDayAgo < logFile.lastModified();
                    logWriter = new PrintWriter(new FileOutputStream(logFile, append));
                } catch (IOException e) {
                    enabled = false;
                    SdkLog.warning("Encountered exception while setting up log file: " + e);
                    e.printStackTrace();
                }
            }
        });
    }

    private void write(final LogLevel level, final String tag, final String message, final Throwable throwable) {
        if (!enabled) {
            return;
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Line layout: timestamp, two spaces, level letter, "/", tag, ": ", message. The
                // flush after each line keeps the file current.
                logWriter.append(timestampFormat.format(new Date()) + "  " + level.getLetter() + "/" + tag + ": " + message + "\n");
                logWriter.flush();
            }
        });
    }

    @Override
    public void debug(String tag, String message) {
        write(LogLevel.DEBUG, tag, message, null);
    }

    @Override
    public void error(String tag, String message) {
        write(LogLevel.ERROR, tag, message, null);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        write(LogLevel.ERROR, tag, message, throwable);
    }

    @Override
    public void warning(String tag, String message) {
        write(LogLevel.WARNING, tag, message, null);
    }

    @Override
    public void verbose(String tag, String message) {
        write(LogLevel.VERBOSE, tag, message, null);
    }

    @Override
    public void info(String tag, String message) {
        write(LogLevel.INFO, tag, message, null);
    }
}
