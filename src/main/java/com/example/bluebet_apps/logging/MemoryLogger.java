/*
 * Keeps log entries in a static bounded queue shared by all instances and passes each new entry to
 * the registered listeners. The queue is guarded by synchronizing on itself. Listeners sit in a
 * copy-on-write list, so one can be added while others are being notified.
 */
package com.example.bluebet_apps.logging;

import com.pribelix.android.sdk.m.k.LogLevel;
import com.pribelix.android.sdk.m.k.Logger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public class MemoryLogger implements Logger {

    private static final Queue<LogEntry> entries = new ArrayDeque<>();
    /**
     * Copy-on-write lets addListener run during notification without disturbing the loop in
     * progress.
     */
    private static List<LogListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Keeps entries whose level.getRank() is not above the given level's and whose message matches
     * expression. Results come back in insertion order.
     */
    public static ArrayList<LogEntry> filterEntries(LogLevel level, String expression) {
        ArrayList<LogEntry> filtered = new ArrayList<>();
        // Matches are copied under the lock, so callers can use the list without holding it.
        synchronized (entries) {
            for (LogEntry entry : entries) {
                if (entry.level.getRank() <= level.getRank() && LogFilter.matches(entry.message, expression)) {
                    filtered.add(entry);
                }
            }
        }

        return filtered;
    }

    private void logMessage(LogLevel level, String tag, String message) {
        logEntry(level, tag, message, null);
    }

    private void logEntry(LogLevel level, String tag, String message, Throwable throwable) {
        LogEntry entry = new LogEntry(level, tag, message, throwable);
        synchronized (entries) {
            // The oldest entry is dropped before the add once the size exceeds 1,000,000. At
            // 1,000,001 it drops to 1,000,000 and then returns to 1,000,001, so the queue tops out
            // at 1,000,001.
            if (entries.size() > 1000000) {
                entries.remove();
            }
            entries.add(entry);
        }

        // Listeners run on the logging thread, outside the queue lock, so a slow listener does not
        // block filterEntries.
        for (LogListener logListener : listeners) {
            logListener.onEntry(entry);
        }
    }

    public static void addListener(LogListener listener) {
        listeners.add(listener);
    }

    @Override
    public void debug(String tag, String message) {
        logMessage(LogLevel.DEBUG, tag, message);
    }

    @Override
    public void error(String tag, String message) {
        logMessage(LogLevel.ERROR, tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        logEntry(LogLevel.ERROR, tag, message, throwable);
    }

    @Override
    public void warning(String tag, String message) {
        logMessage(LogLevel.WARNING, tag, message);
    }

    @Override
    public void verbose(String tag, String message) {
        logMessage(LogLevel.VERBOSE, tag, message);
    }

    @Override
    public void info(String tag, String message) {
        logMessage(LogLevel.INFO, tag, message);
    }
}
