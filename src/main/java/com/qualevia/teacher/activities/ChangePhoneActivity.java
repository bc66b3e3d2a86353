/*
 * Shows the current user's bound phone number, masked, and starts one of two follow-up screens for
 * a result. The change button opens ResetPhoneActivity with TYPE_CHANGE, and the unbind button
 * opens CheckPasswordActivity with TYPE_UNBIND_PHONE. onActivityResult closes this screen when
 * either one reports RESULT_OK under its own request code.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.UserManager;

/**
 * Shows the bound phone number and offers to replace it (ResetPhoneActivity, type 2) or to unbind
 * it after the password is confirmed (CheckPasswordActivity, type 3). The screen closes once
 * either has succeeded.
 */
public class ChangePhoneActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult matches to tell which started screen answered.
     */
    private static final int REQUEST_CHANGE = 201;
    private static final int REQUEST_UNBIND = 202;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.current_phone)
    TextView currentPhone;
    @BindView(R.id.change_phone)
    Button changePhone;
    @BindView(R.id.unbind_phone)
    Button unbindPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the immersive layout. From API 19 the root view's padding is set to zero and the
        // view is redrawn.
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        title.setText("手机号");
        User user = UserManager.getInstance().getUser();
        // With no logged-in user the phone counts as empty, and the line is left blank.
        String phone = user == null ? null : user.phone_num;
        // The same masking as the profile row: 13812345678 shows as 138****5678.
        if (TextUtils.isEmpty(phone)) {
            currentPhone.setText("");
        } else if (phone.length() > 7) {
            currentPhone.setText("已绑定手机号：" + phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            currentPhone.setText("已绑定手机号：" + phone);
        }
    }

    @OnClick({R.id.back, R.id.change_phone, R.id.unbind_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.change_phone:
                Intent change = new Intent(this, ResetPhoneActivity.class);
                change.putExtra("type", ResetPhoneActivity.TYPE_CHANGE);
                startActivityForResult(change, REQUEST_CHANGE);
                break;
            case R.id.unbind_phone:
                Intent unbind = new Intent(this, CheckPasswordActivity.class);
                unbind.putExtra("type", CheckPasswordActivity.TYPE_UNBIND_PHONE);
                startActivityForResult(unbind, REQUEST_UNBIND);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled change or unbind returns any other result and keeps this screen open, so the
        // user can try again.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CHANGE || requestCode == REQUEST_UNBIND)) {
            finish();
        }
    }
}
