package com.unity3d.ads.scar.signals;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /**
     * Posts the runnable to the main thread, where ads are loaded.
     */
    public static void execute(Runnable runnable) {
        // Returns at once. Tests idle the main looper before load events are heard.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

}
