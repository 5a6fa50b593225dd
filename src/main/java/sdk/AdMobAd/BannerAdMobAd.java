/*
 * Shows and hides one AdMob banner inside a layout container found on the current activity. init
 * must run before any show or hide, since both use the container it looks up. showBannerAd builds
 * the AdView lazily through loadBannerAd and starts its single load. When that load fails, the
 * listener hands off to the Facebook banner, which Partner's hide path also hides.
 */
package sdk.AdMobAd;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.selnevel.game.arrow.R;

import sdk.FacebookAd.FBAdCtrl;

public class BannerAdMobAd {
    private static Activity m_MainActivity;

    public static String TAG = "[arrow AdMobbannerAd]";
    private static FrameLayout m_BannerContainer;//banner广告容器
    private static String BannerID = "YOUR_BANNER_AD_UNIT_ID";
    private static AdView adView;


    public static void init(Activity activity) {
        m_MainActivity = activity;
        m_BannerContainer = m_MainActivity.findViewById(R.id.AdMobbanner_container);
        // The container starts hidden so nothing shows until the game asks for a banner.
        m_BannerContainer.setVisibility(View.INVISIBLE);
        // A new activity gets its own banner; the old one is released with the old activity.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        Log.e(TAG, "###BannerAdMobAD init ");
    }


    public static void showBannerAd(String key) {
        Log.e(TAG, "###bannerAd showAdMobBannerAd:" + key);
        // The AdView is created and loaded once after init. Later calls only toggle visibility, so
        // only the first call's key reaches loadBannerAd.
        if (adView == null) {
            loadBannerAd(key);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        }

        m_BannerContainer.setVisibility(View.VISIBLE);
        m_BannerContainer.bringToFront();
    }

    public static void hideBannerAd(String key) {
        Log.e(TAG, "###bannerAd hideAdMobBannerAd:" + key);
        m_BannerContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Each call adds another AdView to the container and replaces the field, so it is only reached
     * while adView is null; it sets up the view but leaves the load request to the caller.
     */
    public static void loadBannerAd(final String key) {
        adView = new AdView(m_MainActivity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BannerID);
        m_BannerContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "###AdMobBanner errorCode:" + errorCode);
                // Falls back to the Facebook banner with a null key; the AdMob container keeps
                // whatever visibility it had.
                FBAdCtrl.showBannerAd(null);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

}
