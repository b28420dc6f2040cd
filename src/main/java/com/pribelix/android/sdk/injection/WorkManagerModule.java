package com.pribelix.android.sdk.injection;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Provides the WorkManager instance.
 */
public abstract class WorkManagerModule {


    /**
     * Gets the WorkManager instance for the given context.
     *
     * @return WorkManager instance
     */
    static WorkManager provideWorkManager(Context context) {
        // WorkManager.getInstance returns the process-wide instance, so repeated calls share one
        // WorkManager.
        return WorkManager.getInstance(context);
    }

}
