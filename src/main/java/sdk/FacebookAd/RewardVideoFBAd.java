/*
 * Plays a rewarded video for a numeric key and reports the outcome to the script side.
 * showRewardVideoFBAD calls loadRewardAD, which maps the key to a placement id, creates the ad and
 * listener if none exists, and calls loadAd. The listener shows the ad as soon as it loads. On
 * close or error it reports a result code, destroys the ad and clears the shared field so the next
 * request builds a new one. initRewardFBAd must run first to supply the activity.
 */
package sdk.FacebookAd;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import layaair.game.browser.ConchJNI;

public class RewardVideoFBAd {
    private static Activity m_MainActivity;
    public static String TAG = "[Arrow RewardFBAD]";
    /**
     * Non-null from the first request until that ad closes or fails.
     */
    private static RewardedVideoAd mRewardedVideoAd;
    /**
     * Keys run from "1" to "8"; any other key looks up null.
     */
    private static Map<String, String> m_AdKeyMap = new HashMap<String, String>(){
        {
    put("1", "YOUR_FB_REWARD_PLACEMENT_ID_1");
    put("2", "YOUR_FB_REWARD_PLACEMENT_ID_2");
    put("3", "YOUR_FB_REWARD_PLACEMENT_ID_3");
    put("4", "YOUR_FB_REWARD_PLACEMENT_ID_4");
    put("5", "YOUR_FB_REWARD_PLACEMENT_ID_5");
    put("6", "YOUR_FB_REWARD_PLACEMENT_ID_6");
    put("7", "YOUR_FB_REWARD_PLACEMENT_ID_7");
    put("8", "YOUR_FB_REWARD_PLACEMENT_ID_8");
        }};


    public static void initRewardFBAd(Activity m_MainActivity) {
        RewardVideoFBAd.m_MainActivity = m_MainActivity;
    }

    public static void loadRewardAD(final String key) {
        Log.v(TAG, "###FBRewdkey:" + key);

        String adKey = m_AdKeyMap.get(key);

        // If an ad already exists, its placement and listener are kept and only loadAd runs again;
        // the new key then only appears in the log.
        if(mRewardedVideoAd == null){
            mRewardedVideoAd = new RewardedVideoAd(m_MainActivity , adKey);

            mRewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
                // Each new ad gets a new listener, so the flag starts false for every ad.
                private boolean isWatched = false;

                @Override
                public void onError(Ad ad , AdError adError) {
                    // Code 2 is sent before the ad is released.
                    RewardVideoFBAd.Java2Js_RewardTTADResult(2);
                    mRewardedVideoAd.destroy();
                    mRewardedVideoAd = null;
                    Log.e(TAG, "###FBRewardAd load fail , adError:" + adError.getErrorMessage() + ", errorCode:" + adError.getErrorCode());
                }

                @Override
                public void onAdLoaded(final Ad ad) {
                    Log.v(TAG, "###RewardAd load, key:" + key);
                    // Plays immediately on load; there is no separate show step.
                    mRewardedVideoAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

                @Override
                public void onRewardedVideoCompleted() {
                    // Set before the close callback reads it to choose between 1 and 0.
                    isWatched = true;
                }

                @Override
                public void onRewardedVideoClosed() {
                    // The Rewarded Video ad was closed
                    Log.v(TAG, "###rewardVideoAd onClosed");
                    // 1 when the video was watched to the end, 0 when closed before it.
                    RewardVideoFBAd.Java2Js_RewardTTADResult(isWatched ? 1 : 0);
                    // Released after the result is sent, so the next request creates a fresh ad.
                    mRewardedVideoAd.destroy();
                    mRewardedVideoAd = null;
                }
            });

        }
        mRewardedVideoAd.loadAd();
    }

    public static void showRewardVideoFBAD(String key){
        loadRewardAD(key);

    }

    /**
     * Passes 1 (watched), 0 (closed early) or 2 (error) to Partner.Java2Js_RewardTTADResult on the
     * script side.
     */
    public static void Java2Js_RewardTTADResult(int result) {
        Log.v(TAG, " ###java -> js reward广告结果:" + result);
        // For example, result 1 runs the script "Partner.Java2Js_RewardTTADResult(1)".
        ConchJNI.RunJS("Partner.Java2Js_RewardTTADResult(" + result + ")");
    }
}
