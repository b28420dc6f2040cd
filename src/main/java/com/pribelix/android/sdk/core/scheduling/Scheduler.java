/*
 * Holds a Context, the preferences, the HTTP session and the module settings used to schedule
 * background work, all set once in the constructor. GeofenceEventProcessor, InboxManager and
 * MainComponent each depend on a Scheduler.
 */
package com.pribelix.android.sdk.core.scheduling;

import android.content.Context;

import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Schedules the SDK's background work.
 */
public class Scheduler {
    final Context context;
    final Preferences preferences;
    final HttpSession httpSession;
    final SettingsHelper settingsHelper;

    @Inject
    public Scheduler(Context context, Preferences preferences, HttpSession httpSession,
            SettingsHelper settingsHelper) {
        this.context = context;
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.settingsHelper = settingsHelper;
    }
}
