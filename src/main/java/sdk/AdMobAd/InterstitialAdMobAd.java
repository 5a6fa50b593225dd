/*
 * Keeps one AdMob interstitial per ad unit id, keyed by that id, and keeps each one loading so it
 * is ready to show. init builds an ad and starts its load for every id in Listkey.
 * showInterstitalAD shows the ad whose id matches the key, and closing it starts the next load
 * through the listener.
 */
package sdk.AdMobAd;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterstitialAdMobAd {

    public static String TAG = "[arrow ADMOBINTERSTITALAD]";

    private static Activity m_MainActivity;
    //admob插屏广告实例(key2AD)
    private static Map<String, InterstitialAd> m_Key2InterstitalAdMap = new HashMap();


    /**
     * Ad unit ids that init prepares; each one is both the map key and the key callers pass to
     * showInterstitalAD.
     */
    private static List<String> Listkey = new ArrayList<String>() {{
        add("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        add("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
    }};

    public static void init(Activity activity) {
        // Calling init again builds fresh ads, and put replaces the earlier map entries for the
        // same ids.
        m_MainActivity = activity;
        for (String key : Listkey) {
            initInterstitalAD(key);
        }
        Log.e(TAG, "###InterstitalAD init ");
    }

    public static void initInterstitalAD(final String key) {
        final InterstitialAd tInterstitalAD = new InterstitialAd(m_MainActivity);
        tInterstitalAD.setAdUnitId(key);
        tInterstitalAD.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.v(TAG, "###InterstitalAD Load:" + key);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "###InterstitalAd load error:" + errorCode + ", id:" + key);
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
                // Reloads the same instance after it is dismissed, so the next show for this key
                // finds a fresh ad once loading ends.
                preLoadInterstitalAD(tInterstitalAD);
            }
        });

        //初始化key2AD
        m_Key2InterstitalAdMap.put(key, tInterstitalAD);

        // Loading starts immediately. A failed load is only logged; the next show loads again.
        preLoadInterstitalAD(tInterstitalAD);
    }

    /**
     * Each call sends a new AdRequest on the given instance; the outcome arrives through the
     * listener set in initInterstitalAD.
     */
    public static void preLoadInterstitalAD(InterstitialAd ad) {

        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
    }

    public static void showInterstitalAD(String key) {
        InterstitialAd tInterstitialAd = m_Key2InterstitalAdMap.get(key);
        if (tInterstitialAd != null) {
            // When the ad is not loaded yet, nothing is shown and the caller gets no signal beyond
            // the log; loading starts again, in case the last load failed.
            if (tInterstitialAd.isLoaded()) {
                tInterstitialAd.show();
            } else {
                Log.e(TAG, "###The interstitial wasn't loaded yet." + "id:" + key);
                preLoadInterstitalAD(tInterstitialAd);
            }
        } else {
            // Reached for any key not in Listkey, or before init has run.
            Log.e(TAG, "###key 无效");
        }


    }

}
