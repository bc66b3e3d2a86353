package com.qualevia.teacher.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.qualevia.teacher.R;
import com.qualevia.teacher.util.PreferenceUtils;

/**
 * Settings screen: whether videos may only be played and downloaded over WIFI. The choice is the
 * "key_only_wifi" preference (default true) that the players and the download service read.
 */
public class SettingsActivity extends BaseActivity {

    private SwitchButton onlyWifiSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("设置");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        onlyWifiSwitch = (SwitchButton) findViewById(R.id.switch_wifi);
        // Until the switch has been toggled once, the stored value is missing and the default true
        // applies, so new installs play and download over WIFI only.
        onlyWifiSwitch.setChecked(PreferenceUtils.getBooleanOrDefault(this, "key_only_wifi", "QualeVia_Prefs", true));
        // Attached after the stored value is shown, so showing it stores nothing.
        onlyWifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored on every toggle, with no confirmation; readers see the new value the next
                // time they read the preference.
                PreferenceUtils.saveBoolean(SettingsActivity.this, "key_only_wifi", isChecked, "QualeVia_Prefs");
            }
        });
    }
}
