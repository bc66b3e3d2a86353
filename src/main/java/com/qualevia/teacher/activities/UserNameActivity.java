/*
 * Lets the signed-in user set a login name. initViews fills the input from UserManager's user, and
 * a text watcher keeps the toolbar save item enabled only while the text passes
 * StringUtil2.isValidUserName; the same watcher shows or hides a clear icon. Tapping save goes
 * through onClick to submitUserName, which asks for confirmation and then sends ID and LOGIN_NAME
 * to TeacherApi.saveInfo. On success the cached user is updated and stored back through
 * UserManager, a USER_INFO_CHANGE event is posted on RxBus, and the screen closes.
 * UserNameActivity_ViewBinding assigns toolbarMenu and clearContent, and they must be set before
 * initData runs initViews.
 */
package com.qualevia.teacher.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.User;

import app.rxbus.RxBus;
import app.util.StringUtil2;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class UserNameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.clear_content)
    ImageView clearContent;

    /**
     * Found by id in initViews rather than bound, so it stays null until initViews runs.
     */
    private EditText nameInput;
    /**
     * User snapshot taken in initViews; on success submitUserName changes this same object before
     * handing it back to UserManager.
     */
    private User currentUser;

    private void submitUserName() {
        final String text = nameInput.getText().toString().trim();
        // The trimmed text is validated again here, so an invalid name returns silently without
        // any dialog.
        if (!StringUtil2.isValidUserName(text)) return;
        // The dialog warns that the name cannot be changed after it is submitted; only the
        // positive button sends the request, and the negative one just dismisses.
        new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setMessage("提交后无法更改，确认继续？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> map = new HashMap<>();
                        // The numeric id becomes a string by concatenation, e.g. 42 becomes "42".
                        map.put("ID", currentUser.user_id + "");
                        map.put("LOGIN_NAME", text);
                        TeacherApi.saveInfo(map)
                                .compose(getIoToMainTransformer())
                                .subscribe(new Subscriber<Boolean>() {
                                    @Override
                                    public void onNext(Boolean response) {
                                        // The Boolean payload is not inspected, so any emitted
                                        // item counts as success; the trimmed text captured before
                                        // the dialog becomes the cached name.
                                        currentUser.user_name = text;
                                        UserManager.getInstance().setUser(currentUser);
                                        // Other subscribers learn of the new name through this
                                        // event before the screen closes.
                                        RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure the screen stays open and shows the error
                                        // message, so the user can try again.
                                        showTip(e.getMessage());
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                });
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    protected void initViews(Bundle savedInstanceState) {
        currentUser = UserManager.getInstance().getUser();
        nameInput = (EditText) findViewById(R.id.et_content);
        toolbarMenu.setOnClickListener(this);
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setText("保存");
        nameInput.setText(currentUser.user_name);
        // Initial state: an empty or all-space name disables save; otherwise save is enabled only
        // if the trimmed name is valid.
        if (nameInput.getText().toString().trim().length() < 1) {
            toolbarMenu.setEnabled(false);
        } else {
            if (StringUtil2.isValidUserName(nameInput.getText().toString().trim())) {
                toolbarMenu.setEnabled(true);
            } else {
                toolbarMenu.setEnabled(false);
            }
        }
        // The clear icon checks the untrimmed text, so a name made only of spaces still shows it
        // while save stays disabled.
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            clearContent.setVisibility(View.INVISIBLE);
        } else {
            clearContent.setVisibility(View.VISIBLE);
        }
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On every edit the same rules run again, but on the raw text without trimming.
                if (s.length() > 0) {
                    if (StringUtil2.isValidUserName(s.toString())) {
                        toolbarMenu.setEnabled(true);
                    } else {
                        toolbarMenu.setEnabled(false);
                    }
                } else {
                    toolbarMenu.setEnabled(false);
                }
                if (TextUtils.isEmpty(s)) {
                    clearContent.setVisibility(View.INVISIBLE);
                } else {
                    clearContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.clear_content)
    public void clearContentClick() {
        // Setting empty text fires the watcher, which disables save and hides the clear icon.
        nameInput.setText("");
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar save item is registered with this listener, in initViews.
        switch (v.getId()) {
            case R.id.toolbar_menu:
                submitUserName();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_name;
    }
}
