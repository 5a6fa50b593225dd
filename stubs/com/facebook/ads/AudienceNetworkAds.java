// Stand-in for Facebook's Audience Network SDK (an ad service): a fake ad network, no network calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /** Test switches, false unless a test sets them: loads get no fill; rewarded videos are closed early. */
    public static boolean m_NoFill = false;
    public static boolean m_CloseEarly = false;

    public static void initialize(Context context) {
    }

    /** The error that a load with this placement id ends in, or null when it fills. */
    public static AdError loadError(String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            return new AdError(1011, "Invalid placement id");
        }
        return m_NoFill ? new AdError(1001, "No fill") : null;
    }

    /** Runs the callback later on the main looper, never inside the caller's call. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
