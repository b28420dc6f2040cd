/*
 * Checks OLInterstitialActivity through InterstitialStart's helpers. The HTML is handed over at
 * launch, but the fragment joins the layout only after the page finishes. The script's ol-close
 * count decides whether the native dismiss control shows, and links and closes finish the activity
 * while recording events, read marks and Flutter calls. All tests share the application's
 * Preferences, so events from several activities in one test accumulate in order.
 */
package com.example.bluebet_apps.OLFlutterIOSSDK.interstitials;

import static com.example.bluebet_apps.OLFlutterIOSSDK.interstitials.InterstitialStart.launch;
import static com.example.bluebet_apps.OLFlutterIOSSDK.interstitials.InterstitialStart.loadPage;
import static com.example.bluebet_apps.OLFlutterIOSSDK.interstitials.InterstitialStart.start;
import static com.example.bluebet_apps.OLFlutterIOSSDK.interstitials.InterstitialStart.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.example.bluebet_apps.R;
import com.pribelix.android.sdk.SdkApplication;
import com.pribelix.android.sdk.core.storage.Preferences;
import com.pribelix.android.sdk.core.tracking.event.EventTracker;
import com.pribelix.android.sdk.inbox.InboxManager;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OLInterstitialActivityTest {
    /**
     * Holds a link but no ol-close class; each test feeds the close count to loadPage directly.
     */
    private static final String HTML = "<p>Offer</p><a href='https://example.com/offer'>Go</a>";

    private final Preferences preferences = ((SdkApplication) RuntimeEnvironment.getApplication()).preferences;

    private static int dismissVisibility(OLInterstitialActivity activity) {
        return activity.findViewById(R.id.dismissInterstitialImage).getVisibility();
    }

    @Test
    public void showsTheHtmlInTheContainerOnceLoaded() throws Exception {
        OLInterstitialActivity activity = launch(HTML, "m1");
        WebView webView = webView(activity);
        // The HTML reaches the WebView before launch returns, yet the fragment stays unattached
        // and the dismiss control hidden until loadPage.
        assertEquals(HTML, shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertFalse(activity.webViewFragment.isAdded());
        assertEquals(View.INVISIBLE, dismissVisibility(activity));

        // Once the page finishes, the fragment is resumed inside fragment_container and the
        // WebView sits directly in that container.
        loadPage(webView, "0");
        assertTrue(activity.webViewFragment.isResumed());
        assertEquals(R.id.fragment_container, activity.webViewFragment.getId());
        assertEquals(activity.findViewById(R.id.fragment_container), webView.getParent());
    }

    @Test
    public void closeCountDecidesTheNativeDismissControl() throws Exception {
        OLInterstitialActivity activity = launch(HTML, "m1");
        loadPage(webView(activity), "0");
        // Count "0" shows the native control, "2" hides it because the page has its own close, and
        // "null" (what evaluateJavascript yields for no value) shows it again.
        assertEquals(View.VISIBLE, dismissVisibility(activity));

        // The change takes effect through the main looper, so every call is followed by an idle
        // before the check.
        activity.webViewFragment.onCloseCountReceived("2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, dismissVisibility(activity));

        activity.webViewFragment.onCloseCountReceived("null");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dismissVisibility(activity));
    }

    @Test
    public void dismissControlStaysAfterLeavingAndReturning() throws Exception {
        ActivityController<OLInterstitialActivity> controller = start(HTML, "m1");
        loadPage(webView(controller.get()), "0");
        // A full pause, stop, restart and resume must not reset the control that the loaded page
        // made visible.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dismissVisibility(controller.get()));
    }

    @Test
    public void followedLinkIsACallToActionOnlyAfterTheFragmentResumed() throws Exception {
        FlutterEngine engine = new FlutterEngine();
        FlutterEngineCache.getInstance().put("flutter_engine_id", engine);
        OLInterstitialActivity activity = launch(HTML, "m1");
        WebView webView = webView(activity);

        // A link followed before the page loaded is still consumed (true) but neither finishes the
        // activity nor records an event; the single Click line below proves the latter.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/early"));
        assertFalse(activity.isFinishing());

        loadPage(webView, "1");
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/offer"));
        assertTrue(activity.isFinishing());
        assertEquals(List.of("Click\tm1\t{\"hrefurl\":\"https:\\/\\/example.com\\/offer\"}"),
                preferences.getLines(EventTracker.EVENTS));
        assertEquals(List.of("m1"), preferences.getLines(InboxManager.READ_MESSAGES));
        // The call to action goes to Dart on channel pribeLixIOSSDK as onInAppMessageCTA, with the
        // unescaped URL under hrefurl.
        assertEquals(List.of(Arrays.asList("pribeLixIOSSDK", "onInAppMessageCTA", Map.of("hrefurl", "https://example.com/offer"))),
                engine.getDartExecutor().getBinaryMessenger().calls);
        // The cache is a static singleton, so the engine is cleared to keep later tests in this
        // JVM from finding it.
        FlutterEngineCache.getInstance().put("flutter_engine_id", null);
    }

    @Test
    public void nativeAndHtmlCloseDismiss() throws Exception {
        OLInterstitialActivity activity = launch(HTML, "m1");
        loadPage(webView(activity), "0");
        // Native dismiss is exercised with count 0, when the control is shown.
        activity.findViewById(R.id.dismissInterstitialImage).performClick();
        assertTrue(activity.isFinishing());

        OLInterstitialActivity htmlClosed = launch(HTML, "m2");
        WebView webView = webView(htmlClosed);
        loadPage(webView, "1");
        ((OLWebViewFragment.JsBridge) shadowOf(webView).getJavascriptInterface("Android")).htmlCloseClicked();
        // The bridge close takes effect only after the main looper runs, unlike the native click
        // above.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(htmlClosed.isFinishing());
        // Close events carry an empty data field; m1's native close comes before m2's HTML close
        // because both activities write to the same Preferences.
        assertEquals(List.of("Close\tm1\t", "Close\tm2\t"), preferences.getLines(EventTracker.EVENTS));
    }
}
