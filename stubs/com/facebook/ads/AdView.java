// Stand-in for Audience Network's banner view: a plain View that fills unless AudienceNetworkAds says not.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final String m_PlacementId;
    private AdListener m_Listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        m_PlacementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        m_Listener = listener;
    }

    public void loadAd() {
        final AdError error = AudienceNetworkAds.loadError(m_PlacementId);
        AudienceNetworkAds.post(() -> {
            if (error == null) {
                m_Listener.onAdLoaded(this);
            } else {
                m_Listener.onError(this, error);
            }
        });
    }

    /** The stand-in holds no network resources, so there is nothing to release. */
    public void destroy() {
    }
}
