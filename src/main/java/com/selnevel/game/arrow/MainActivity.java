package com.selnevel.game.arrow;

import android.app.Activity;
import android.os.Bundle;

import sdk.Partner;

/**
 * The launcher: sets the layout holding both banner containers, then hands the application and
 * this activity to Partner, which initialises both ad networks.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Partner.initApplication(getApplication());
        Partner.initActivity(this);
    }
}
