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
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.PreferenceUtils;

import rx.Subscriber;

/**
 * Binds a first WeChat login to an existing account: the account and password log in, and the
 * WeChat id is tied to that account.
 */
public class BindAccountActivity extends BaseActivity {

    private static final String EXTRA_UID = "uid";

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
        TextView bindButton = (TextView) findViewById(R.id.tv_bind);
        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = usernameInput.getText().toString().trim();
                String password = passwordInput.getText().toString();
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    showTip("帐号或密码不能为空！");
                    return;
                }
                bind(username, password, uid);
            }
        });
    }

    private void bind(String username, String password, final String uid) {
        TeacherRepository.loginByWechatSession("", username, password, uid)
                .compose(this.<User>getIoToMainTransformer())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(User user) {
                        if (user == null) {
                            showTip("绑定失败");
                            return;
                        }
                        UserManager.getInstance().setUser(user);
                        PreferenceUtils.saveString(BindAccountActivity.this, "key_third_login_uid", uid, "QualeVia_Prefs");
                        PreferenceUtils.saveInt(BindAccountActivity.this, "key_login_type", 3, "QualeVia_Prefs");
                        Navigator.getInstance().openHome(BindAccountActivity.this);
                        finish();
                    }
                });
    }
}
