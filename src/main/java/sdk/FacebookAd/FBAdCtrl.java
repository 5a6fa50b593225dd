/*
 * Entry point for the game's ad requests. init starts the Audience Network SDK, then gives the
 * activity to the reward and banner helpers. Each show or hide call posts a message carrying its
 * key. The handler then calls the matching helper on its own thread, so callers return before any
 * ad work runs.
 */
package sdk.FacebookAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.facebook.ads.AudienceNetworkAds;

public class FBAdCtrl {

    private static final int SHOW_BANNER_AD = 1;
    private static final int HIDE_BANNER_AD = 2;
    private static final int SHOW_REWARD_AD = 3;

    /**
     * Built with no explicit looper, so it runs on the looper of the thread that first loads
     * FBAdCtrl.
     */
    private static Handler m_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch(msg.what) {
                case SHOW_BANNER_AD:{
                    BannerFBAd.showBannerAd((String)msg.obj);
                }
                break;
                case HIDE_BANNER_AD:{
                    BannerFBAd.hideBannerAd((String)msg.obj);
                }
                break;
                case SHOW_REWARD_AD:{
                    RewardVideoFBAd.showRewardVideoFBAD((String)msg.obj);

                }
                break;
                default:
                    // Any other message code goes to the default Handler handling.
                    super.handleMessage(msg);
            }
        }
    };


    public static void init(Activity m_MainActivity){
        // The SDK is initialized before either helper can create an ad.
        AudienceNetworkAds.initialize(m_MainActivity);
        RewardVideoFBAd.initRewardFBAd(m_MainActivity);
        BannerFBAd.init(m_MainActivity);
    }

    public static void showRewardFBAD(String key){

        // A fresh Message is built for every call, and the key travels in obj for the cast in
        // handleMessage.
        Message msg = new Message();
        msg.what = SHOW_REWARD_AD;
        msg.obj = key;
        m_handler.sendMessage(msg);
    }

    public static void showBannerAd(String key){

        Message msg = new Message();
        msg.what = SHOW_BANNER_AD;
        msg.obj = key;
        m_handler.sendMessage(msg);
    }

    public static void hideBannerAd(String key){

        Message msg = new Message();
        msg.what = HIDE_BANNER_AD;
        msg.obj = key;
        m_handler.sendMessage(msg);
    }

}
