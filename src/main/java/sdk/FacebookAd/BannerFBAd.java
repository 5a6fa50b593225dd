/*
 * Shows and hides a single banner ad inside the activity's banner container. init must run first:
 * it stores the activity, looks up and hides the container, and destroys any banner left from an
 * earlier activity. showBannerAd starts a load through loadBannerAd and then makes the container
 * visible and brings it to the front. hideBannerAd only hides the container and keeps the banner
 * attached.
 */
package sdk.FacebookAd;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.selnevel.game.arrow.R;

public class BannerFBAd {
    /**
     * Set only by init, so calling show or hide before init fails on a null container.
     */
    private static FrameLayout m_BannerContainer;
    public static String TAG = "[Arrow BannerFBAD]";
    private static Activity m_MainActivity;

    private static String mBannerID = "YOUR_FB_BANNER_PLACEMENT_ID";
    /**
     * A non-null value means a banner is already attached to the container and has been asked to
     * load.
     */
    private static AdView adView;

    public static void init(Activity m_MainActivity) {
        BannerFBAd.m_MainActivity = m_MainActivity;

        m_BannerContainer = m_MainActivity.findViewById(R.id.banner_container);
        // Stays hidden until showBannerAd makes it visible.
        m_BannerContainer.setVisibility(View.INVISIBLE);
        // A new activity gets its own banner; the old one is released with the old activity.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }

        Log.e(TAG, "###BannerfbAD init ");
    }

    public static void showBannerAd(String key) {
        Log.e(TAG, "###bannerAd showBannerAd:" + key);
        BannerFBAd.loadBannerAd(key);
        // Shown at once rather than after onAdLoaded; bringToFront keeps it above sibling views.
        m_BannerContainer.setVisibility(View.VISIBLE);
        m_BannerContainer.bringToFront();
    }

    public static void hideBannerAd(String key) {
        Log.e(TAG, "###bannerAd hideBannerAd:" + key);
        // The banner is neither removed nor destroyed, so a later show reuses it without loading
        // again.
        m_BannerContainer.setVisibility(View.INVISIBLE);
    }

    public static void loadBannerAd(String key) {

        // Only the first call after init builds and loads the banner; later calls do nothing, and
        // key is never used here.
        if(adView == null) {
            // A 50-dp-high banner that always uses the one placement id in mBannerID.
            adView = new AdView(m_MainActivity , mBannerID , AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad , AdError adError) {

                    // Errors are only logged and adView stays set, so no new load is tried until
                    // init clears it.
                    Log.v(TAG, "###FBBanner Error:" + adError);

                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // Ad loaded callback

                    Log.v(TAG, "###facebookbanner loaded");

                }

                @Override
                public void onAdClicked(Ad ad) {

                    // Ad clicked callback

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                    // Ad impression logged callback

                }
            });

            // Attached to the container before loading, so the container holds the banner once it
            // arrives.
            m_BannerContainer.addView(adView);
            adView.loadAd();
        }


    }

}
