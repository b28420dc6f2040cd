/*
 * Holds the repository, cache, scheduler and event tracker that the inbox works with, yet markRead
 * touches only Preferences and appends one id per call. PribelixSdk.markMessageRead is the caller
 * shown.
 */
package com.pribelix.android.sdk.inbox;

import android.content.Context;

import com.pribelix.android.sdk.core.data.inbox.InboxCache;
import com.pribelix.android.sdk.core.data.inbox.SdkRepository;
import com.pribelix.android.sdk.core.scheduling.Scheduler;
import com.pribelix.android.sdk.core.storage.Preferences;
import com.pribelix.android.sdk.core.tracking.event.EventTracker;

import javax.inject.Inject;

/**
 * The in-app message inbox. The ids of the messages read are kept in Preferences.
 */
public class InboxManager {
    /**
     * The key of the read-id list in the shared store, so read marks saved under an earlier key
     * are lost after a rename.
     */
    public static final String READ_MESSAGES = "read_messages";

    final Context context;
    final SdkRepository sdkRepository;
    final Preferences preferences;
    final InboxCache inboxCache;
    final Scheduler scheduler;
    final EventTracker eventTracker;

    @Inject
    public InboxManager(Context context, SdkRepository sdkRepository, Preferences preferences,
            InboxCache inboxCache, Scheduler scheduler, EventTracker eventTracker) {
        this.context = context;
        this.sdkRepository = sdkRepository;
        this.preferences = preferences;
        this.inboxCache = inboxCache;
        this.scheduler = scheduler;
        this.eventTracker = eventTracker;
    }

    public void markRead(String messageId) {
        // Does not check for an id that is already present, so repeated calls store duplicates,
        // and getLines returns them oldest first.
        preferences.addLine(READ_MESSAGES, messageId);
    }
}
