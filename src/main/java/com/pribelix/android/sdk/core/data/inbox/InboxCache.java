/*
 * Holds the HTTP session, authentication, preferences and module settings that the inbox cache
 * draws on, all received through its injected constructor. InboxManager is given one, and this
 * class declares no caching methods.
 */
package com.pribelix.android.sdk.core.data.inbox;

import com.pribelix.android.sdk.core.api.AuthManager;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Caches the in-app message inbox.
 */
public class InboxCache {
    final HttpSession httpSession;
    final AuthManager authManager;
    final Preferences preferences;
    final SettingsHelper settingsHelper;

    @Inject
    public InboxCache(HttpSession httpSession, AuthManager authManager, Preferences preferences,
            SettingsHelper settingsHelper) {
        this.httpSession = httpSession;
        this.authManager = authManager;
        this.preferences = preferences;
        this.settingsHelper = settingsHelper;
    }
}
