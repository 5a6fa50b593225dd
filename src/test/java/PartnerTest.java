/*
 * Drives Partner's static Js2Java entry points and GameMisc.PartnerConf under Robolectric against
 * stub ad networks that post every callback to the main looper. Each test makes a call, idles the
 * looper, then reads the scripts ConchJNI collected or the log lines that were written. Static
 * switches on MobileAds and AudienceNetworkAds choose no fill or an early close, and they take
 * effect from the next load or show.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.selnevel.game.arrow.MainActivity;
import com.selnevel.game.arrow.R;

import java.util.Collections;
import java.util.Locale;

import layaair.game.browser.ConchJNI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdk.AdMobAd.RewardVideoAdMobAd;
import sdk.Partner;

/**
 * The calls that the game's JavaScript makes, each after MainActivity has started and the main
 * looper has idled, read where the game would see the result.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    /**
     * The scripts a rewarded-ad call is expected to end in: 1 when the reward was earned, 0 when
     * the ad was closed before the end, 2 when it errored.
     */
    private static final String REWARD = "Partner.Java2Js_RewardTTADResult(1)";
    private static final String NO_REWARD = "Partner.Java2Js_RewardTTADResult(0)";
    private static final String REWARD_ERROR = "Partner.Java2Js_RewardTTADResult(2)";
    /**
     * start() already loads this unit once, which is why the load log is counted at 1 before any
     * show.
     */
    private static final String INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";

    /**
     * Static fields can outlive a test, so a leftover no-fill or early-close switch, or a leftover
     * script, would change the next test's result.
     */
    @After
    public void resetSwitches() {
        MobileAds.m_NoFill = false;
        MobileAds.m_CloseEarly = false;
        AudienceNetworkAds.m_NoFill = false;
        AudienceNetworkAds.m_CloseEarly = false;
        ConchJNI.m_RunScripts.clear();
    }

    private static Activity start() {
        // setup() runs the activity through create, start and resume, so Partner is initialised;
        // idling then delivers the load callbacks the stubs posted.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drops any script that start-up produced, so tests count only the scripts their own calls
        // cause.
        ConchJNI.m_RunScripts.clear();
        return activity;
    }

    private static void idle() {
        // Runs every runnable queued on the main looper; until this runs, no stub callback reaches
        // Partner.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the script that one rewarded-ad call ends in, and forgets it. */
    private static String showReward(String key) {
        Partner.Js2JavaShowRewardAd(key);
        idle();
        // Exactly one script is required, so a duplicate or a missing result fails here.
        assertEquals(1, ConchJNI.m_RunScripts.size());
        return ConchJNI.m_RunScripts.remove(0);
    }

    private static long logCount(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }

    @Test
    public void rewardEarnedHandsOneAndTheSlotShowsAgain() {
        start();
        // The stub rewarded ad shows only once per load, so a second REWARD for the same key means
        // the slot was loaded again after the first show.
        assertEquals(REWARD, showReward("1"));
        assertEquals(REWARD, showReward("1"));
    }

    @Test
    public void rewardClosedBeforeTheEndHandsZero() {
        start();
        // The stub reads the switch when the ad is shown and then skips onUserEarnedReward, while
        // the ad still opens and closes.
        MobileAds.m_CloseEarly = true;
        assertEquals(NO_REWARD, showReward("2"));
        MobileAds.m_CloseEarly = false;
        assertEquals(REWARD, showReward("2"));

        MobileAds.m_NoFill = true;
        showReward("3"); // uses up the AdMob ad, so Facebook's comes next
        // The Facebook stub reads this switch when the video is shown and skips
        // onRewardedVideoCompleted, while the video still closes.
        AudienceNetworkAds.m_CloseEarly = true;
        assertEquals(NO_REWARD, showReward("3"));
    }

    @Test
    public void rewardFallsBackToFacebookWithoutAnAdMobAdToShow() {
        start();
        MobileAds.m_NoFill = true;
        showReward("5"); // uses up whatever AdMob ad the slot held; its reload gets no fill
        // AdMob is not filling, so this REWARD has to come from Facebook's rewarded video.
        assertEquals(REWARD, showReward("5"));

        // Triggers the show-failure path directly on the callback built for key "6". The test
        // expects a single REWARD as the only script, the same result as a Facebook fallback that
        // fills.
        RewardVideoAdMobAd.addAdCallback("6").onRewardedAdFailedToShow(1);
        idle();
        assertEquals(Collections.singletonList(REWARD), ConchJNI.m_RunScripts);
    }

    @Test
    public void facebookRewardErrorHandsTwoAndTheNextCallBuildsAFreshAd() {
        start();
        MobileAds.m_NoFill = true;
        showReward("7");
        // Once this is set, the Facebook load errors with "No fill". The next call is expected to
        // hand 2 instead of falling back any further.
        AudienceNetworkAds.m_NoFill = true;
        assertEquals(REWARD_ERROR, showReward("7"));
        AudienceNetworkAds.m_NoFill = false;
        // With fill restored, the same key is expected to succeed at once.
        assertEquals(REWARD, showReward("7"));

        MobileAds.m_NoFill = false;
        // Key "9" is expected to hand 2 even though AdMob fills again.
        assertEquals(REWARD_ERROR, showReward("9"));
    }

    @Test
    public void bannerShowsOneAdMobBannerAndHideHidesBothContainers() {
        Activity activity = start();
        FrameLayout adMob = activity.findViewById(R.id.AdMobbanner_container);
        FrameLayout facebook = activity.findViewById(R.id.banner_container);

        Partner.Js2Java_showBannerAd("banner");
        // A second show call must not add a second AdView, so one child is expected.
        Partner.Js2Java_showBannerAd("banner");
        idle();
        assertEquals(View.VISIBLE, adMob.getVisibility());
        assertEquals(1, adMob.getChildCount());
        assertTrue(adMob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.INVISIBLE, facebook.getVisibility());

        Partner.Js2Java_hideBannerAd("banner");
        idle();
        assertEquals(View.INVISIBLE, adMob.getVisibility());
        assertEquals(View.INVISIBLE, facebook.getVisibility());

        // A new activity is started here, and its own container is expected to get a banner.
        FrameLayout recreated = start().findViewById(R.id.AdMobbanner_container);
        Partner.Js2Java_showBannerAd("banner");
        idle();
        assertEquals(1, recreated.getChildCount());
    }

    @Test
    public void bannerFallsBackToFacebookWhenAdMobFailsToLoad() {
        Activity activity = start();
        FrameLayout facebook = activity.findViewById(R.id.banner_container);
        // With no fill, the AdMob banner's load fails, and Facebook's container is expected to
        // take its place.
        MobileAds.m_NoFill = true;

        Partner.Js2Java_showBannerAd("banner");
        idle();
        assertEquals(View.VISIBLE, facebook.getVisibility());
        assertEquals(1, facebook.getChildCount());
        assertTrue(facebook.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(1, logCount("[Arrow BannerFBAD]", "###facebookbanner loaded"));

        FrameLayout recreated = start().findViewById(R.id.banner_container);
        Partner.Js2Java_showBannerAd("banner");
        idle();
        assertEquals(1, recreated.getChildCount());
    }

    @Test
    public void interstitialShowsAndLoadsAgainAfterItCloses() {
        start();
        String loaded = "###InterstitalAD Load:" + INTERSTITIAL;
        assertEquals(1, logCount("[arrow ADMOBINTERSTITALAD]", loaded));

        Partner.Js2Java_showInterstitalAd(INTERSTITIAL);
        idle();
        // The stub interstitial posts onAdOpened and then onAdClosed. Each close is expected to
        // start a new load, which raises the count from 1 to 2 and then to 3.
        assertEquals(2, logCount("[arrow ADMOBINTERSTITALAD]", loaded));
        Partner.Js2Java_showInterstitalAd(INTERSTITIAL);
        idle();
        assertEquals(3, logCount("[arrow ADMOBINTERSTITALAD]", loaded));
    }

    @Test
    public void interstitialUnknownOrNotLoadedShowsNothing() {
        // Set before start(), so the interstitial never loads and the show call finds it not
        // ready.
        MobileAds.m_NoFill = true;
        start();
        Partner.Js2Java_showInterstitalAd("unknown");
        Partner.Js2Java_showInterstitalAd(INTERSTITIAL);
        idle();
        assertEquals(1, logCount("[arrow ADMOBINTERSTITALAD]", "###key 无效"));
        assertEquals(1, logCount("[arrow ADMOBINTERSTITALAD]",
                "###The interstitial wasn't loaded yet.id:" + INTERSTITIAL));
    }

    @Test
    public void languageIsTheDefaultLocalesCountry() {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            // The result is the default locale's country code: Locale.US gives "US", and
            // Locale.ENGLISH, which has no country, gives "".
            assertEquals("US", Partner.Js2Java_getLanguage());
            Locale.setDefault(Locale.ENGLISH);
            assertEquals("", Partner.Js2Java_getLanguage());
        } finally {
            // Restores the JVM-wide default locale, so other tests keep theirs.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void loginIsLogged() {
        // The call is checked only by the log line it writes under the tag "tag".
        Partner.Js2Java_onLogin();
        assertEquals(1, logCount("tag", "###onLogin java层"));
    }

    @Test
    public void partnerConfIsTheFlavoursValue() {
        // Besides returning "gpen", the call is expected to log that value under the tag "###".
        assertEquals("gpen", GameMisc.PartnerConf());
        assertEquals(1, logCount("###", "###partner:gpen"));
    }
}
