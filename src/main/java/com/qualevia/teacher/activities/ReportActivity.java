/*
 * Complaint form. submitReport checks the text, then sends it with the contact field, the user id
 * and device details through TeacherApi.submitFeedback. The loading view covers the request, and
 * the screen closes only after a reply arrives.
 */
package com.qualevia.teacher.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.UserManager;

import app.util.AppDirectory;

import rx.Subscriber;

/**
 * Complaint screen (投诉): the complaint text and an optional phone or mail go to the operator
 * through the feedback endpoint, the app's one channel to it.
 */
public class ReportActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.report_content)
    EditText reportContent;
    @BindView(R.id.report_contact)
    EditText reportContact;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Read once in initData; it may be null, and submitReport then sends id 0.
     */
    private User user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        title.setText("投诉");
        user = UserManager.getInstance().getUser();
    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submitReport();
                break;
        }
    }

    private void submitReport() {
        // Checked after trimming but measured and sent as typed, so text of only spaces is
        // refused, while "  hi  " counts as six characters.
        String content = reportContent.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            showTip("请填写投诉内容");
            return;
        }
        // Example: 1000 characters are accepted, while 1001 are refused before any request is
        // made.
        if (content.length() > 1000) {
            showTip("投诉内容超过1000字");
            return;
        }
        // Sent as typed, and it may be empty; nothing checks its form.
        String contact = reportContact.getText().toString();
        // Adds the device details that AppDirectory.getDeviceInfo returns for this context.
        TeacherApi.submitFeedback((user == null) ? 0 : user.user_id, content, contact, "", AppDirectory.getDeviceInfo(this))
                .compose(this.<Boolean>getIoToMainTransformer())
                .subscribe(new Subscriber<Boolean>() {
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
                        showTip("投诉提交失败");
                    }

                    @Override
                    public void onNext(Boolean ok) {
                        hideLoading();
                        showToast("投诉已提交，我们会尽快处理");
                        // Closes only once a reply arrives; on error the typed text stays for
                        // another try.
                        finish();
                    }
                });
    }
}
