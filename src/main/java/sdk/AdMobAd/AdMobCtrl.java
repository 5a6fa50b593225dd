/*
 * Passes ad requests from the game through Handler messages to the banner, rewarded and
 * interstitial AdMob classes, so each SDK call runs later on the handler's thread rather than
 * inside the caller. init must run first: it starts the Mobile Ads SDK and gives each ad class the
 * activity so it can begin loading. Every public show or hide method only wraps its key in a
 * Message whose what code picks the target class in handleMessage.
 */
package sdk.AdMobAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

public class AdMobCtrl {

    /**
     * Message what codes; each matches one case in handleMessage, so a new action needs both a
     * code and a case.
     */
    private static final int SHOW_BANNER_AD = 1;
    private static final int HIDE_BANNER_AD = 2;
    private static final int SHOW_REWARD_AD = 3;
    private static final int SHOW_INTERSTITL_AD = 4;

    public static String TAG = "[Arrow AdMobCtrl]";

    public AdMobCtrl() {

    }

    public static void init(final Activity activity) {
        MobileAds.initialize(activity, "YOUR_ADMOB_APP_ID");
        RewardVideoAdMobAd.init(activity);
         BannerAdMobAd.init( activity);

        InterstitialAdMobAd.init(activity);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this class,
     * so that thread must have one.
     */
    private static Handler m_handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_BANNER_AD: {
                    BannerAdMobAd.showBannerAd((String) msg.obj);
                }
                break;
                case HIDE_BANNER_AD: {
                    BannerAdMobAd.hideBannerAd((String) msg.obj);
                }
                break;
                case SHOW_REWARD_AD: {
                    Log.e("%%%", "###############################");
                    RewardVideoAdMobAd.showAdMobRewardVideoAD((String) msg.obj);
                }
                break;
                case SHOW_INTERSTITL_AD:
                    InterstitialAdMobAd.showInterstitalAD((String) msg.obj);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    //展示广告
    public static void showRewardAd(String key) {
        Log.e("333", "###showAdob" + key);
        Message tMessage = new Message();
        tMessage.what = SHOW_REWARD_AD;
        tMessage.obj = key;
        m_handler.sendMessage(tMessage);
    }


    //展示banner条广告
    public static void showBannerAd(String key) {
        Message tMessage = new Message();
        tMessage.what = SHOW_BANNER_AD;
        tMessage.obj = key;
        m_handler.sendMessage(tMessage);
    }

    //隐藏banner条广告
    public static void hideBannerAd(String key) {
        Message tMessage = new Message();
        tMessage.what = HIDE_BANNER_AD;
        tMessage.obj = key;
        m_handler.sendMessage(tMessage);
    }


    //插屏广告
    public static void showInterstialAd(String key) {
        Message tMessage = new Message();
        tMessage.what = SHOW_INTERSTITL_AD;
        tMessage.obj = key;
        m_handler.sendMessage(tMessage);
    }

}
