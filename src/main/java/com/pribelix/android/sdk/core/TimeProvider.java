/*
 * Has only an injectable no-argument constructor and holds no state.
 */
package com.pribelix.android.sdk.core;

import javax.inject.Inject;

/**
 * Gives the current time.
 */
public class TimeProvider {
    @Inject
    public TimeProvider() {
    }
}
