/*
 * Drives OLInterstitialActivity end to end under Robolectric from system properties. It reads the
 * HTML file, launches the activity with that HTML and a pHash, and plays the WebView's callbacks
 * with a close count taken from the HTML itself. After one action (a followed link, an HTML close
 * through the JavaScript bridge, or a native dismiss click) it drains the main looper and prints
 * the stored events, read messages, Flutter channel calls and both logs.
 * OLInterstitialActivityTest reuses the static helpers in the same order: launch, fetch the
 * WebView, load the page, then act.
 */
package com.example.bluebet_apps.OLFlutterIOSSDK.interstitials;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.example.bluebet_apps.R;
import com.example.bluebet_apps.logging.FileLogger;
import com.example.bluebet_apps.logging.LogEntry;
import com.example.bluebet_apps.logging.LoggersTest;
import com.example.bluebet_apps.logging.MemoryLogger;
import com.pribelix.android.sdk.SdkApplication;
import com.pribelix.android.sdk.core.tracking.event.EventTracker;
import com.pribelix.android.sdk.inbox.InboxManager;
import com.pribelix.android.sdk.m.k.LogLevel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start run, kept out of the test run: Android (Robolectric) starts the app and
 * OLInterstitialActivity on an HTML file, plays the WebView's part, takes one action and prints
 * what came back. Run it with
 * mvn -B -q test -Dtest=InterstitialStart -Dhtml=FILE [-Daction=link:URL|dismiss|close] [-DpHash=ID]
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialStart {
    /**
     * MemoryLogger keeps its entries statically, so the printout reads them through the static
     * filterEntries, not through this instance.
     */
    private final MemoryLogger memoryLogger = new MemoryLogger();
    /**
     * Writes to ol_logs/OL_log.txt in the app's files directory on a background executor, which is
     * why the file is read back only after waiting.
     */
    private final FileLogger fileLogger = new FileLogger(RuntimeEnvironment.getApplication());
    /**
     * Counts the lines sent to the file logger; awaitLines waits for exactly this many, so every
     * fileLogger call must go through log.
     */
    private int logged;

    /**
     * setup() takes the activity through create, start and resume; the controller is returned so
     * callers can drive later lifecycle steps.
     */
    static ActivityController<OLInterstitialActivity> start(String html, String pHash) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OLInterstitialActivity.class)
                .putExtra("htmlContent", html)
                .putExtra("pHash", pHash);
        return Robolectric.buildActivity(OLInterstitialActivity.class, intent).setup();
    }

    static OLInterstitialActivity launch(String html, String pHash) {
        return start(html, pHash).get();
    }

    /** The WebView that the activity's fragment set up; Android holds it, the code keeps it private. */
    static WebView webView(OLInterstitialActivity activity) throws Exception {
        // Reads OLWebViewFragment's private field by the name webView; renaming that field makes
        // this throw NoSuchFieldException.
        Field field = OLWebViewFragment.class.getDeclaredField("webView");
        field.setAccessible(true);
        return (WebView) field.get(activity.webViewFragment);
    }

    /** The WebView's part: progress 100, the page finished, and the ol-close count as the script's result. */
    static void loadPage(WebView webView, String closeCount) {
        // The progress report comes first, and the work it posts is run before onPageFinished is
        // called.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/");
        // Answers the most recent evaluateJavascript call with closeCount as its result, a string
        // such as "0" or "null"; the idle after it runs whatever that answer posts.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue(closeCount);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void log(String message) {
        memoryLogger.info("start", message);
        fileLogger.info("start", message);
        logged++;
    }

    @Test
    public void start() throws Exception {
        // The html property is required; without it Paths.get receives null and throws
        // NullPointerException.
        String html = new String(Files.readAllBytes(Paths.get(System.getProperty("html"))), UTF_8);
        // Any value other than link:URL or close falls through to the native dismiss click.
        String action = System.getProperty("action", "dismiss");
        FlutterEngine engine = new FlutterEngine();
        // The engine must be cached under this id for the activity's Flutter calls to land in a
        // messenger that the printout can read.
        FlutterEngineCache.getInstance().put("flutter_engine_id", engine);

        log("starting OLInterstitialActivity with " + System.getProperty("html"));
        OLInterstitialActivity activity = launch(html, System.getProperty("pHash", "sample-message"));
        WebView webView = webView(activity);
        // Counts class attributes whose quoted value holds ol-close as a whole word: class='btn
        // ol-close' counts 1 and class="ol-closer" counts 0. An attribute that names ol-close
        // twice still counts once, because the greedy match runs to its last occurrence.
        Matcher closeElements = Pattern.compile("class\\s*=\\s*[\"'][^\"']*\\bol-close\\b").matcher(html);
        int closeCount = 0;
        while (closeElements.find()) {
            closeCount++;
        }
        log("page loaded, " + closeCount + " .ol-close elements");
        loadPage(webView, String.valueOf(closeCount));
        View dismissButton = activity.findViewById(R.id.dismissInterstitialImage);
        System.out.println("fragment attached: " + activity.webViewFragment.isAdded());
        System.out.println("dismiss control visible: " + (dismissButton.getVisibility() == View.VISIBLE));

        log("action " + action);
        if (action.startsWith("link:")) {
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, action.substring(5));
        } else if (action.equals("close")) {
            ((OLWebViewFragment.JsBridge) shadowOf(webView).getJavascriptInterface("Android")).htmlCloseClicked();
        } else {
            dismissButton.performClick();
        }
        // Runs what the action posted to the main thread before anything is read back.
        shadowOf(Looper.getMainLooper()).idle();

        SdkApplication app = (SdkApplication) RuntimeEnvironment.getApplication();
        System.out.println("activity finishing: " + activity.isFinishing());
        // Events are stored as tab-separated lines of type, pHash and JSON data, and close events
        // leave the data empty.
        System.out.println("events (type, message, data): " + app.preferences.getLines(EventTracker.EVENTS));
        System.out.println("read messages: " + app.preferences.getLines(InboxManager.READ_MESSAGES));
        System.out.println("Flutter channel calls (channel, method, arguments): " + engine.getDartExecutor().getBinaryMessenger().calls);
        System.out.println("memory log:");
        // VERBOSE has the highest rank, so every level passes, and the empty pattern matches every
        // message, so all entries print.
        for (LogEntry entry : MemoryLogger.filterEntries(LogLevel.VERBOSE, "")) {
            System.out.println(entry);
        }
        File logFile = new File(app.getFilesDir(), "ol_logs/OL_log.txt");
        System.out.println("file log " + logFile + ":");
        // Waits for up to 100 polls of 50 ms for exactly logged lines, then prints whatever the
        // file holds.
        for (String line : LoggersTest.awaitLines(logFile, logged)) {
            System.out.println(line);
        }
    }
}
