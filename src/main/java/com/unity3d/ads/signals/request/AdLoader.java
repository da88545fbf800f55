package com.unity3d.ads.signals.request;

import android.app.Activity;

/**
 * A loaded ad that can be shown.
 */
public interface AdLoader {

    /**
     * Shows the ad.
     * The current activity is passed in, however not all ad types need it.
     * @param activity current activity
     */
    public void onActivity(Activity activity);

}
