/*
 * Posts the task to the main queue, so it never runs inline.
 */
package f.j.a.f;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the host's main-thread helper, which is not served: runs a task on the main thread.
 */
public final class b {

    /**
     * Posts the task to the main Looper.
     */
    public static void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
