/*
 * Two-step phone flow. sendCode asks the server to text a code to the typed number, and bindPhone
 * sends the number with that code to save it. Both requests carry the area code taken from the
 * tv_number text, which starts as +86 and is replaced by whatever the area picker returns. On
 * success, bindPhone patches the cached user, posts USER_INFO_CHANGE on RxBus and returns
 * RESULT_OK to the caller. The type extra changes only the title and the success message.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.navigation.UserManager;

import app.rxbus.RxBus;

import rx.Subscriber;

/**
 * Binds a phone number to the account (extra "type" 1, from an unbound profile) or replaces the
 * bound one (type 2, from ChangePhoneActivity): an SMS code is sent to the new number, then the
 * number and the code are saved.
 */
public class ResetPhoneActivity extends BaseActivity {
    public static final int TYPE_BIND = 1;
    public static final int TYPE_CHANGE = 2;
    /**
     * Matched in onActivityResult to pick out the area picker's reply.
     */
    private static final int REQUEST_AREA_CODE = 1009;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.area_code)
    RelativeLayout areaCode;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    Button tvCode;
    @BindView(R.id.submit)
    Button submit;

    User user;
    /**
     * TYPE_BIND or TYPE_CHANGE; a missing extra means TYPE_BIND.
     */
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        // This same User instance is kept, and its phone_num is changed after a successful bind.
        user = UserManager.getInstance().getUser();
        type = getIntent().getIntExtra("type", TYPE_BIND);
        title.setText(type == TYPE_CHANGE ? "更换手机号" : "绑定手机号");
        tvArea.setText("中国大陆");
        tvNumber.setText("+86");
    }

    @OnClick({R.id.back, R.id.area_code, R.id.tv_code, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.area_code:
                Navigator.getInstance().openAreaCodePicker(this, REQUEST_AREA_CODE);
                break;
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.submit:
                bindPhone();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the shown area unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_AREA_CODE && data != null) {
            // The "num" extra becomes the dialling prefix; areaCode strips a leading + from it if
            // present.
            tvArea.setText(data.getStringExtra("area"));
            tvNumber.setText(data.getStringExtra("num"));
        }
    }

    /** The area code without its leading "+", as the login screen sends it. */
    private String areaCode() {
        String num = tvNumber.getText().toString().trim();
        // Example: "+86" gives "86", while a prefix without a plus is sent unchanged.
        return num.startsWith("+") ? num.substring(1) : num;
    }

    private void sendCode() {
        String phone = phoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号");
            return;
        }
        // Disabled before the request, so repeated taps do not send several texts. It is
        // re-enabled at once on error, or 60 seconds after a successful send.
        tvCode.setEnabled(false);
        TeacherRepository.getUserApi().sentTeacherBindingPhone(areaCode(), phone, user.token)
                .compose(this.<ResultModels>getIoToMainTransformer())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvCode.setEnabled(true);
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        showTip("验证码已发送");
                        // The button stays disabled for 60 000 ms, with no countdown shown.
                        tvCode.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvCode.setEnabled(true);
                            }
                        }, 60 * 1000);
                    }
                });
    }

    private void bindPhone() {
        final String phone = phoneNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Only emptiness is checked here; the number's format and the code are left to the server.
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showTip("请输入验证码");
            return;
        }
        TeacherRepository.getUserApi().modifyBindingPhone(areaCode(), phone, code, user.token)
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
                        // The cached User is patched locally rather than reloaded, and the event
                        // tells other subscribers that user data changed.
                        user.phone_num = phone;
                        RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));
                        showToast(type == TYPE_CHANGE ? "更换成功" : "绑定成功");
                        // RESULT_OK lets the screen that opened this one know the number was
                        // saved.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
