/*
 * Receives events from PribelixSdk.trackInAppEvent and writes each one straight to Preferences.
 * The HTTP, authentication and settings objects arrive through the same constructor.
 */
package com.pribelix.android.sdk.core.tracking.event;

import com.pribelix.android.sdk.core.api.AuthManager;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Records the SDK's events in Preferences, one line each: type, message id and data, separated by
 * tabs.
 */
public class EventTracker {
    /**
     * The Preferences key for the event list, so lines stored under an earlier key are not read
     * after a rename.
     */
    public static final String EVENTS = "events";

    final Preferences preferences;
    final HttpSession httpSession;
    final AuthManager authManager;
    final SettingsHelper settingsHelper;

    @Inject
    public EventTracker(Preferences preferences, HttpSession httpSession, AuthManager authManager,
            SettingsHelper settingsHelper) {
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.authManager = authManager;
        this.settingsHelper = settingsHelper;
    }

    public void track(String type, String data, String messageId) {
        // For example, track("open", "x", "m1") stores open\tm1\tx. A tab or newline inside a
        // value shifts or splits the fields, and a null argument is written as the text null.
        preferences.addLine(EVENTS, type + "\t" + messageId + "\t" + data);
    }
}
