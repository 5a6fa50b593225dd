// Stand-in for the Google Mobile Ads SDK's interstitial: shows once per load, opening then closing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String m_AdUnitId;
    private AdListener m_Listener;
    private boolean m_Loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        m_AdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        m_Listener = listener;
    }

    public void loadAd(AdRequest request) {
        // An unset unit id ends in onAdFailedToLoad in this stub, whereas the real SDK throws
        // IllegalStateException.
        final int error = MobileAds.loadError(m_AdUnitId);
        MobileAds.post(() -> {
            m_Loaded = error < 0;
            if (m_Loaded) {
                m_Listener.onAdLoaded();
            } else {
                m_Listener.onAdFailedToLoad(error);
            }
        });
    }

    public boolean isLoaded() {
        return m_Loaded;
    }

    public void show() {
        if (!m_Loaded) {
            return;
        }
        m_Loaded = false;
        MobileAds.post(() -> m_Listener.onAdOpened());
        MobileAds.post(() -> m_Listener.onAdClosed());
    }
}
