/*
 * Combines the preferences, HTTP session, WorkManager, system notification service and module
 * settings that local notification scheduling relies on, all injected. MainComponent holds one.
 */
package com.pribelix.android.sdk.core.notification.local;

import android.app.NotificationManager;

import androidx.work.WorkManager;

import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Schedules local notifications.
 */
public class LocalNotificationManager {
    final Preferences preferences;
    final HttpSession httpSession;
    final WorkManager workManager;
    /**
     * SdkModule obtains this from the system notification service.
     */
    final NotificationManager notificationManager;
    final SettingsHelper settingsHelper;

    /**
     * Takes no Context directly, because SdkModule has already resolved the notification service
     * from one.
     */
    @Inject
    public LocalNotificationManager(Preferences preferences, HttpSession httpSession,
            WorkManager workManager, NotificationManager notificationManager, SettingsHelper settingsHelper) {
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.workManager = workManager;
        this.notificationManager = notificationManager;
        this.settingsHelper = settingsHelper;
    }
}
