/*
 * Checks the two test loggers. FileLogger writes timestamped logcat-style lines to
 * ol_logs/OL_log.txt through a background executor, appending to a file modified within a day and
 * starting over otherwise. MemoryLogger hands every entry to static listeners and filters kept
 * entries by level rank and pattern. InterstitialStart also uses awaitLines to wait for the
 * executor.
 */
package com.example.bluebet_apps.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pribelix.android.sdk.m.k.LogLevel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoggersTest {
    /**
     * A date, a time with one to three fraction digits, and two spaces; the level letter, tag and
     * message follow, as in D/Tag: debug.
     */
    private static final String LINE = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{1,3}  ";

    /** Waits until FileLogger's executor has left the given number of lines in the file. */
    public static List<String> awaitLines(File file, int count) throws Exception {
        // Stops polling once the file exists with exactly count lines, or after 100 waits of 50
        // ms. On timeout it returns whatever is there, and if the file never appeared readAllLines
        // throws NoSuchFileException.
        for (int i = 0; i < 100 && (!file.exists() || Files.readAllLines(file.toPath()).size() != count); i++) {
            Thread.sleep(50);
        }
        return Files.readAllLines(file.toPath());
    }

    @Test
    public void fileLoggerWritesLinesAndAppendsOnlyWithinADay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "ol_logs/OL_log.txt");

        FileLogger logger = new FileLogger(context);
        logger.debug("Tag", "debug");
        // The throwable adds no lines: the file still holds three, and this line ends at the
        // message.
        logger.error("Tag", "failed", new RuntimeException());
        logger.info("Other", "info");
        List<String> lines = awaitLines(file, 3);
        assertEquals(3, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches(LINE + "D/Tag: debug"));
        assertTrue(lines.get(1), lines.get(1).matches(LINE + "E/Tag: failed"));
        assertTrue(lines.get(2), lines.get(2).matches(LINE + "I/Other: info"));

        // A new FileLogger appends because the file was modified moments ago.
        new FileLogger(context).warning("Tag", "appended");
        assertTrue(awaitLines(file, 4).get(3).matches(LINE + "W/Tag: appended"));

        // Ages the file by two days (172,800,000 ms), so the next logger replaces it and only its
        // own line remains.
        assertTrue(file.setLastModified(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L));
        new FileLogger(context).verbose("Tag", "fresh");
        lines = awaitLines(file, 1);
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).matches(LINE + "V/Tag: fresh"));
    }

    @Test
    public void memoryLoggerHandsEntriesOnAndFiltersByLevelAndExpression() {
        List<LogEntry> heard = new ArrayList<>();
        MemoryLogger.addListener(heard::add);
        MemoryLogger logger = new MemoryLogger();
        logger.error("T", "memory error 1");
        logger.warning("T", "memory warning 2");
        logger.info("T", "memory info 3");
        logger.verbose("T", "memory verbose 4");
        logger.error("T", "other error", new RuntimeException());

        // Listeners hear every entry in logging order, including the error that carries a
        // throwable.
        assertEquals(5, heard.size());
        assertEquals("memory warning 2", heard.get(1).message);
        assertEquals(LogLevel.WARNING, heard.get(1).level);
        // Keeps entries whose rank is at most the given level's and whose message contains a
        // match. WARNING (rank 1) admits ERROR and WARNING, and ^memory drops "other error"; the
        // pattern "verbose \d" matches mid-message.
        assertEquals(List.of("memory error 1", "memory warning 2"), messages(MemoryLogger.filterEntries(LogLevel.WARNING, "^memory")));
        assertEquals(List.of("memory error 1", "other error"), messages(MemoryLogger.filterEntries(LogLevel.ERROR, "")));
        assertEquals(List.of("memory verbose 4"), messages(MemoryLogger.filterEntries(LogLevel.VERBOSE, "verbose \\d")));

        // A listener registered while an entry is handed on hears the entries after it.
        List<LogEntry> late = new ArrayList<>();
        // This listener adds another while an entry is being handed on; the new one misses that
        // entry and hears only later ones.
        MemoryLogger.addListener(entry -> {
            if (entry.message.equals("registers a listener")) {
                MemoryLogger.addListener(late::add);
            }
        });
        logger.debug("T", "registers a listener");
        logger.debug("T", "heard late");
        assertEquals(List.of("heard late"), messages(late));
    }

    private static List<String> messages(List<LogEntry> entries) {
        List<String> messages = new ArrayList<>();
        for (LogEntry entry : entries) {
            messages.add(entry.message);
        }
        return messages;
    }
}
