/*
 * Gives app code one static instance and passes each call on to a service held by MainComponent.
 */
package com.pribelix.android.sdk;

/**
 * The SDK's facade, readied by SdkApplication at start. It works through MainComponent.
 */
public class PribelixSdk {
    /**
     * SdkApplication.onCreate writes this, and getInstance returns null before that.
     */
    static PribelixSdk instance;

    private final SdkConfiguration configuration;
    private final MainComponent mainComponent;

    PribelixSdk(SdkConfiguration configuration, MainComponent mainComponent) {
        this.configuration = configuration;
        this.mainComponent = mainComponent;
    }

    public static PribelixSdk getInstance() {
        return instance;
    }

    /**
     * The configured SDK id.
     */
    public String getSdkId() {
        return configuration.getSdkId();
    }

    /**
     * Marks the in-app message as read.
     */
    public void markMessageRead(String messageId) {
        // Appends the id to the read list, so marking one id twice stores it twice.
        mainComponent.inboxManager.markRead(messageId);
    }

    /**
     * Records an in-app event of the given type, with its data, for the message.
     */
    public void trackInAppEvent(String type, String data, String messageId) {
        // The stored line puts the message id before the data, which is not the order of these
        // parameters.
        mainComponent.eventTracker.track(type, data, messageId);
    }
}
