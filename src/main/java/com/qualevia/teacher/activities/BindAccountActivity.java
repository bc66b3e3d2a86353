/*
 * Ties a third-party login id, passed in as the "uid" extra, to an existing account by logging in
 * with that account's credentials. initData wires three clicks: the area-code row opens a picker,
 * the phone link flips phoneMode, and the bind button checks the input and calls bind.
 * onActivityResult writes the picked area into the two area views, which bind reads in phone mode.
 * bind sends area code, username, password and uid to TeacherRepository.loginByWechatSession; when
 * a user comes back it saves the session, opens the home screen and closes.
 */
package com.qualevia.teacher.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.Toggle;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.PreferenceUtils;

import app.rxbus.RxBus;

import rx.Subscriber;

/**
 * Binds a first WeChat login to an existing account: the account (or the area code and phone) and
 * the password log in, and the WeChat id is tied to that account.
 */
public class BindAccountActivity extends BaseActivity {

    /**
     * Intent key shared by start and initData; its value is the id that is later saved under
     * key_third_login_uid.
     */
    private static final String EXTRA_UID = "uid";

    private TextView areaView;
    private TextView areaNumberView;
    /**
     * False means account mode. The phone link flips it, and the bind button reads it when it
     * builds the area code.
     */
    private boolean phoneMode = false;

    /**
     * Entry point for other screens; the uid passed here is what bind later sends along with the
     * credentials.
     */
    public static void start(Activity activity, String uid) {
        activity.startActivity(new Intent(activity, BindAccountActivity.class).putExtra(EXTRA_UID, uid));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        final String uid = getIntent().getStringExtra(EXTRA_UID);
        final EditText usernameInput = (EditText) findViewById(R.id.et_username);
        final EditText passwordInput = (EditText) findViewById(R.id.et_password);
        final TextView phoneView = (TextView) findViewById(R.id.phone_login);
        final View areaCodeLayout = findViewById(R.id.area_code);
        areaView = (TextView) findViewById(R.id.tv_area);
        areaNumberView = (TextView) findViewById(R.id.tv_number);
        areaCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1009 is the request code that onActivityResult checks before it reads the picked
                // area.
                Navigator.getInstance().openAreaCodePicker(BindAccountActivity.this, 1009);
            }
        });
        // the same switch between account and phone as on the login screen
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneMode = !phoneMode;
                usernameInput.setHint(phoneMode ? "请输入手机号" : getString(R.string.login_username_hint));
                phoneView.setText(phoneMode ? "账号绑定" : "手机号码绑定");
                // The area-code row is shown only in phone mode, so a picked code only matters
                // there.
                areaCodeLayout.setVisibility(phoneMode ? View.VISIBLE : View.GONE);
            }
        });
        TextView bindButton = (TextView) findViewById(R.id.tv_bind);
        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = usernameInput.getText().toString().trim();
                String password = passwordInput.getText().toString();
                // The username is trimmed, so a whitespace-only entry counts as empty. The
                // password is not trimmed, so spaces around it are sent as typed.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    showTip("帐号或密码不能为空！");
                    return;
                }
                // In phone mode the first character of the shown area number is dropped, so a
                // shown "+86" is sent as "86". In account mode an empty area code is sent.
                String areaCode = phoneMode ? areaNumberView.getText().toString().trim().substring(1) : "";
                bind(areaCode, username, password, uid);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker returns a result other than RESULT_OK and
        // leaves the shown area unchanged.
        if (resultCode == RESULT_OK && requestCode == 1009) {
            areaView.setText(data.getStringExtra("area"));
            areaNumberView.setText(data.getStringExtra("num"));
        }
    }

    private void bind(String areaCode, String username, String password, final String uid) {
        // The base activity's transformer runs the request off the main thread and delivers
        // results on it, so the callbacks can touch views and start screens.
        TeacherRepository.loginByWechatSession(areaCode, username, password, uid)
                .compose(this.<User>getIoToMainTransformer())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error's message is shown as it is.
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(User user) {
                        // A null user counts as a failed bind rather than an error.
                        if (user == null) {
                            showTip("绑定失败");
                            return;
                        }
                        // The user, the bound uid and the login type are all stored before the
                        // home screen opens. The uid and type go to the QualeVia_Prefs file.
                        UserManager.getInstance().setUser(user);
                        PreferenceUtils.saveString(BindAccountActivity.this, "key_third_login_uid", uid, "QualeVia_Prefs");
                        PreferenceUtils.saveInt(BindAccountActivity.this, "key_login_type", 3, "QualeVia_Prefs");
                        Navigator.getInstance().openHome(BindAccountActivity.this);
                        // the login screen below closes, as after a WeChat login
                        RxBus.getDefault().post(new Toggle(true));
                        finish();
                    }
                });
    }
}
