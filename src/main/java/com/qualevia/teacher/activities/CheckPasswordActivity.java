/*
 * Checks the current password and then runs one of two account calls, chosen by the int "type"
 * extra. initData reads the user and the type and sets the title, the button text and whether the
 * new-password fields show. onViewClicked sends a submit tap to changePassword or unbindPhone.
 * Each method rejects bad input with a tip before any request. Each request shows loading from
 * onStart until onNext or onError, and on success it sets RESULT_OK and closes.
 */
package com.qualevia.teacher.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.UserManager;

import app.rxbus.RxBus;

import rx.Subscriber;

/**
 * Asks for the current password before a sensitive change. Extra "type" 2 (from the profile's
 * password row) changes the password: current, new and repeated new password. Type 3 (from
 * ChangePhoneActivity) unbinds the phone number with the current password.
 */
public class CheckPasswordActivity extends BaseActivity {
    public static final int TYPE_CHANGE_PASSWORD = 2;
    public static final int TYPE_UNBIND_PHONE = 3;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.new_password_layout)
    LinearLayout newPasswordLayout;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_rep_new_password)
    EditText etRepNewPassword;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Read once from UserManager in initData. Both requests read its token, and the unbind also
     * reads its user_id.
     */
    User user;
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        user = UserManager.getInstance().getUser();
        // A missing extra falls back to changing the password. Any value other than
        // TYPE_UNBIND_PHONE takes the same branch here and on submit.
        type = getIntent().getIntExtra("type", TYPE_CHANGE_PASSWORD);
        if (type == TYPE_UNBIND_PHONE) {
            title.setText("解除绑定");
            // Hiding the new-password layout leaves only the current-password field for the
            // unbind.
            newPasswordLayout.setVisibility(View.GONE);
            submit.setText("解除绑定");
        } else {
            title.setText("修改密码");
            newPasswordLayout.setVisibility(View.VISIBLE);
            submit.setText("确定");
        }
    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                if (type == TYPE_UNBIND_PHONE) {
                    unbindPhone();
                } else {
                    changePassword();
                }
                break;
        }
    }

    private void changePassword() {
        String oldPassword = etPassword.getText().toString();
        String password = etNewPassword.getText().toString();
        String passwordAgain = etRepNewPassword.getText().toString();
        // The checks run in order and stop at the first failure: empty current password, empty new
        // password, then a mismatch. An empty repeat with a filled new password fails as a
        // mismatch.
        if (TextUtils.isEmpty(oldPassword)) {
            showTip("请输入当前密码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showTip("请输入新密码");
            return;
        }
        if (!password.equals(passwordAgain)) {
            showTip("两次输入的密码不一致");
            return;
        }
        // The new password and its repeat are both sent, together with the current password and
        // the session token.
        TeacherRepository.getUserApi().modifyPassword(oldPassword, password, passwordAgain, user.token)
                .compose(this.<ResultModels>getIoToMainTransformer())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        hideLoading();
                        showToast("密码修改成功");
                        // RESULT_OK is reported to the screen that started this one for a result.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void unbindPhone() {
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showTip("请输入当前密码");
            return;
        }
        TeacherRepository.getUserApi().unbindPhone(password, user.user_id, user.token)
                .compose(this.<MaterialModels>getIoToMainTransformer())
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(MaterialModels result) {
                        hideLoading();
                        // The cached user's phone is cleared locally, and USER_INFO_CHANGE is
                        // posted on the bus so subscribers can refresh. The RESULT_OK that follows
                        // makes ChangePhoneActivity close as well.
                        user.phone_num = null;
                        RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));
                        showToast("解绑成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
