/*
 * Runs the password reset as two requests to the user API, both carrying the area code read from
 * tvNumber. initData wires back to finish, tvCode to sendCode and tvRegister to resetPassword.
 * onViewClicked opens the area-code picker under request code 1009, and onActivityResult copies
 * the chosen area and number into tvArea and tvNumber. sendCode keeps tvCode disabled while its
 * request runs and for 60 s after a success. resetPassword checks the form locally before sending
 * and closes the screen once the change succeeds.
 */
package com.qualevia.teacher.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.navigation.Navigator;

import rx.Subscriber;

/**
 * Resets a forgotten password: an SMS code goes to the phone, then the code and the new password
 * change it.
 */
public class ResetVerifyActivity extends BaseActivity {

    EditText phoneNum;
    EditText etCode;
    Button tvCode;
    TextView tvRegister;
    TextView tvArea;
    TextView tvNumber;
    RelativeLayout areaCode;
    TextView title;
    ImageView back;
    /**
     * Holds the new password; resetPassword compares it, untrimmed, with the text in
     * etRepNewPassword.
     */
    EditText etNewPassword;
    EditText etRepNewPassword;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ResetVerifyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_verify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("找回密码");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
    }

    public void onViewClicked() {
        // 1009 is the request code that onActivityResult checks before it reads the picker's
        // "area" and "num" extras.
        Navigator.getInstance().openAreaCodePicker(this, 1009);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a cancelled picker leaves tvArea and tvNumber as they were.
        if (resultCode == RESULT_OK && requestCode == 1009) {
            tvArea.setText(data.getStringExtra("area"));
            tvNumber.setText(data.getStringExtra("num"));
        }
    }

    private String areaCode() {
        // Drops the first character of the shown number, e.g. a shown "+44" gives "44". An empty
        // tvNumber makes substring throw StringIndexOutOfBoundsException.
        return tvNumber.getText().toString().trim().substring(1);
    }

    private void sendCode() {
        String phone = phoneNum.getText().toString().trim();
        // Only the phone number is required here; the area code is sent as currently shown.
        if (TextUtils.isEmpty(phone)) {
            showTip("手机号不能为空！");
            return;
        }
        // Disabled before sending, so further taps do nothing until the request fails or the
        // cooldown ends.
        tvCode.setEnabled(false);
        TeacherRepository.getUserApi().sentTeacherForgetPasswordMessage(areaCode(), phone)
                .compose(this.<ResultModels>getIoToMainTransformer())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request frees the button at once so the user can retry straight
                        // away.
                        tvCode.setEnabled(true);
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        showTip("验证码已发送");
                        // Cooldown of 60 × 1000 ms = 60 s, posted on the button itself, before
                        // another code can be requested.
                        tvCode.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvCode.setEnabled(true);
                            }
                        }, 60 * 1000);
                    }
                });
    }

    private void resetPassword() {
        String phone = phoneNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Not trimmed, unlike phone and code, so leading or trailing spaces count as part of the
        // password and of the comparison.
        String password = etNewPassword.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            showTip("请填写完整信息");
            return;
        }
        // Checked only after all three fields are filled. equals is exact, so the two entries must
        // match character for character.
        if (!password.equals(etRepNewPassword.getText().toString())) {
            showTip("两次输入的密码不一致");
            return;
        }
        TeacherRepository.getUserApi().modifyPasswordByPhoneAuthCode(areaCode(), phone, code, password)
                .compose(this.<ResultModels>getIoToMainTransformer())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The form is kept on failure so it can be sent again unchanged.
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        showToast("密码修改成功");
                        // Closing on success returns to the screen that started this one.
                        finish();
                    }
                });
    }
}
