/*
 * Runs the four-tab main screen. initData first sets up the immersive root layout, then calls
 * initViews, then subscribes to bus events. initViews builds the bottom bar and its fragments,
 * requests version information, binds the download service and shows a privacy consent dialog
 * until consent is stored. Dimension events first create a download progress dialog and then
 * update it. Toggle and Counter events return to login or switch tabs. Visibility events start a
 * throttled auto-login, and CodeLabel events show a forced-offline dialog that offers re-login or
 * logout.
 */
package com.qualevia.teacher.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.ResultException;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.ccplay.cache.DownloadManager;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.events.CodeLabel;
import com.qualevia.teacher.events.Counter;
import com.qualevia.teacher.events.Dimension;
import com.qualevia.teacher.events.Toggle;
import com.qualevia.teacher.events.Visibility;
import com.qualevia.teacher.fragments.BaseFragment;
import com.qualevia.teacher.fragments.HomeFragment;
import com.qualevia.teacher.fragments.NewUserFragment;
import com.qualevia.teacher.fragments.TeacherCourseFragment;
import com.qualevia.teacher.fragments.TeacherGradeFragment;
import com.qualevia.teacher.navigation.FragmentTabManager;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.navigation.AppUpdateChecker;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.models.VersionModel;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.PolicyLinkSpan;
import com.qualevia.teacher.views.dialog.CustomDialog;
import com.qualevia.teacher.views.dialog.IosAlertDialog;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.umeng.socialize.UMShareAPI;

