/*
 * A settings screen with a back button and two rows that open a policy page in WebViewActivity.
 * The page URL and the title text sent as extras depend on the app's label compared with one fixed
 * name: a match uses type=2, and any other label uses type=1. For a given label, both rows build
 * the same URL and differ only in the title text.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.User;

public class PrivacySecurityActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.security)
    RelativeLayout security;
    @BindView(R.id.privacy)
    RelativeLayout privacy;

    User user;


    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        // Same immersive setup as other screens: system UI hidden, and root padding cleared and
        // redrawn on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        title.setText("隐私与安全");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_security;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding runs after super.onCreate, so the views it looks up must already be in place by
        // then.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @OnClick({R.id.back,  R.id.security, R.id.privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.security:
                Intent intent = new Intent(PrivacySecurityActivity.this, WebViewActivity.class);
                // The label is read from the application's resources at run time, so a build with
                // any other label takes the else branch.
                if (TextUtils.equals(getString(getApplicationInfo().labelRes), "晨光助教")) {
                    intent.putExtra("WEBVIEW_URL", AppConfig.BASE_URL + "/privacyPolicy.html?type=2");
                    intent.putExtra("text", "《晨光助教用户协议》");
                } else {
                    intent.putExtra("WEBVIEW_URL", AppConfig.BASE_URL + "/privacyPolicy.html?type=1");
                    intent.putExtra("text", "《星辰备课用户协议》");
                }

                startActivity(intent);
                break;
            case R.id.privacy:

                // Mirrors the security row, with the same URL choice and only a different title
                // extra.
                Intent intent2 = new Intent(PrivacySecurityActivity.this, WebViewActivity.class);
                if (TextUtils.equals(getString(getApplicationInfo().labelRes), "晨光助教")) {
                    intent2.putExtra("WEBVIEW_URL", AppConfig.BASE_URL + "/privacyPolicy.html?type=2");
                    intent2.putExtra("text", "《晨光助教隐私政策》");
                } else {
                    intent2.putExtra("WEBVIEW_URL", AppConfig.BASE_URL + "/privacyPolicy.html?type=1");
                    intent2.putExtra("text", "《星辰备课隐私政策》");
                }

                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onSecondaryEvent(AppEvent event) {
        super.onSecondaryEvent(event);
        // Only USER_INFO_CHANGE gets handling here; other kinds are left to the superclass call
        // above.
        if (event.kind == AppEvent.Kind.USER_INFO_CHANGE) {
            UserManager.getInstance().getUser();
        }
    }

}
