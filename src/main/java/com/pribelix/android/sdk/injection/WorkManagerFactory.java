/*
 * Wraps WorkManagerModule so that a null from WorkManager.getInstance becomes a
 * NullPointerException with a fixed message instead of being returned.
 */
package com.pribelix.android.sdk.injection;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

public final class WorkManagerFactory {

    public static WorkManager provideWorkManager(Context context) {
        WorkManager workManager = WorkManagerModule.provideWorkManager(context);
        Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable @Provides method");
        return workManager;
    }
}
