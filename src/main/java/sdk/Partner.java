/*
 * Entry point that the game's script side calls: it stores the application and activity, starts
 * the Facebook and AdMob controllers, and forwards ad show and hide requests. initActivity must
 * run before any show call.
 */
package sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;

import sdk.AdMobAd.AdMobCtrl;
import sdk.FacebookAd.FBAdCtrl;

public class Partner {
    public static Application m_MainApplication;
    public static Activity m_MainActivity;
    public static Handler m_Handler;

    static {
        // Built on the main Looper, so anything posted through it runs on the UI thread whatever
        // the caller's thread.
        m_Handler = new Handler(Looper.getMainLooper());
    }

    public static void initApplication(final Application mainApplication) {
        if (Partner.m_MainApplication != mainApplication) {
            Partner.m_MainApplication = mainApplication;
        }
    }

    public static void initActivity(final Activity mainActivity) {
        if (Partner.m_MainActivity != mainActivity) {
            Partner.m_MainActivity = mainActivity;
        }
        Log.v("###", "###initActivity");
        // Facebook is set up before AdMob, whose load failures call into FBAdCtrl.
        FBAdCtrl.init(mainActivity);
        AdMobCtrl.init(mainActivity);
    }

    public static void Js2JavaShowRewardAd(final String key) {
        AdMobCtrl.showRewardAd(key);
    }


    public static void Js2Java_showBannerAd(final String key) {
        AdMobCtrl.showBannerAd(key);
    }

    public static void Js2Java_hideBannerAd(final String key) {
        // Hides both banners, since a failed AdMob banner load shows the Facebook one instead.
        FBAdCtrl.hideBannerAd(key);
        AdMobCtrl.hideBannerAd(key);
    }

    public static void Js2Java_showInterstitalAd(final String key) {
        AdMobCtrl.showInterstialAd(key);
    }

    public static String Js2Java_getLanguage() {
        Log.e("tag", "####Language::" + Locale.getDefault().getCountry());

        // Returns the default locale's country code, e.g. "US" for en_US, not its language.
        return Locale.getDefault().getCountry();
    }

    public static void Js2Java_onLogin() {
        Log.v("tag", "###onLogin java层");
    }
}
