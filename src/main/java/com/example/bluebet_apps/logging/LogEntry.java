package com.example.bluebet_apps.logging;

import com.pribelix.android.sdk.m.k.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One recorded log line. The timestamp is taken when the entry is constructed.
 */
public class LogEntry {
    public LogLevel level;
    public String tag;
    public String message;
    public Date timestamp;

    private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);

    /**
     * The throwable is accepted but not stored.
     */
    public LogEntry(LogLevel level, String tag, String message, Throwable throwable) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        timestamp = new Date();
    }

    @Override
    public String toString() {
        // A tab follows the millisecond timestamp, and the message goes on its own line.
        // The formatter is shared by all entries, so one thread formats at a time.
        synchronized (timestampFormat) {
            return timestampFormat.format(timestamp) + "\t" + level.getLetter() + "/" + tag + ":\n" + message;
        }
    }
}
