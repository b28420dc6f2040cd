/*
 * Callback that receives each new log entry.
 */
package com.example.bluebet_apps.logging;

public interface LogListener {
    void onEntry(LogEntry entry);
}