import app.rxbus.RxBus;
import lib.logging.core.Logger;
import lib.widget.common.utils.DisplayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeActivity extends BaseActivity {

    private FrameLayout fragmentContainer;
    /**
     * Assigned in initViews; hideBottomBar and showBottomBar skip the call while it is still null.
     */
    private BottomNavigationBar bottomBar;


    /**
     * Created by the first Dimension event, which only builds the dialog and shows no progress.
     * Later events update its views. Nothing in this class resets it to null, so after dismissal
     * later events still update the same views and no new dialog is built.
     */
    private AlertDialog updateDialog;
    /**
     * These three views are looked up in showUpdateProgressDialog and hold values only after the
     * first Dimension event.
     */
    private ProgressBar updateProgressBar;
    private TextView updateStatusText;
    private TextView backgroundButton;

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always fall outside the 2000 ms window.
     */
    private long lastBackPressTime = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }


    /**
     * The list order matches the tab order on the bar, so a tab position passed to selectTab
     * indexes this list.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private FragmentTabManager fragmentAdapter;

    /**
     * Clears the session through UserManager, then opens LoginActivity and finishes this screen.
     */
    private void logout() {
        UserManager.getInstance().logout();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        finish();
    }

    /**
     * Unlike logout, this does not call UserManager.logout; it only opens LoginActivity and
     * finishes. The Toggle subscription calls it when a false value arrives.
     */
    @Override
    protected void closePage() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        finish();
    }

    /**
     * Overridden with an empty body, so icon requests from the base class have no effect on this
     * screen.
     */
    @Override
    protected void setToolbarIcon(int iconRes) {
    }

    /**
     * Throttles auto-login in onVisibilityEvent to at most one attempt per 300 ms.
     */
    private long lastLoginCheckTime = 0;

    /**
     * Builds the navigation and shows tab 0. It then starts the version request, binds the
     * download service and, if consent is not yet saved, shows the privacy dialog. initData calls
     * it before the bus subscriptions that use bottomBar.
     */
    protected void initViews() {
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        bottomBar = (BottomNavigationBar) findViewById(R.id.bottom_bar);
        bottomBar.setAutoHideEnabled(false);
        bottomBar.setMode(1);
        bottomBar.setActiveColor(R.color.tab_colors).setInActiveColor(R.color.un_tab_colors).setBarBackgroundColor(R.color.window_bg);
        // Tabs are added in the same order as the fragments list below, so a tab position is also
        // the fragment index passed to selectTab.
        bottomBar.addItem(new BottomNavigationItem(R.mipmap.shouyes, "首页").setInactiveIconResource(R.mipmap.shouye)).addItem(new BottomNavigationItem(R.mipmap.kechengs, "课程").setInactiveIconResource(R.mipmap.kecheng)).addItem(new BottomNavigationItem(R.mipmap.jiaoxuebans, "教学班").setInactiveIconResource(R.mipmap.jiaoxueban)).addItem(new BottomNavigationItem(R.mipmap.wodes, "我").setInactiveIconResource(R.mipmap.wode)).initialise();


        fragments.add(new HomeFragment());
        fragments.add(new TeacherCourseFragment());
        fragments.add(new TeacherGradeFragment());
        fragments.add(new NewUserFragment());

        // Before Lollipop only, a full-width grey view 1 dp tall is added into the bar as a
        // divider line.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            View view = new View(this);
            view.setBackgroundColor(getResources().getColor(R.color.grey_b1));
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dpToPx(1.0F, this));
            view.setLayoutParams(linearParams);
            bottomBar.addView(view);
        }
        // Created before the listener can fire and before selectTab(0) below, since both go
        // through this field.
        fragmentAdapter = new FragmentTabManager(getSupportFragmentManager(), R.id.fragment_container, fragments);
        bottomBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Positions 0 to 3 all take the same path; any other position skips selectTab but
                // still re-shows the bar.
                switch (position) {
                    case 3:
                    case 2:
                    case 0:
                    case 1:
                        fragmentAdapter.selectTab(position);
                        break;
                }
                // Re-shows the bar on every tab change, undoing an earlier hideBottomBar call.
                bottomBar.show();
            }

            @Override
            public void onTabReselected(int position) {
                Logger.debug("onMenuItemReselect:" + position, new Object[0]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

        });
        // Shows the home fragment at start-up by calling the manager directly rather than through
        // the tab listener.
        fragmentAdapter.selectTab(0);

        // The response is passed to AppUpdateChecker to check for an update; errors are only logged,
        // so the screen works without it.
        TeacherRepository.getUserApi().getApkVersions(1, 4, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("TAG", "1111212onNext: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(VersionModel stateBean) {

                        Log.e("TAG", "1111212onNext: " + stateBean);
                        // Each emitted VersionModel builds a new AppUpdateChecker bound to this
                        // activity.
                        new AppUpdateChecker(HomeActivity.this).checkVersion(stateBean);
                    }
                });
        // Clears the window background drawable so nothing is painted behind the layout.
        this.getWindow().setBackgroundDrawable(null);
        // The binding is released in onDestroy; the bind and unbind calls must stay paired.
        DownloadManager.getInstance().bindService(this);

        // Until the consent button saves true under KEY_privacy, the dialog appears every time
        // initViews runs.
        boolean privacy = PreferenceUtils.getBoolean(HomeActivity.this, "KEY_privacy", "QualeVia_Prefs");
        if (!privacy) {
            LayoutInflater factory = getLayoutInflater();// 提示框
            View view = factory.inflate(R.layout.dialog_custom, null);
            TextView disagree = (TextView) view.findViewById(R.id.disagree);
            TextView consent = (TextView) view.findViewById(R.id.consent);
            TextView tv = (TextView) view.findViewById(R.id.click_tv);
            TextView TV1 = (TextView) view.findViewById(R.id.click_tv1);
            SpannableString spanText = new SpannableString("点此查看完整版《启明星教师隐私政策》");
            // The span runs from index 7, the opening bracket, to index 18, the end of the
            // 18-character text, so only the bracketed title is tappable. The agreement text below
            // has the same length and uses the same range.
            spanText.setSpan(new PolicyLinkSpan(this, 1), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanText);
            // Without LinkMovementMethod the clickable span would not receive taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spanText1 = new SpannableString("点此查看完整版《启明星教师用户协议》");
            spanText1.setSpan(new PolicyLinkSpan(this, 2), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TV1.setText(spanText1);
            TV1.setMovementMethod(LinkMovementMethod.getInstance());

            final CustomDialog dialog = new CustomDialog(this, 0, 0, view,
                    R.style.DialogTheme);
            // Back presses and outside taps cannot close the dialog, so the consent button is the
            // only way to dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disagreeing leaves the consent dialog open and only shows a notice on top of
                    // it.
                    new IosAlertDialog(HomeActivity.this).create().setTitle("提示").setMessage("您需同意《启明星教师隐私权政策》方可使用本软件").show();

                }
            });
            consent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses the dialog, then saves consent so later runs of initViews skip it.
                    dialog.dismiss();
                    PreferenceUtils.saveBoolean(HomeActivity.this, "KEY_privacy", true, "QualeVia_Prefs");
                }
            });
            dialog.show();

        }
    }

    public void hideBottomBar() {
        if (bottomBar != null) {
            bottomBar.hide();
        }
    }

    /**
     * onResume also calls this, so the bar reappears each time the activity resumes.
     */
    public void showBottomBar() {
        if (bottomBar != null) {
            bottomBar.show();
        }
    }

    /**
     * Builds the non-cancelable download progress dialog. When dimensionWidth is 1, the background
     * button is hidden, which leaves the user no way to dismiss the dialog.
     */
    public void showUpdateProgressDialog(int dimensionWidth) {

        updateDialog = new AlertDialog.Builder(this).create();
        updateDialog.setCancelable(false);
        // The dialog is shown before its content is set; the inflated layout and width are applied
        // to its window afterwards.
        updateDialog.show();
        // 构造软件下载对话框
        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogView = inflater.inflate(R.layout.softupdate_progress_dialog, null);


        updateProgressBar = (ProgressBar) dialogView.findViewById(R.id.progress);
        updateStatusText = (TextView) dialogView.findViewById(R.id.tvProgress);
        backgroundButton = (TextView) dialogView.findViewById(R.id.backstage);
        if (dimensionWidth == 1) {
            backgroundButton.setVisibility(View.GONE);
        }
        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses the dialog and leaves updateDialog set, so later progress events
                // keep updating these views.
                updateDialog.dismiss();
            }
        });

        Window window = updateDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The display width is in pixels, so the dialog spans the full screen width.
        lp.width = display.getWidth(); //设置宽度
        window.setAttributes(lp);
        updateDialog.setContentView(dialogView);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service binding made in initViews.
        DownloadManager.getInstance().unbindService(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {

            // Example: with lastBackPressTime at 0, a press at time T shows the toast and stores
            // T. A second press at T+1500 is within 2000 ms and finishes the screen. A press at
            // T+2500 would show the toast again instead.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Records a logout entry before finishing. getUser() must return a user at this
                // point, and its user_id is narrowed to int.
                TeacherRepository.recordResourceUse(null,
                        2,
                        null,
                        (int) UserManager.getInstance().getUser().user_id,
                        null,
                        null,
                        "登出",
                        null,
                        null,
                        null,
                        null,
                        "0");

                finish();
            }
            // Back is consumed in both branches, so the base class never handles it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        showBottomBar();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UMShareAPI.get(getApplicationContext());
        // Turns on immersive mode with system UI hidden. On API 19 and above, the root view's
        // padding is also reset to zero and the view is redrawn.
        this.stateHelper.setImmersive(true);
        this.stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            this.stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            this.stateHelper.getRootLayout().getView().invalidate();
        }
        // Must run before the subscriptions below, because the Counter handler calls bottomBar
        // directly.
        initViews();

        // Events arrive on the main thread and stop with the lifecycle binding. On the first
        // event, width decides whether the background button is shown and height is ignored. After
        // that, height 45 shows "45%" and moves the bar to 45, while height 100 only switches the
        // text to installing and shows a toast, without moving the bar.
        RxBus.getDefault().ofType(Dimension.class)
                .compose(this.<Dimension>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Dimension>() {
                    @Override
                    public void call(Dimension dimension) {
                        if (updateDialog == null) {
                            showUpdateProgressDialog(dimension.width);


                        } else {
                            if (dimension.height == 100) {
                                updateStatusText.setText("正在安装中...");
                                Toast.makeText(HomeActivity.this, "下载完成，正在启动安装", Toast.LENGTH_SHORT).show();
                            } else {
                                updateStatusText.setText(dimension.height + "%");
                                updateProgressBar.setProgress(dimension.height);
                            }


                        }

                    }
                });

        // A false value returns to the login screen through closePage; a true value is only
        // logged.
        RxBus.getDefault().ofType(Toggle.class)
                .compose(this.<Toggle>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Toggle>() {
                    @Override
                    public void call(Toggle toggle) {
                        Logger.debug("user is already login:" + toggle.enabled, new Object[0]);
                        if (!toggle.enabled) closePage();
                    }
                });
        // Count 1 selects tab 1 and count 2 selects tab 2 on the bar; any other count is ignored.
        RxBus.getDefault().ofType(Counter.class)
                .compose(this.<Counter>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Counter>() {
                    @Override
                    public void call(Counter toggle) {
                        if (toggle.getCount() == 1) {
                            bottomBar.selectTab(1);

                        } else if (toggle.getCount() == 2) {
                            bottomBar.selectTab(2);

                        }

                    }
                });

    }

    // 通过反射调整底部导航各标签的高度、图标大小与文字大小
    private void adjustTabLayout(BottomNavigationBar bottomBar, int marginBottomDP, int iconHeight, int titleSize) {
        // Finds the library's private mTabContainer field by name; if no field has that name, no
        // tab is changed.
        for (Field field : bottomBar.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout tabContainer = (LinearLayout) field.get(bottomBar);
                    for (int i = 0; i < tabContainer.getChildCount(); i++) {

                        View tabView = tabContainer.getChildAt(i);
                        // Each tab is given a height of 56 dp and 12 dp of horizontal padding.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(56));
                        FrameLayout layout = (FrameLayout) tabView.findViewById(R.id.fixed_bottom_navigation_container);
                        layout.setLayoutParams(params);
                        layout.setPadding(dpToPx(12), dpToPx(0), dpToPx(12), dpToPx(0));

                        TextView labelView = (TextView) tabView.findViewById(R.id.fixed_bottom_navigation_title);
                        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
                        labelView.setIncludeFontPadding(false);
                        // Bottom padding is 20 - titleSize - marginBottomDP / 2 dp with integer
                        // division. For example, titleSize 12 and marginBottomDP 5 give 20 - 12 -
                        // 2 = 6 dp.
                        labelView.setPadding(0, 0, 0, dpToPx(20 - titleSize - marginBottomDP / 2));

                        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dpToPx(iconHeight), dpToPx(iconHeight));
                        iconParams.setMargins(0, 0, 0, marginBottomDP / 2);
                        // The icon is sized iconHeight square, centred horizontally at the bottom,
                        // and raised by half of marginBottomDP.
                        iconParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        ImageView iconView = (ImageView) tabView.findViewById(R.id.fixed_bottom_navigation_icon);
                        iconView.setLayoutParams(iconParams);
                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 1 dp at density
        // 1.5 gives 1.5 + 0.5 = 2 px, and 12 dp at density 2.75 gives 33 px.
        return (int) (dp * getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override
    public void onVisibilityEvent(Visibility event) {
        super.onVisibilityEvent(event);
        // The check time is updated before the stored login flag is read, so a visible event
        // without a saved login still starts a new 300 ms window.
        if (event.visible && System.currentTimeMillis() - lastLoginCheckTime > 300) {
            lastLoginCheckTime = System.currentTimeMillis();
            boolean isLogin = PreferenceUtils.getBoolean(this, "key_login", "QualeVia_Prefs");
            if (isLogin) {
                UserManager.getInstance().autoLogin(getActivity(), new UserManager.UserCallback() {
                    @Override
                    public void onSuccess(User user) {
                        hideLoading();
                        // Stores the refreshed user, then broadcasts USER_INFO_CHANGE so
                        // subscribers can reload user details.
                        UserManager.getInstance().setUser(user);

                        RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));


                    }


                    @Override
                    public void onError(Throwable cause) {

                        // Only a ResultException clears the saved login flag, which stops later
                        // auto-login attempts. Any other error leaves the flag set, so the next
                        // visible event tries again.
                        if (cause instanceof ResultException) {
                            PreferenceUtils.saveBoolean(getActivity(), "key_login", false, "QualeVia_Prefs");
                            return;
                        }

                    }
                }, 1);

            }
        }
    }

    @Override
    public void onFinishEvent(CodeLabel event) {
        // Ignored unless a user is logged in.
        if (UserManager.getInstance().isLoggedIn()) {

            // Switches to tab 2 and clears the saved login flag before the dialog opens, so
            // onVisibilityEvent stops auto-login.
            bottomBar.selectTab(2);

            PreferenceUtils.saveBoolean(this, "key_login", false, "QualeVia_Prefs");
            IosAlertDialog dialog = new IosAlertDialog(this).create().setTitle("下线通知").setMessage(event.label).setPositiveButton("重新登录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String telephone = PreferenceUtils.getString(getActivity(), "key_current_user", "QualeVia_Prefs");
                    // Re-login needs a stored current user; when none is stored, the button does
                    // nothing.
                    if (TextUtils.isEmpty(telephone)) return;
                    showLoading();
                    UserManager.getInstance().autoLogin(getActivity(), new UserManager.UserCallback() {
                        @Override
                        public void onSuccess(User user) {
                            hideLoading();

                            UserManager.getInstance().setUser(user);

                            // Posts Toggle(true); this activity's own Toggle handler only logs
                            // that value.
                            RxBus.getDefault().post(new Toggle(true));

                        }

                        @Override
                        public void onError(Throwable cause) {
                            hideLoading();
                            Logger.error(cause.getMessage(), new Object[0]);
                            Toast.makeText(getActivity(), "账号信息已过期，请重新登录", Toast.LENGTH_LONG).show();
                            // A failed re-login clears the session and returns to the login
                            // screen.
                            logout();

                        }
                    }, 0);


                }
            }).setNegativeButton("退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only clears the session; this activity stays open.
                    UserManager.getInstance().logout();

                }
            });
            // Consumes every key, including back, so the dialog can be left only through its
            // buttons.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    return true;
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
}
