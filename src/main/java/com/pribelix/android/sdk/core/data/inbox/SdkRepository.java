/*
 * Holds the Context and Preferences used to store messages on the device, and InboxManager
 * receives one through injection.
 */
package com.pribelix.android.sdk.core.data.inbox;

import android.content.Context;

import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Stores the SDK's messages on the device.
 */
public class SdkRepository {
    final Context context;
    final Preferences preferences;

    @Inject
    public SdkRepository(Context context, Preferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
