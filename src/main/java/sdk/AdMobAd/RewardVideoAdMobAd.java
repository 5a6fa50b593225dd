/*
 * Loads AdMob rewarded videos for game slots "1" to "8" and reports each outcome to the JavaScript
 * side through ConchJNI. m_AdKeyMap turns a slot key into an ad unit id. m_Key2VideoAdMap holds an
 * ad only after it has loaded, and showing removes it so the following preload fetches a new one.
 * When no loaded ad is stored for a slot, or showing fails, the request passes to
 * FBAdCtrl.showRewardFBAD with the same key. The shared isWatched flag lets a close after an
 * earned reward skip sending a second result.
 */
package sdk.AdMobAd;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import layaair.game.browser.ConchJNI;

import sdk.FacebookAd.FBAdCtrl;

public class RewardVideoAdMobAd {
    public static String TAG = "[arrow RewardAdmobAd]";
    private static Activity m_MainActivity;
    /**
     * Set when a reward is earned and cleared on close; it is static, so every slot shares it.
     */
    private static Boolean isWatched = false;
    //admob广告key和广告实例
    private static Map<String, RewardedAd> m_Key2VideoAdMap = new HashMap();

    //admob广告key和广告位
    private static Map<String, String> m_AdKeyMap = new HashMap<String, String>() {{
        put("1", "YOUR_REWARDED_AD_UNIT_ID_1");
        put("2", "YOUR_REWARDED_AD_UNIT_ID_2");
        put("3", "YOUR_REWARDED_AD_UNIT_ID_3");
        put("4", "YOUR_REWARDED_AD_UNIT_ID_4");
        put("5", "YOUR_REWARDED_AD_UNIT_ID_5");
        put("6", "YOUR_REWARDED_AD_UNIT_ID_6");
        put("7", "YOUR_REWARDED_AD_UNIT_ID_7");
        put("8", "YOUR_REWARDED_AD_UNIT_ID_8");
    }};

    public static void init(Activity activity) {
        // Only the first activity is kept; later calls reuse it but still preload any slot that
        // lacks a loaded ad.
        if (m_MainActivity == null) {
            m_MainActivity = activity;
        }
        preLoadAllReward();
    }

    //预加载所有广告
    public static void preLoadAllReward() {
        for (String key : m_AdKeyMap.keySet()) {
            preloadRewardAD(m_AdKeyMap.get(key), key);
        }
    }

    //预加载激励广告
    public static void preloadRewardAD(final String id, String key) {
        RewardedAd tRewardedAd = m_Key2VideoAdMap.get(key);
        // An entry appears only once loading ends, so a call made while a load is still running
        // starts another one for the same slot.
        if (tRewardedAd != null) {
            return;
        }
        //加载激励视频广告
        createAndLoadRewardedAd(id, key);
    }

    public static void createAndLoadRewardedAd(final String id, final String key) {

        //构建广告manager
        final RewardedAd rewardedAd = new RewardedAd(m_MainActivity, id);
        //构建加载回调
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Log.v(TAG, "###AdMobRewardAd onLoad, id:" + key);
                // Storing the ad here rather than at creation means a failed load leaves no entry,
                // so the next show falls back to Facebook and preloads again.
                m_Key2VideoAdMap.put(key, rewardedAd);
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                Log.e(TAG, "###AdMobRewardAd failedLoad, id:" + key + ", errorCode:" + errorCode);
            }
        };
        //加载广告
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }

    //广告展示回调
    public static RewardedAdCallback addAdCallback(final String key) {
        return new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                //广告开始展示后的回调
            }

            //广告关闭时的回调
            @Override
            public void onRewardedAdClosed() {
                // Example: when the reward callback comes before the close, a full view sends 1
                // and sets the flag, and the close only resets it; a skipped view never sets the
                // flag, so the close sends 0.
                if (!isWatched) {
                    Java2Js_RewardTTADResult(0);
                } else {
                    isWatched = false;
                }
            }

            //广告展示成功后并完成特定动作（观看完视频）后的回调
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                isWatched = true;
                Java2Js_RewardTTADResult(1);
            }

            //广告展示失败的回调
            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                FBAdCtrl.showRewardFBAD(key);
            }


        };
    }


    /**
     * 展示广告
     **/
    public static void showAdMobRewardVideoAD(String key) {
        final RewardedAd mRewardedAd = m_Key2VideoAdMap.get(key);
        Log.e(TAG, "###showRewardVideoAdMob" + key + mRewardedAd);

        // An entry that is present but not yet loaded shows nothing and sends no result; only an
        // absent entry falls back to Facebook.
        if (mRewardedAd != null) {
            if (mRewardedAd.isLoaded()) {
                RewardedAdCallback adCallback = addAdCallback(key);
                mRewardedAd.show(m_MainActivity, adCallback);
                // Removing the shown ad empties the slot, so the preload below creates a new one.
                m_Key2VideoAdMap.remove(key);
            }
        } else {
            FBAdCtrl.showRewardFBAD(key);
        }
        preloadRewardAD(m_AdKeyMap.get(key), key);
    }


    //result:0为失败，1为成功
    public static void Java2Js_RewardTTADResult(int result) {
        Log.d(TAG, " ###java -> js reward广告结果:" + result);

        // Builds a JS call such as Partner.Java2Js_RewardTTADResult(1) and runs it on the script
        // side.
        ConchJNI.RunJS("Partner.Java2Js_RewardTTADResult(" + result + ")");
    }

}
