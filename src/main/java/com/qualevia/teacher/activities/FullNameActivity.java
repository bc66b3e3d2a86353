/*
 * Lets the user edit their full name, and allows saving only while the trimmed text passes
 * StringUtil2.isChineseName. initViews loads the cached user from UserManager, fills the field,
 * and sets the save button, tip and clear icon for that text. It then attaches a TextWatcher that
 * applies the same rule on every edit. Tapping the toolbar menu calls saveFullName, which sends ID
 * and NAME to TeacherApi.saveInfo. On a result, it updates the cached user, posts USER_INFO_CHANGE
 * on RxBus and closes the screen; an error is shown through showTip.
 */
package com.qualevia.teacher.activities;

import android.os.Bundle;
import android.text.Editable;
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

public class FullNameActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.clear_content)
    ImageView clearContent;
    private TextView tipView;
    private EditText etContent;
    /**
     * The same object UserManager returns, assigned in initViews and changed in place by
     * saveFullName, so initViews must run before any save.
     */
    private User user;

    private void saveFullName() {
        final String fullName = etContent.getText().toString().trim();
        // Checks the name again even though the button is disabled for invalid text; an invalid
        // name returns quietly without a request.
        if (!StringUtil2.isChineseName(fullName)) {
            return;
        }
        Map<String, String> maps = new HashMap<>();
        // user_id is turned into a string by concatenation, because the request map holds only
        // strings.
        maps.put("ID", "" + user.user_id);
        maps.put("NAME", fullName);
        TeacherApi.saveInfo(maps)
                .compose(getIoToMainTransformer())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean result) {
                        // The user is updated in UserManager before the event is posted, so
                        // listeners that reload the user see the new name.
                        FullNameActivity.this.user.full_name = fullName;
                        UserManager.getInstance().setUser(FullNameActivity.this.user);
                        RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));
                        finish();
                    }
                });
    }

    @OnClick(R.id.clear_content)
    public void clearContentClick() {
        etContent.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_menu) {
            saveFullName();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    /**
     * Requires UserManager to hold a user, since user.full_name is read directly.
     */
    protected void initViews(Bundle savedInstanceState) {
        user = UserManager.getInstance().getUser();
        etContent = findViewById(R.id.et_content);
        tipView = findViewById(R.id.tv_tip);
        toolbarMenu.setText("保存");
        toolbarMenu.setOnClickListener(this);
        etContent.setText(user.full_name);
        // setText runs before the TextWatcher is attached, so the three view states are set here
        // by hand. Empty text disables saving and hides both the tip and the clear icon. A valid
        // name enables saving. Any other text shows the tip and keeps saving disabled.
        if (etContent.getText().toString().trim().length() < 1) {
            toolbarMenu.setEnabled(false);
            tipView.setVisibility(View.INVISIBLE);
            clearContent.setVisibility(View.INVISIBLE);
        } else if (StringUtil2.isChineseName(etContent.getText().toString().trim())) {
            toolbarMenu.setEnabled(true);
            tipView.setVisibility(View.INVISIBLE);
            clearContent.setVisibility(View.VISIBLE);
        } else {
            toolbarMenu.setEnabled(false);
            tipView.setVisibility(View.VISIBLE);
            clearContent.setVisibility(View.VISIBLE);
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace counts as empty, so "   " trims to length 0, which disables saving
                // and hides the clear icon.
                if (s.toString().trim().length() > 0) {
                    if (StringUtil2.isChineseName(s.toString().trim())) {
                        toolbarMenu.setEnabled(true);
                        tipView.setVisibility(View.INVISIBLE);
                    } else {
                        toolbarMenu.setEnabled(false);
                        tipView.setVisibility(View.VISIBLE);
                    }
                    clearContent.setVisibility(View.VISIBLE);
                } else {
                    toolbarMenu.setEnabled(false);
                    tipView.setVisibility(View.INVISIBLE);
                    clearContent.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_name;
    }
}
