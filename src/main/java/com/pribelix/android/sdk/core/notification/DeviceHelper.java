/*
 * Has no injectable constructor, so SdkModule.provideDeviceHelper builds it and hands it the two
 * Lazy handles unresolved. Each Lazy returns the same object on later get calls.
 */
package com.pribelix.android.sdk.core.notification;

import dagger.Lazy;

/**
 * Holds the registration helper and the message handler, each made on first use.
 */
public class DeviceHelper {
    final Lazy<RegistrationHelper> registrationHelper;
    final Lazy<MessageHandler> messageHandler;

    public DeviceHelper(Lazy<RegistrationHelper> registrationHelper, Lazy<MessageHandler> messageHandler) {
        this.registrationHelper = registrationHelper;
        this.messageHandler = messageHandler;
    }
}
