// Stand-in for the Google Mobile Ads SDK's banner view: a plain View that fills unless MobileAds says not.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String m_AdUnitId;
    private AdListener m_Listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        m_AdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        m_Listener = listener;
    }

    public void loadAd(AdRequest request) {
        final int error = MobileAds.loadError(m_AdUnitId);
        MobileAds.post(() -> {
            if (error < 0) {
                m_Listener.onAdLoaded();
            } else {
                m_Listener.onAdFailedToLoad(error);
            }
        });
    }

    /** The stand-in holds no network resources, so there is nothing to release. */
    public void destroy() {
    }
}
