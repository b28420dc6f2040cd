/*
 * Builds a WebView for the interstitial before the fragment is ever attached, then attaches itself
 * once the page has loaded. setUp inflates the view, enables JavaScript, loads the HTML against
 * the asset base URL and registers the "Android" bridge. When progress reaches 100 the fragment
 * adds itself to the container, and onCreateView hands back the prebuilt view; onResume sets the
 * resumed flag that the activity and the link handler check. After the page finishes, an injected
 * script counts ol-close elements: with none, the native dismiss button is shown; otherwise it is
 * hidden, and clicks on those elements reach htmlCloseClicked, which clicks the native button.
 */
package com.example.bluebet_apps.OLFlutterIOSSDK.interstitials;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import f.j.a.f.b;

public class OLWebViewFragment extends Fragment {
    private String packageName;
    private WebView webView;
    private FragmentManager fragmentManager;
    /**
     * Guards the add transaction so it runs once, even if progress 100 is reported again.
     */
    private boolean fragmentAttached;
    /**
     * Set only in onResume and never cleared, so once true it stays true for this fragment.
     */
    private boolean resumed;
    final String logTag = getClass().getName();

    public boolean hasResumed() {
        return resumed;
    }

    @SuppressLint("SetJavaScriptEnabled")
    void setUp(final Context context, LayoutInflater inflater, final ViewGroup container, String htmlContent, String messageId, FragmentManager fm, String sdkId, String packageName, final OLInterstitialActivity activity) {
        this.packageName = packageName;

        // attachToRoot is false, so the view is not placed in the container here; onCreateView
        // returns it later.
        webView = (WebView) inflater.inflate(OLInterstitialActivity.getResourceId(context, packageName, "layout", "ol_webview_fragment"), container, false);
        webView.getSettings().setJavaScriptEnabled(true);

        // WebViewClient is responsible for overriding the default handling of Click event performed by WebView
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Forward clicks on 'ol-close' elements to the native bridge, then count the html elements containing the 'ol-close' class
                webView.evaluateJavascript(
                        "document.addEventListener('click', function (event) { if( event.target.classList.contains('ol-close')) " +
                                "{ Android.htmlCloseClicked(); } } );", null);
                // evaluateJavascript passes the result as a JSON-encoded string, so a page with
                // two ol-close elements yields "2".
                webView.evaluateJavascript("document.querySelectorAll(\".ol-close\").length;",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String result) {
                                onCloseCountReceived(result);
                            }
                        });
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(logTag, "Error occurred when loading interstitial content: "+ description);
            }

            // Link navigation is handled as a click on the interstitial
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Link taps before the fragment has resumed are ignored, but they are still
                // consumed below.
                if (resumed) {
                    activity.onInAppMessageCta(url);
                }
                // Returning true keeps the web view from navigating, so the interstitial page
                // stays in place.
                return true;
            }
        });

        // WebChromeClient logs JavaScript alerts and attaches the fragment once the page has loaded
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                Log.e(logTag, "onJsAlert: " + message);

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // For example, progress reports of 40, 100 and 100 lead to a single add, on the
                // first 100.
                if (newProgress == 100 && !fragmentAttached) {
                    try {
                        // The fragment adds itself to the same container the activity passed to
                        // setUp.
                        int fragmentContainerId = OLInterstitialActivity.getResourceId(context, packageName, "id", "fragment_container");
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(fragmentContainerId, OLWebViewFragment.this);
                        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                        // The page may finish loading after the activity's state was saved.
                        transaction.commitAllowingStateLoss();
                    } catch (Exception e) {
                        Log.e(logTag, "Could not attach the interstitial fragment", e);
                    }
                    // Set even when the commit threw, so the add is not tried again on later
                    // progress reports.
                    fragmentAttached = true;
                }
            }
        });

        this.fragmentManager = fm;
        // The asset base URL lets relative paths in the HTML, such as images or CSS, resolve
        // against the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Page scripts reach this object as window.Android, which the injected click listener
        // uses.
        webView.addJavascriptInterface(new JsBridge(), "Android");
    }

    void setDismissButtonVisible(boolean visible) {
        // The button lives in the hosting activity's layout, not in the web view, so it is looked
        // up through getActivity().
        int dismissButtonId = OLInterstitialActivity.getResourceId(getActivity().getApplicationContext(), packageName, "id", "dismissInterstitialImage");
        final View dismissButton = getActivity().findViewById(dismissButtonId);

        Runnable action = visible ?
                // Make dismiss button visible
                new Runnable() {
                    @Override
                    public void run() {
                        dismissButton.setVisibility(View.VISIBLE);
                        dismissButton.bringToFront();
                        Log.e(logTag, "native dismiss button set to visible");
                    }
                }
                :

                // Make dismiss button hidden
                new Runnable() {
                    @Override
                    public void run() {
                        dismissButton.setVisibility(View.INVISIBLE);
                        Log.e(logTag, "native dismiss button set to invisible");
                    }
                };

        b.a(action);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pads the container 100 pixels at the top and returns the web view built in setUp;
        // nothing new is inflated here.
        container.setPadding(0, 100, 0, 0);
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e(logTag, "OLWebViewFragment fragment loading is finished");
        resumed = true;
    }

    public class JsBridge {
        JsBridge() {}

        @JavascriptInterface
        public void htmlCloseClicked() {
            int dismissButtonId = OLInterstitialActivity.getResourceId(getActivity().getApplicationContext(), packageName, "id", "dismissInterstitialImage");
            final View dismissButton = getActivity().findViewById(dismissButtonId);

            b.a(new Runnable() {
                @Override
                public void run() {
                    // Clicking the native button sends an HTML close through the same handler as a
                    // tap on that button.
                    dismissButton.performClick();
                }
            });
        }
    }

    /**
     * Examples: "0" shows the button, "3" hides it, and "null" fails to parse, counts as 0 and
     * shows it.
     */
    void onCloseCountReceived(String result) {
        int closeCount = 0;
        try {
            closeCount = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            // Not a number: counts as 0.
        }
        if (closeCount == 0) {
            setDismissButtonVisible(true);
        } else {
            setDismissButtonVisible(false);
        }
    }
}
