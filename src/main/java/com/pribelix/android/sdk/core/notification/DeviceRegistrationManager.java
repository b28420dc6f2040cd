/*
 * Collects the preferences, HTTP session, module settings, authentication and device helper that
 * registration works with, all given through its constructor. SessionTracker, MainComponent,
 * NotificationImportanceReceiver and OLProcessLifecycleObserver each hold one.
 */
package com.pribelix.android.sdk.core.notification;

import com.pribelix.android.sdk.core.api.AuthManager;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Registers this device with the SDK's backend.
 */
public class DeviceRegistrationManager {
    final Preferences preferences;
    final HttpSession httpSession;
    final SettingsHelper settingsHelper;
    final AuthManager authManager;
    /**
     * Comes from SdkModule.provideDeviceHelper, and holding it does not build the registration
     * helper or the message handler.
     */
    final DeviceHelper deviceHelper;

    @Inject
    public DeviceRegistrationManager(Preferences preferences, HttpSession httpSession,
            SettingsHelper settingsHelper, AuthManager authManager, DeviceHelper deviceHelper) {
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.settingsHelper = settingsHelper;
        this.authManager = authManager;
        this.deviceHelper = deviceHelper;
    }
}
