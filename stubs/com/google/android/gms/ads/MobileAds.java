// Stand-in for the Google Mobile Ads SDK (not served here): a fake ad network, no network calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Test switches, false unless a test sets them: loads get no fill; rewarded ads are closed early. */
    public static boolean m_NoFill = false;
    public static boolean m_CloseEarly = false;

    public static void initialize(Context context, String applicationCode) {
    }

    /** The error code that a load with this unit id ends in, or -1 when it fills. */
    public static int loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return 1; // invalid request
        }
        return m_NoFill ? 3 : -1; // no fill
    }

    /** Runs the callback later on the main looper, never inside the caller's call. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
