/*
 * An immutable holder for the SDK id, handed both to the component builder and to PribelixSdk.
 */
package com.pribelix.android.sdk;

/**
 * The SDK's configuration: the SDK id that the app was set up with.
 */
public class SdkConfiguration {
    private final String sdkId;

    public SdkConfiguration(String sdkId) {
        this.sdkId = sdkId;
    }

    public String getSdkId() {
        return sdkId;
    }
}
