/*
 * Launches MainActivity under Robolectric with its log printed to standard output, then checks
 * that launching handed the activity and its application to Partner and left both banner
 * containers invisible.
 */
package com.selnevel.game.arrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdk.Partner;

/** The start: `mvn test -Dtest=MainActivityTest` launches the app and prints its log. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchInitialisesPartnerAndHidesBothBanners() {
        // Sends every log line to the console, so a run shows the app's start-up log.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Partner keeps the launching activity and application in static fields.
        assertSame(activity, Partner.m_MainActivity);
        assertSame(activity.getApplication(), Partner.m_MainApplication);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.AdMobbanner_container).getVisibility());
    }
}
