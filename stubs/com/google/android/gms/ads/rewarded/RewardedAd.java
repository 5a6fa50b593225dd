// Stand-in for the Google Mobile Ads SDK's rewarded ad: shows once per load; the viewer opens it,
// earns the reward unless MobileAds.m_CloseEarly is set, then closes it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedAd {
    private final String m_AdUnitId;
    private boolean m_Loaded = false;

    public RewardedAd(Context context, String adUnitId) {
        m_AdUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        final int error = MobileAds.loadError(m_AdUnitId);
        MobileAds.post(() -> {
            m_Loaded = error < 0;
            if (m_Loaded) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(error);
            }
        });
    }

    public boolean isLoaded() {
        return m_Loaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!m_Loaded) {
            MobileAds.post(() -> callback.onRewardedAdFailedToShow(2)); // not ready, or already shown
            return;
        }
        m_Loaded = false;
        final boolean closeEarly = MobileAds.m_CloseEarly;
        MobileAds.post(() -> callback.onRewardedAdOpened());
        if (!closeEarly) {
            MobileAds.post(() -> callback.onUserEarnedReward(new RewardItem() {}));
        }
        MobileAds.post(() -> callback.onRewardedAdClosed());
    }
}
