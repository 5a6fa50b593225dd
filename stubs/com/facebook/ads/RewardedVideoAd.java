// Stand-in for Audience Network's rewarded video: shows once per load; the viewer watches it to the
// end unless AudienceNetworkAds.m_CloseEarly is set, then closes it.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private final String m_PlacementId;
    private RewardedVideoAdListener m_Listener;
    private boolean m_Loaded = false;

    public RewardedVideoAd(Context context, String placementId) {
        m_PlacementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        m_Listener = listener;
    }

    public void loadAd() {
        final AdError error = AudienceNetworkAds.loadError(m_PlacementId);
        AudienceNetworkAds.post(() -> {
            m_Loaded = error == null;
            if (m_Loaded) {
                m_Listener.onAdLoaded(this);
            } else {
                m_Listener.onError(this, error);
            }
        });
    }

    /** False, showing nothing, when the video is not loaded or was shown already. */
    public boolean show() {
        if (!m_Loaded) {
            return false;
        }
        m_Loaded = false;
        final boolean closeEarly = AudienceNetworkAds.m_CloseEarly;
        AudienceNetworkAds.post(() -> m_Listener.onLoggingImpression(this));
        if (!closeEarly) {
            AudienceNetworkAds.post(() -> m_Listener.onRewardedVideoCompleted());
        }
        AudienceNetworkAds.post(() -> m_Listener.onRewardedVideoClosed());
        return true;
    }

    public void destroy() {
        m_Loaded = false;
    }
}
