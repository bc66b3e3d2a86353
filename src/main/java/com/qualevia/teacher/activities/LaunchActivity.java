/*
 * Picks the first screen at launch and then closes itself, so it stays off the back stack.
 */
package com.qualevia.teacher.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.util.PreferenceUtils;

/**
 * The launcher: the guide on the first launch, the home screen with a saved login, else login.
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first-launch flag lives in the default shared preferences and counts as true when it
        // was never written. The login flag is read from the QualeVia_Prefs file.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("key_first_launch", true)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else if (PreferenceUtils.getBoolean(this, "key_login", "QualeVia_Prefs")) {
            Navigator.getInstance().openHome(this);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
}
