/*
 * Shared base for the app's screens. onCreate sets the content view from getLayoutId, binds views,
 * builds the status-bar helper, sets up the toolbar, calls initData and then subscribes to bus
 * events, so subclasses get their views and helper before initData runs. Bus events reach
 * overridable hooks on the main thread, and CodeLabel events close the page by default. Loading
 * dialogs, tip banners, toasts and soft keyboard helpers are offered to subclasses. A global
 * layout listener, added only through registerLayoutListener, compares the keyboard height with a
 * baseline, tells registered KeyboardListeners about changes and pads the root layout.
 */
package com.qualevia.teacher.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevia.teacher.R;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.events.CodeLabel;
import com.qualevia.teacher.events.Toggle;
import com.qualevia.teacher.events.Visibility;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.dialog.IosAlertDialog;
import com.qualevia.teacher.util.ToastUtils;
import com.qualevia.teacher.views.dialog.LoadingDialog;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import app.rxbus.RxBus;
import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;

import e.k.a.h.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Subclasses supply getLayoutId and initData; RxAppCompatActivity provides bindToLifecycle, which
 * every subscription here uses.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    private Toolbar toolbar;
    private TextView toolbarTitle;
    /**
     * Built in onCreate before initToolbar and initData. Its root layout hosts tip banners when no
     * parent is given and gets the keyboard padding, so it must exist before either is used.
     */
    protected e.k.a.StatusBarHelper stateHelper;
    protected LoadingDialog loadingDialog;
    /**
     * Never created here: subclasses assign it, and onDestroy dismisses it if set.
     */
    protected IosAlertDialog progressHelper;
    private Unbinder unbinder;
    private boolean enabled = true;

    /**
     * -1 means no baseline has been measured yet. The first layout pass stores the height it
     * measures, and later passes compare against that value.
     */
    private float keyboardBaseHeight = -1.0f;
    /**
     * Last known keyboard state; listeners and padding react only when a layout pass flips it.
     */
    protected boolean keyboardShowing;
    /**
     * Created lazily by addKeyboardListener, so it stays null until the first listener is added.
     * Duplicates are kept, and each copy is notified.
     */
    private List<KeyboardListener> keyboardListeners;

    public BaseActivity() {
    }

    /**
     * Gets the new state and the height above the baseline. It is called from the global layout
     * pass, which runs on the UI thread.
     */
    public interface KeyboardListener {
        void onKeyboardChanged(boolean shown, int height);
    }

    public interface Callback {
        void call();
    }

    public interface RefreshListener {
        void refreshCatalogue();
    }

    /**
     * Layout resource set as the content view in onCreate, before ButterKnife binds views to it.
     */
    public abstract int getLayoutId();

    /**
     * Runs on the main thread for each Visibility event posted while the lifecycle binding is
     * active; it is empty by default.
     */
    public void onVisibilityEvent(Visibility event) {
    }

    public void onSecondaryEvent(AppEvent event) {
    }

    /**
     * With this default, each open screen that keeps it closes when a CodeLabel event is posted.
     */
    public void onFinishEvent(CodeLabel event) {
        this.finish();
    }

    /**
     * Called once from onCreate after view binding, the status helper and the toolbar are ready,
     * and before the bus subscriptions are made.
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * Keyboard tracking stays off until a subclass calls this. The listener refers to this
     * activity, so pair it with unregisterLayoutListener.
     */
    public void registerLayoutListener() {
        this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.keyboardLayoutListener);
    }

    /**
     * finish calls this right after super.finish, so every close gets this slide transition.
     */
    protected void applyEnterAnimation() {
        this.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    /**
     * Class name plus identity hash, so two live instances of the same screen usually get
     * different tags.
     */
    protected String getUniqueTag() {
        return this.getClass().getName() + "_" + this.hashCode();
    }

    protected final <T> Observable.Transformer<T, T> getIoToMainTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Results are tied to this activity's lifecycle through bindToLifecycle(), the work
                // runs on Schedulers.io(), and results arrive on the main thread.
                return observable.compose(BaseActivity.this.<T>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * If the layout has no toolbar view, toolbar and toolbarTitle stay null, and setToolbarIcon
     * and onTitleChanged then do nothing.
     */
    protected void initToolbar() {
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        if (this.toolbar != null) {
            this.setSupportActionBar(this.toolbar);
            this.setToolbarIcon(R.drawable.ic_titlebar_back);
            this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.onNavigationClick(v);
                }
            });
            this.toolbarTitle = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
            // When the toolbar has its own title view, the action bar title is hidden so the text
            // does not show twice; onTitleChanged writes into that view.
            if (this.toolbarTitle != null) {
                ActionBar actionBar = this.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayShowTitleEnabled(false);
                }
            }

        }
    }

    protected boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    protected void closePage() {
        this.finish();
    }

    public void subscribeEvents() {
        // Observed on the main thread so the hooks can touch views.
        RxBus.getDefault().ofType(Visibility.class).compose(this.<Visibility>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Visibility>() {
            @Override
            public void call(Visibility event) {
                BaseActivity.this.onVisibilityEvent(event);
            }
        });
        RxBus.getDefault().ofType(Toggle.class).compose(this.<Toggle>bindToLifecycle()).filter(new Func1<Toggle, Boolean>() {
            @Override
            public Boolean call(Toggle s) {
                return !s.enabled;
            }
        }).subscribe(new Action1<Toggle>() {
            @Override
            public void call(Toggle event) {
            }
        });
        RxBus.getDefault().ofType(AppEvent.class).compose(this.<AppEvent>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AppEvent>() {
            @Override
            public void call(AppEvent event) {
                BaseActivity.this.onSecondaryEvent(event);
            }
        });
        RxBus.getDefault().ofType(CodeLabel.class).compose(this.<CodeLabel>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CodeLabel>() {
            @Override
            public void call(CodeLabel event) {
                BaseActivity.this.onFinishEvent(event);
            }
        });
    }

    /**
     * One dialog per activity is reused. Nothing is shown while the activity is finishing, because
     * its window is being torn down.
     */
    public void showLoading() {
        if (!this.isFinishing()) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog(this);
            }

            this.loadingDialog.show();
        }
    }

    protected void applyExitAnimation() {
        this.overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
    }

    public void setSwipeEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Every close path ends here, including navigation clicks, closePage and CodeLabel events.
     */
    @Override
    public void finish() {
        super.finish();
        this.applyEnterAnimation();
    }

    protected void setToolbarIcon(int resId) {
        if (this.toolbar != null) {
            this.toolbar.setNavigationIcon(resId);
        }

    }

    protected void showMessageRes(int res) {
        String message = this.getResources().getString(res);
        this.showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getLayoutId());
        // Binding needs the content view set on the line before; the Unbinder is released in
        // onDestroy.
        this.unbinder = ButterKnife.bind(this);
        this.stateHelper = (new e.k.a.StatusBarHelperBuilder()).with(this).translucent(true).build();
        this.initToolbar();
        this.initData(savedInstanceState);
        // Subscriptions are made after initData and are tied to the lifecycle through bindToLifecycle(), so they
        // need no explicit unsubscribe in onDestroy.
        this.subscribeEvents();
    }

    @Override
    protected void onDestroy() {
        // Crouton.cancelAllCroutons() is called before the dialogs are dismissed and the views unbound.
        Crouton.cancelAllCroutons();
        // The dialog is dismissed so its window is not left behind the destroyed activity, and the
        // reference is cleared.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }

        if (this.progressHelper != null) {
            this.progressHelper.dismiss();
        }

        // unbinder is assigned in onCreate, so this relies on onCreate having reached that point.
        this.unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so each visible span of this screen is
        // reported.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If UserManager reports a logged-out state when saved state is restored, restoreSession
        // is called with this activity.
        if(UserManager.getInstance().isLoggedOut()) {
            UserManager.getInstance().restoreSession(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Copies setTitle text into the toolbar's own title view when initToolbar found one.
        if (this.toolbarTitle != null) {
            this.toolbarTitle.setText(title);
        }

    }

    @Override
    public void startActivity(Intent intent) {
        // The slide transition is set after the launch is requested, so it applies to the switch
        // to the new activity.
        super.startActivity(intent);
        this.applyExitAnimation();
    }

    public void unregisterLayoutListener() {
        // removeOnGlobalLayoutListener exists from API 16; older levels only have
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= 16) {
            this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.keyboardLayoutListener);
        } else {
            this.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this.keyboardLayoutListener);
        }

    }

    public void hideLoading() {
        // Only dismisses the dialog; it is kept so showLoading can reuse it.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }

    }

    public void showTip(String tip) {
        this.showTipView(tip, (ViewGroup) null);
    }

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    /**
     * Ignores null and does nothing before any listener has been added. With duplicates, only one
     * entry is removed per call.
     */
    public void removeKeyboardListener(BaseActivity.KeyboardListener listener) {
        if (listener != null && this.keyboardListeners != null) {
            this.keyboardListeners.remove(listener);
        }

    }

    protected void onNavigationClick(View v) {
        this.finish();
    }

    /**
     * Flag 0 asks for the keyboard without SHOW_FORCED, so the system may close it again on its
     * own.
     */
    protected void showKeyboard(EditText editText) {
        ((InputMethodManager) editText.getContext().getSystemService("input_method")).showSoftInput(editText, 0);
    }

    /**
     * With a null parent, the tip is attached to the view from stateHelper.getRootLayout(). It slides in from
     * the top and stays for 2500 ms before it slides out.
     */
    public void showTipView(String tip, ViewGroup parent) {
        Configuration animation = new Configuration.Builder()
                .setInAnimation(R.anim.abc_slide_in_top)
                .setOutAnimation(R.anim.abc_slide_out_top)
                .setDuration(2500)
                .build();
        // Inflated without a parent; the banner is attached later by Crouton.
        View tipView = LayoutInflater.from(this).inflate(R.layout.view_msg_tip, (ViewGroup) null);
        ((TextView)tipView.findViewById(R.id.tv_msg_tip)).setText(tip);
        Crouton tipViewParent = Crouton.make(this, tipView,
                parent == null ? stateHelper.getRootLayout().getView() : parent);
        tipViewParent.setConfiguration(animation);
        tipViewParent.show();
    }

    /**
     * Flag 2 is InputMethodManager.SHOW_FORCED, so the keyboard stays up until it is hidden
     * explicitly.
     */
    protected void showKeyboard(View editText) {
        ((InputMethodManager) editText.getContext().getSystemService("input_method")).showSoftInput(editText, 2);
    }

    /**
     * Listeners are kept and notified in the order they were added.
     */
    public void addKeyboardListener(BaseActivity.KeyboardListener listener) {
        if (listener != null) {
            if (this.keyboardListeners == null) {
                this.keyboardListeners = new ArrayList();
            }

            this.keyboardListeners.add(listener);
        }
    }

    protected void hideKeyboard(EditText mNewPsw) {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(
                "input_method");
        // Acts only when some view in the window has focus, and it uses the window token of the
        // given field. Flag 2 is HIDE_NOT_ALWAYS.
        if (inputManager != null && this.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(mNewPsw.getWindowToken(), 2);
        }
    }

    protected Activity getActivity() {
        return this;
    }


    // Detects soft keyboard changes from the visible window frame, notifies listeners and pads the content view.
    ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            View decorView = BaseActivity.this.getWindow().getDecorView();
            // The visible frame leaves out the area covered by the keyboard, so root height minus
            // visible height is the covered part. System bars count in that part as well, and
            // subtracting the baseline removes them.
            decorView.getWindowVisibleDisplayFrame(r);
            int screenHeight = decorView.getRootView().getHeight();
            float keyboardHeight = DisplayUtils.pxToDp(screenHeight - (r.bottom - r.top), decorView.getContext());
            // Because the first pass sets the baseline, register the listener while the keyboard
            // is closed. If it is open, the open height becomes the baseline.
            if (BaseActivity.this.keyboardBaseHeight == -1.0F) {
                BaseActivity.this.keyboardBaseHeight = keyboardHeight;
            }
            View bottomView = (View)BaseActivity.this.stateHelper.getRootLayout();
            // The keyboard counts as shown only when the hidden height exceeds the baseline by
            // more than 100 in the units DisplayUtils.pxToDp returns, so small inset changes do not toggle the
            // state.
            boolean isShown = keyboardHeight - BaseActivity.this.keyboardBaseHeight > 100.0F;
            // Runs only on a state change, so repeated layout passes with the keyboard still up
            // notify once.
            if (BaseActivity.this.keyboardShowing && !isShown || !BaseActivity.this.keyboardShowing && isShown) {
                BaseActivity.this.keyboardShowing = isShown;
                // The difference is converted back with DisplayUtils.dpToPx before it is passed on, so listeners
                // and padding get a value in the units of the view system. For example, a baseline
                // of 24 and a current height of 300 give a gap of 276 before conversion.
                int gap = (int)DisplayUtils.dpToPx(keyboardHeight - BaseActivity.this.keyboardBaseHeight, decorView.getContext());

                if (BaseActivity.this.keyboardListeners != null) {
                    // Index loop over the listener list in insertion order; each listener gets the
                    // same state and gap.
                    for(int i = 0; i < BaseActivity.this.keyboardListeners.size(); ++i) {
                        BaseActivity.this.keyboardListeners.get(i).onKeyboardChanged(BaseActivity.this.keyboardShowing, gap);
                    }
                }

                // Padding is changed only on API 20 and above; on lower levels only the listeners
                // hear about the change.
                if (Build.VERSION.SDK_INT >= 20) {
                    if (BaseActivity.this.keyboardShowing) {
                        // Bottom padding becomes the gap only if it is currently zero. Left and
                        // right padding are set to 0 whenever padding is applied.
                        if (bottomView.getPaddingBottom() == 0) {
                            bottomView.setPadding(0, bottomView.getPaddingTop(), 0, gap);
                        }
                    } else if (bottomView.getPaddingBottom() != 0) {
                        bottomView.setPadding(0, bottomView.getPaddingTop(), 0, 0);
                    }
                }
            }

        }
    };



}
