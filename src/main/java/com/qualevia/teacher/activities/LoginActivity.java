/*
 * Drives the teacher sign-in screen: username and password login in either account or phone mode,
 * plus WeChat login through the Umeng share SDK. initData wires the views, the mode toggle, the
 * area-code picker and the privacy link. doLogin and the auth listener each call
 * TeacherRepository, store the returned user in UserManager, persist login data in preferences,
 * then open home. The privacy checkbox gates both login paths. The picker result arrives in
 * onActivityResult, which also forwards every result to the share API so the WeChat callback can
 * fire.
 */
package com.qualevia.teacher.activities;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.CodeLabel;
import com.qualevia.teacher.events.Toggle;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.PolicyLinkSpan;
import com.qualevia.teacher.models.User;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.rxbus.RxBus;
import app.util.StringUtil2;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginActivity extends BaseActivity {
    private EditText usernameInput;
    private EditText passwordInput;
    private TextView loginButton;
    private CheckBox privacyCheckBox;
    private TextView resetPasswordView;

    private String username;
    private String password;
    private TextView phoneLoginView;
    private RelativeLayout areaCodeLayout;

    private TextView areaView;
    private TextView areaNumberView;

    /**
     * Flipped by the phone-login link; decides whether doLogin reads an area code and sends
     * loginType "phone" or "account".
     */
    private boolean phoneLoginMode = false;
    /**
     * Set on each doLogin call and written to preferences only on success; areaCode stays empty in
     * account mode.
     */
    private String loginType = "";
    private String areaCode = "";


    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // A Toggle with enabled true closes this screen. The WeChat path posts one after opening
        // home, so this is how that path finishes the activity. bindToLifecycle drops the
        // subscription along with the activity.
        RxBus.getDefault().ofType(Toggle.class)
                .compose(this.<Toggle>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Toggle>() {
                    @Override
                    public void call(Toggle toggle) {
                        Logger.d("user is already login:" + toggle.enabled, new Object[0]);
                        if (toggle.enabled) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Checks run in order: privacy consent, non-empty username, non-empty password, account-name
     * format. Only after all of them pass is the button disabled and the request sent, so an early
     * return leaves it clickable.
     */
    public void doLogin() {
        if (!privacyCheckBox.isChecked()) {
            showTip("请同意并勾选启明星隐私政策");
            return;
        }

        username = usernameInput.getText().toString().trim();
        password = passwordInput.getText().toString();
        if (phoneLoginMode) {
            areaCode = areaNumberView.getText().toString().trim();
            // Drops the first character of the displayed code, so "+86" becomes "86"; that text
            // comes from the area-code picker result.
            areaCode = areaCode.substring(1);
            loginType = "phone";
        } else {
            areaCode = "";
            loginType = "account";
        }

        if (TextUtils.isEmpty(username)) {
            showTip("帐号不能为空！");
            loginButton.setClickable(true);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showTip("密码不能为空！");
            return;
        }
        if (!StringUtil2.isAccountName(username)) {
            loginButton.setClickable(true);
            showTip("帐号输入错误！");
            return;
        }
        // Disabled to block repeat taps while the request runs; onNext, onCompleted and onError
        // each re-enable it.
        loginButton.setClickable(false);
        TeacherRepository.loginByAccount(username, password, areaCode)
                .compose(this.<User>getIoToMainTransformer())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        loginButton.setClickable(true);
                        UserManager.getInstance().setUser(user);
                        PreferenceUtils.saveString(LoginActivity.this, "key_user_name", username, "QualeVia_Prefs");
                        PreferenceUtils.saveString(LoginActivity.this, "key_pass_word", password, "QualeVia_Prefs");
                        // Login type 0 marks a password login, whether by account or phone; the
                        // WeChat path saves 3, and key_login_types tells account from phone.
                        PreferenceUtils.saveInt(LoginActivity.this, "key_login_type", 0, "QualeVia_Prefs");
                        PreferenceUtils.saveString(LoginActivity.this, "key_areaCode", areaCode, "QualeVia_Prefs");
                        PreferenceUtils.saveString(LoginActivity.this, "key_login_types", loginType, "QualeVia_Prefs");
                        showTip("登录成功");
                        loginButton.setClickable(true);
                        // Records a login usage entry for this user, with the user id narrowed to
                        // int.
                        TeacherRepository.recordResourceUse(null, 1, null, (int) user.user_id, null, null, "登录", null, null, null, null, "0");
                        showTip("登录成功");
                        // Opens home and then finishes, so this screen is not left beneath home.
                        Navigator.getInstance().openHome(LoginActivity.this);
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                        // Hides the indicator shown in onStart once the request stream ends
                        // normally.
                        hideLoading();
                        loginButton.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showTip(throwable.getMessage());
                        hideLoading();
                        loginButton.setClickable(true);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription, before the request goes out, so the
                        // loading indicator covers the whole call.
                        showLoading();
                    }
                });
    }

    /**
     * Delegates to doLogin; the View argument is unused.
     */
    public void login(View view) {
        doLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1009 is the request code that initData passes to openAreaCodePicker. The result carries
        // the area name and its dialing number, and doLogin later reads that number back from
        // areaNumberView.
        if (resultCode == RESULT_OK && requestCode == 1009) {
            String area = data.getStringExtra("area");
            String num = data.getStringExtra("num");
            areaView.setText(area);
            areaNumberView.setText(num);
        }
        // Forwarded for every result, not only 1009, so the share SDK can complete the WeChat
        // authorization and call authListener.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Back removes every task of the app instead of finishing only this activity, and returns true
     * so default back handling is skipped; other keys fall through. getAppTasks needs Lollipop,
     * hence the TargetApi.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key removes all of the app's tasks
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            final ActivityManager activityManager = (ActivityManager) getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
            for (ActivityManager.AppTask appTask : appTaskList) {
                appTask.finishAndRemoveTask();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Read from the app label in initData; selects which privacy text is shown.
     */
    String appName;

    public void resetPassword(View view) {
        ResetVerifyActivity.start(this);
    }

    /**
     * Requires the same privacy consent as doLogin, then asks the share SDK for WeChat user info,
     * which is delivered to authListener.
     */
    public void weixinLogin(View view) {
        if (!privacyCheckBox.isChecked()) {
            showTip("请同意并勾选启明星隐私政策");
            return;
        }

        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        shareApi.getPlatformInfo(getActivity(), platform, authListener);
    }

    UMShareAPI shareApi;
    /**
     * Only onComplete and onError act; onStart and onCancel are empty, so a cancelled
     * authorization leaves the screen unchanged.
     */
    private UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(final SHARE_MEDIA platform, int action, Map<String, String> data) {

            if (platform == SHARE_MEDIA.WEIXIN) {
                // The WeChat unionid is the identity sent to the server and, on success, stored as
                // key_third_login_uid.
                final String uid = data.get("unionid");
                TeacherRepository.loginByWechatCode(uid)
                        .compose(LoginActivity.this.<User>getIoToMainTransformer())
                        .subscribe(new Subscriber<User>() {
                            @Override
                            public void onNext(User weixinBean) {

                                // A null user means no account is linked to this unionid, so the
                                // user goes to BindAccountActivity with it instead of home.
                                if (weixinBean != null) {
                                    UserManager.getInstance().setUser(weixinBean);
                                    PreferenceUtils.saveString(LoginActivity.this, "key_third_login_uid", uid, "QualeVia_Prefs");
                                    PreferenceUtils.saveInt(LoginActivity.this, "key_login_type", 3, "QualeVia_Prefs");

                                    showTip("登录成功");
                                    hideLoading();
                                    TeacherRepository.recordResourceUse(null, 1, null, (int) weixinBean.user_id, null, null, "登录", null, null, null, null, "0");

                                    Navigator.getInstance().openHome(LoginActivity.this);
                                    // Unlike the password path, no direct finish here; this Toggle
                                    // reaches this activity's own subscription, which finishes it.
                                    RxBus.getDefault().post(new Toggle(true));
                                } else {
                                    BindAccountActivity.start(getActivity(), uid);

                                }
                            }

                            @Override
                            public void onCompleted() {

                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                showTip(throwable.getMessage());
                                hideLoading();

                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading();
                            }
                        });
            }

        }


        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failures are logged and shown as a short toast; no server request is
            // made.
            Log.e("TAG=====", "onError: " + t.getMessage());
            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the screen immersive with system UI hidden; on API 19 and up the root view's
        // padding is zeroed and it is redrawn.
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        getWindow().setBackgroundDrawable(null);
        appName = getString(getApplicationInfo().labelRes);
        usernameInput = (EditText) findViewById(R.id.et_username);
        privacyCheckBox = (CheckBox) findViewById(R.id.checkbox);
        passwordInput = (EditText) findViewById(R.id.et_password);
        loginButton = (TextView) findViewById(R.id.tv_login);
        resetPasswordView = (TextView) findViewById(R.id.resetpass);

        phoneLoginView = (TextView) findViewById(R.id.phone_login);
        areaView = (TextView) findViewById(R.id.tv_area);
        areaNumberView = (TextView) findViewById(R.id.tv_number);
        areaCodeLayout = (RelativeLayout) findViewById(R.id.area_code);
        resetPasswordView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        resetPasswordView.getPaint().setAntiAlias(true);//抗锯齿
        phoneLoginView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        phoneLoginView.getPaint().setAntiAlias(true);//抗锯齿

        // The picker is opened for a result with 1009, matched in onActivityResult.
        areaCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.getInstance().openAreaCodePicker(LoginActivity.this, 1009);
            }
        });
        phoneLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips the mode, swaps the hint and link text, shows or hides the
                // area-code row, and clears both fields so input typed for one mode is not
                // submitted in the other.
                if (!phoneLoginMode) {
                    //跳转手机号登陆
                    phoneLoginMode = true;
                    usernameInput.setHint("请输入手机号");
                    phoneLoginView.setText("账号登录");
                    areaCodeLayout.setVisibility(View.VISIBLE);
                    usernameInput.setText("");
                    passwordInput.setText("");
                } else {
                    //跳转账号登录
                    phoneLoginMode = false;
                    usernameInput.setHint(R.string.login_username_hint);
                    phoneLoginView.setText("手机号码登录");
                    areaCodeLayout.setVisibility(View.GONE);
                    usernameInput.setText("");
                    passwordInput.setText("");
                }
            }
        });
        // Must be set here before weixinLogin or onActivityResult use it.
        shareApi = UMShareAPI.get(this);
        TextView privacy = (TextView) findViewById(R.id.login_privacy);
        SpannableString spStr;

        // The app label chooses between two policy texts of equal length.
        if (TextUtils.equals(appName, "启明星教师")) {
            spStr = new SpannableString("我已阅读并确认同意《启明星教师隐私政策》");
        } else {
            spStr = new SpannableString("我已阅读并确认同意《晨光教师宝隐私政策》");
        }
        // Index 9 to 20 covers the 11 characters of the bracketed policy title after the
        // 9-character lead-in, in either text; tapping it fires a PolicyLinkSpan built with 1.
        spStr.setSpan(new PolicyLinkSpan(this, 1), 9, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setText(spStr);
        // LinkMovementMethod lets the clickable span receive taps.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Required by BaseActivity; this screen ignores CodeLabel events.
     */
    @Override
    public void onFinishEvent(CodeLabel event) {

    }

}
