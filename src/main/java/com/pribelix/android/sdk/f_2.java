package com.pribelix.android.sdk;

/**
 * The SDK's facade, readied by SdkApplication at start. It works through MainComponent.
 */
public class f_2 {
    static f_2 instance;

    private final SdkConfiguration configuration;
    private final MainComponent mainComponent;

    f_2(SdkConfiguration configuration, MainComponent mainComponent) {
        this.configuration = configuration;
        this.mainComponent = mainComponent;
    }

    public static f_2 g() {
        return instance;
    }

    /**
     * The configured SDK id.
     */
    public String c() {
        return configuration.getSdkId();
    }

    /**
     * Marks the in-app message as read.
     */
    public void m(String messageId) {
        mainComponent.inboxManager.markRead(messageId);
    }

    /**
     * Records an in-app event of the given type, with its data, for the message.
     */
    public void l(String type, String data, String messageId) {
        mainComponent.eventTracker.track(type, data, messageId);
    }
}
