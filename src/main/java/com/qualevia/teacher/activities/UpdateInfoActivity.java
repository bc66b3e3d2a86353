/*
 * Edits one user field on a full-screen form. initData reads a title and a type from the intent.
 * For type 1 it turns the input into a password-style field whose watcher enables the release
 * button and strips unwanted characters. Tapping release validates the text with
 * StringUtil2.isValidUserName; if it passes, submitInfo sends it with the user's token through
 * modifyLoginName, shows a loading state and then a success dialog whose dismissal closes the
 * screen. The user read from UserManager in initData must be set before a submit.
 */
package com.qualevia.teacher.activities;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.views.dialog.IosAlertDialog;

import app.util.StringUtil2;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateInfoActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.update)
    EditText update;
    @BindView(R.id.teacher_headImg)
    RelativeLayout teacherHeadImg;
    @BindView(R.id.release)
    TextView release;
    User user;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Turns on immersive mode with the system UI hidden; on API 19 and above the root view's
        // padding is then reset to zero and the view redrawn.
        stateHelper.setImmersive(true);
       stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }

        // Only the type-1 watcher below sets the button clickable again.
        release.setClickable(false);

        user = UserManager.getInstance().getUser();

        String name = getIntent().getStringExtra("name");

        // Type defaults to 0 when the extra is absent; only type 1 gets the hint, input type and
        // watcher.
        int type = getIntent().getIntExtra("type", 0);

        title.setText(name);

        if (type == 1) {
            update.setHint("请输入8-16位英文数字组合");
            update.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            update.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, including the deletions it makes itself, so each
                    // removal triggers another pass over the shorter text.
                    String temp = "";
                    try {
                        temp = s.toString();
                        // The button is enabled for 6 to 16 characters and disabled otherwise: 5
                        // characters disable it, 6 enable it.
                        if (temp.length() < 6 || temp.length() > 16) {
                            release.setBackgroundResource(R.drawable.btn_tv_no_shape);
                            release.setClickable(false);

                        } else {
                            release.setBackgroundResource(R.drawable.btn_tv_shape);
                            release.setClickable(true);
                        }


                        // only digits and latin letters are kept; anything else is removed again
                        if (temp.length() < 16) {
                            // Only the last character is inspected, which is the one just typed
                            // when input goes at the end. On empty text, substring(-1, 0) throws
                            // and the catch below ends the pass silently.
                            String str = temp.substring(temp.length() - 1, temp.length());
                            char[] c = str.toCharArray();
                            if (c[0] >= 48 && c[0] <= 57) {
                                return;
                            }
                            if (c[0] >= 65 && c[0] <= 90) {
                                return;
                            }
                            if (c[0] >= 97 && c[0] <= 122) {
                                return;
                            }
                        }
                        // Reached when the last character is not a digit or latin letter, or when
                        // the text has 16 or more characters. In the second case a 16th character
                        // is dropped, so the field settles at 15.
                        s.delete(temp.length() - 1, temp.length());
                    } catch (Exception e) {

                    }
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_info;
    }


    @OnClick({R.id.release, R.id.title})
    public void onViewClicked(View v) {
        // The title is bound to this method too, but only the release id does anything here.
        if (v.getId() == R.id.release) {
            String result = update.getText().toString();

            // Validation is left to StringUtil2.isValidUserName; a failure only shows a tip and
            // nothing is sent.
            if (StringUtil2.isValidUserName(result)) {
                submitInfo(result);
            } else {
                showTip("格式错误，请输入8-16位的数字和字母组合");
            }
        }
    }

    private void submitInfo(String name) {
        // The last observeOn decides the callback thread, so onNext and onError run on the main
        // thread and may touch views. onStart runs on the subscribing thread before the request
        // starts.
        TeacherRepository.getUserApi().modifyLoginName(name, user.token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // Both outcomes hide the loading view; on error the exception's message is
                        // shown as the tip.
                        hideLoading();
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(MaterialModels result) {
                        hideLoading();
                        IosAlertDialog dialog = new IosAlertDialog(UpdateInfoActivity.this).create()
                                .setTitle("提示")
                                .setMessage("修改成功");
                        dialog.show();
                        // The screen closes only when the success dialog is dismissed, not when it
                        // appears.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });



                    }
                });
    }

    @Override
    public void onSecondaryEvent(AppEvent event) {
        super.onSecondaryEvent(event);
        // Only USER_INFO_CHANGE events get extra handling after the base class's.
        if (event.kind == AppEvent.Kind.USER_INFO_CHANGE) {
            UserManager.getInstance().getUser();
        }
    }
}
