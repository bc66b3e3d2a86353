/*
 * Builds the teacher's profile screen from the logged-in user that UserManager holds. loadData
 * caches that user, and initData reads the cached copy to fill in the name, avatar, school, and
 * slash-joined subject and grade lists. initData also ties a Wi-Fi-only switch to the boolean key
 * "key_only_wifi" in the "QualeVia_Prefs" preferences, and the switch is always reset from the
 * stored value. Taps on the bound views arrive in onViewClicked, which either opens another
 * activity or asks before logging out through UserManager.
 */
package com.qualevia.teacher.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.FeedBackActivity;
import com.qualevia.teacher.activities.NewMyInfoActivity;
import com.qualevia.teacher.activities.ReportActivity;
import com.qualevia.teacher.activities.TextActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.GradeList;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.dialog.IosAlertDialog;
import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NewUserFragment extends BaseFragment implements ControllerInterface {
    public static final int REQUEST_CODE = 101;
    /**
     * Only loadData sets this, and initData dereferences it with no null check, so loadData must
     * run first or initData throws a NullPointerException.
     */
    User currentUser;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.head_rl)
    RelativeLayout headRl;
    @BindView(R.id.xuexiao)
    TextView xuexiao;
    @BindView(R.id.xuekes)
    TextView xuekes;
    @BindView(R.id.nianji)
    TextView nianji;
    @BindView(R.id.switch_wifi)
    SwitchButton switchWifi;
    @BindView(R.id.guanyu)
    LinearLayout guanyu;
    @BindView(R.id.fankui)
    LinearLayout fankui;
    @BindView(R.id.lianxi)
    LinearLayout lianxi;
    @BindView(R.id.logout)
    LinearLayout logout;
    /**
     * Mirrors the stored preference and starts as true, which matches the default that is read
     * back when the key is absent.
     */
    private boolean onlyWifi = true;

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_user;
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty covers both null and "", so either case leaves the name label blank.
        if (!TextUtils.isEmpty(currentUser.full_name)) {
            userName.setText(currentUser.full_name);
        } else {
            userName.setText("");
        }
        // A missing key reads as true, so the screen starts in Wi-Fi-only mode until the user
        // turns it off.
        onlyWifi = PreferenceUtils.getBooleanOrDefault(getActivity(), "key_only_wifi", "QualeVia_Prefs", true);
        // The state is restored before the listener is attached, so this call neither saves
        // anything nor opens the dialog.
        switchWifi.setChecked(onlyWifi);
        switchWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch off clears the "Wi-Fi only" preference, so this path asks for
                // confirmation first; turning it on stores true at once with no prompt.
                if (!isChecked) {
                    // Only the positive button writes the preference. Cancelling leaves the stored
                    // true in place, and the dismiss listener then turns the switch back on.
                    IosAlertDialog dialog = new IosAlertDialog(getActivity()).create()
                            .setMessage("使用移动网络会消耗较多流量，" +
                                    "确定打开吗？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PreferenceUtils.saveBoolean(getActivity(), "key_only_wifi", false, "QualeVia_Prefs");
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    // Re-read the stored value so the switch reflects the user's choice
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            onlyWifi = PreferenceUtils.getBooleanOrDefault(getActivity(), "key_only_wifi", "QualeVia_Prefs", true);
                            // This setChecked fires the checked-change listener again. A flip back
                            // to on takes the else branch and stores true, which is the value
                            // already saved.
                            switchWifi.setChecked(onlyWifi);
                        }
                    });
                    // While the dialog is open the switch already shows off, and only the dismiss
                    // handler brings it back in line with storage.
                    dialog.show();
                } else {
                    PreferenceUtils.saveBoolean(getActivity(), "key_only_wifi", true, "QualeVia_Prefs");
                }
            }
        });
        // The avatar address is a fixed prefix followed by head_img. While it loads, a placeholder
        // is chosen by sex: 1 gets user_icon_default, and any other value gets
        // user_icon_default_s.
        Glide.with(getContext()).load("https://www.edu-portal.example/pic" + currentUser.head_img)
                .placeholder(currentUser.sex == 1 ? R.mipmap.user_icon_default : R.mipmap.user_icon_default_s)
                .animate(R.anim.fade_in)
                .into(userHead);

        // School, subjects and grades are read from a fresh UserManager lookup, not from
        // currentUser.
        xuexiao.setText(UserManager.getInstance().getUser().school_name);
        User user = UserManager.getInstance().getUser();

        //学科 对象数组转字符
        String subject = joinGradeNames(user.subjects, '/');
        xuekes.setText(subject);
        //年级 对象数组转字符
        String grade = joinGradeNames(user.gradeList, '/');
        nianji.setText(grade);
    }

    @Override
    public void loadData() {
        // Caches the user whose name and avatar initData shows.
        currentUser = UserManager.getInstance().getUser();
    }

    @Override
    public void updateView() {


    }

    @Override
    public void netErrorUpdateView() {

    }


    @OnClick({R.id.user_head, R.id.user_name, R.id.switch_wifi, R.id.guanyu, R.id.fankui, R.id.lianxi, R.id.logout, R.id.tousu})
    public void onViewClicked(View view) {
        // The avatar and the name both open the profile editor. An ID with no case here, such as
        // switch_wifi, whose toggling goes through the checked-change listener instead, falls to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.user_head:
            case R.id.user_name:
            case R.id.school_name:
                startActivity(new Intent(getContext(), NewMyInfoActivity.class));
                break;

            case R.id.guanyu:
                startActivity(new Intent(getActivity(), TextActivity.class));
                break;
            case R.id.fankui:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.logout:
                // Logout runs only from the positive button, and the negative button is given no
                // listener.
                new IosAlertDialog(getActivity()).create()
                        .setTitle("提示")
                        .setMessage("确定要退出吗?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserManager.getInstance().logout();
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.tousu:
                startActivity(new Intent(getActivity(), ReportActivity.class));
                break;
            default:
                break;
        }
    }

    //动态拼均学科或年级
    public String joinGradeNames(List<GradeList> list, char separator) {
        // Appends each name in list order with a separator between neighbours only. So "Grade 1"
        // and "Grade 2" with '/' give "Grade 1/Grade 2", a single item gives just its name, an
        // empty list gives "", and a null list throws.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i).getName());

            // Skipping the last index means no trailing separator is left.
            if (i < list.size() - 1) {
                builder.append(separator);

            }
        }
        return builder.toString();
    }


}
