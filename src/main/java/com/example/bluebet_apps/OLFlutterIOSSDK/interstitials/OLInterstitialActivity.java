/*
 * Shows an HTML interstitial inside a web view fragment and reports what the user does with it.
 * onCreate reads the HTML and the message id from the intent extras and hands them to the
 * fragment's setUp, which builds and loads the web view. The CTA and dismiss handlers close the
 * activity and report the event to the SDK, and the CTA handler also sends the link to the Dart
 * side over a method channel. Both handlers act only once the fragment's resumed flag is set, and
 * every resource id is looked up by name at runtime.
 */
package com.example.bluebet_apps.OLFlutterIOSSDK.interstitials;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.pribelix.android.sdk.PribelixSdk;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import org.json.JSONObject;

public class OLInterstitialActivity extends FragmentActivity {
    final String logTag = getClass().getName();

    String packageName;
    String sdkId;
    /**
     * Taken from the "pHash" extra and used as the id for read-marking and for every tracked
     * event.
     */
    String messageId;

    OLWebViewFragment webViewFragment;

    /**
     * Turns the click payload into a JSON string. If that fails, it logs the error and returns an
     * empty string, so the tracking call still goes out with an empty payload.
     */
    private String toJson(HashMap<String, String> map) {
        try {
            return new JSONObject(map).toString();
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
            return "";
        }
    }


    /**
     * Resolves a resource by name instead of through R, for example ("layout",
     * "ol_interstitial_activity") under the app's package. The fragment uses it too; getIdentifier
     * returns 0 when nothing matches.
     */
    public static int getResourceId(Context context, String packageName, String defType, String resourceName) {
        return context.getResources().getIdentifier(resourceName, defType, packageName);
    }

    // Called when user clicks on Call To Action button in interstitial
    public void onInAppMessageCta(final String href) {
        // Only process the click while the web view fragment is resumed
        if (webViewFragment.hasResumed()) {
            // finish() only schedules the close, so the tracking and channel calls below still
            // run.
            finish();
            HashMap<String, String> data = new HashMap<String, String>();
            // A null href becomes "", so the payload is {"hrefurl":""} rather than missing the
            // key.
            String hrefurl = href == null ? "" : href;
            data.put("hrefurl", hrefurl);

            // The message is marked read before the Click event, which carries the hrefurl JSON,
            // is tracked.
            PribelixSdk.getInstance().markMessageRead(messageId);
            PribelixSdk.getInstance().trackInAppEvent("Click", toJson(data), messageId);

            // If no engine is cached under this id, Dart is not told about the click, but the SDK
            // tracking above has already happened.
            FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get("flutter_engine_id");
            if (flutterEngine != null) {
                // The channel name and the method name must match what the Dart side listens for,
                // or the call goes unanswered.
                MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "pribeLixIOSSDK");
                channel.invokeMethod("onInAppMessageCTA", data);
            }

        }
    }

    // Called when user presses the dismiss button
    public void dismissInterstitial(View v) {
        if (webViewFragment.hasResumed()) {
            finish();
            // A Close event is sent with an empty payload and no link data.
            PribelixSdk.getInstance().trackInAppEvent("Close", "", messageId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        packageName = getPackageName();
        sdkId = PribelixSdk.getInstance().getSdkId();
        setContentView(getResourceId(getApplicationContext(),  packageName, "layout", "ol_interstitial_activity"));

        // When restored, the method returns before a fragment is created, so webViewFragment stays
        // null; onResume checks for that.
        if (savedInstanceState != null) {
            // Activity restored from memory, do not create a webview fragment
            return;
        }

        String htmlContent = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            htmlContent = extras.getString("htmlContent");
            messageId = extras.getString("pHash");
        }

        Context context = getApplicationContext();

        webViewFragment = new OLWebViewFragment();
        ViewGroup mainLayout = findViewById(getResourceId(context, packageName, "id", "fragment_container"));
        // The fragment is not added here; it adds itself to the container once the page reaches
        // 100% progress. It receives this activity so link clicks can call onInAppMessageCta.
        webViewFragment.setUp(context, getLayoutInflater(), mainLayout, htmlContent, messageId, getSupportFragmentManager(), sdkId, packageName, this);

        // Disable any transitions
        overridePendingTransition(0,0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disable any transitions
        overridePendingTransition(0,0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The dismiss button stays hidden until the fragment has resumed. The fragment shows it once
        // the page has been checked for ol-close elements, and it keeps that state on a return.
        if (webViewFragment == null || !webViewFragment.hasResumed()) {
            View dismissButton = findViewById(getResourceId(getApplicationContext(), packageName, "id", "dismissInterstitialImage"));
            dismissButton.setVisibility(View.INVISIBLE);
        }
    }
}
