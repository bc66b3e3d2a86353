package com.qualevia.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LaunchActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.ccplay.cache.DownloadCCVideoService;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.server.StandInServer;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Runs the app as a user meets it: the stand-in backend on this machine, the launcher, and every
 * activity the app starts after it.
 */
public final class AppDriver {

    private static StandInServer server;
    private static ServiceController<DownloadCCVideoService> downloads;
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    private static final AtomicInteger working = new AtomicInteger();

    static {
        RxJavaHooks.setOnIOScheduler(AppDriver::counted);
        RxJavaHooks.setOnComputationScheduler(AppDriver::counted);
    }

    private AppDriver() {
    }

    /** The stand-in backend, started once per run, reset to its seed, with the app pointed at it. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
        }
        // each Robolectric sandbox (a graphics mode, say) loads its own driver and server, while
        // the setting is the JVM's: point it at this one
        System.setProperty("qualevia.server", server.url());
        // Robolectric binds no service: hand HomeActivity's download service its real binder
        Application app = RuntimeEnvironment.getApplication();
        Intent download = new Intent(app, DownloadCCVideoService.class);
        // Android ends the service with its last client; Robolectric keeps it, and it would go on
        // answering the next test's network changes with the last test's queue
        if (downloads != null) {
            downloads.destroy();
        }
        downloads = Robolectric.buildService(DownloadCCVideoService.class, download).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(download,
                new ComponentName(app, DownloadCCVideoService.class), downloads.get().onBind(download));
        server.reset();
        closeAll();
        // state that outlives a test in this JVM: the logged-in user and Crouton's queue of tips
        UserManager.getInstance().setUser(null, false);
        Crouton.cancelAllCroutons();
        // ButterKnife re-enables clicks from a message on the main looper, which a test's end drops
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** The login screen as a returning user reaches it: the guide was seen, no login is saved. */
    public static LoginActivity loginScreen() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key_first_launch", false).commit();
        return (LoginActivity) next(launch());
    }

    /** Logs in through the login screen and returns the home screen it opens. */
    public static HomeActivity logIn(String account, String password) throws Exception {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return (HomeActivity) next(login);
    }

    /** Taps tab `position` of the home screen's bottom bar. */
    public static void tab(HomeActivity home, int position) {
        ((BottomNavigationBar) home.findViewById(R.id.bottom_bar)).selectTab(position);
        idle();
    }

    public static Activity launch() {
        return start(LaunchActivity.class, null);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.put(controller.get(), controller);
        return controller.setup().get();
    }

    /** Ends every screen started so far, so that none answers the app's events any more. */
    public static void closeAll() {
        for (ActivityController<?> controller : controllers.values()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished, or torn down with the test before
            }
        }
        controllers.clear();
    }

    /** A new start of the app: its screens and the user in memory are gone, what it saved stays. */
    public static Activity restart() throws Exception {
        closeAll();
        UserManager.getInstance().setUser(null, false);
        return next(launch());
    }

    /** The user comes back to `activity` from a screen it opened. */
    public static void back(Activity activity) {
        controllers.get(activity).pause().resume();
        idle();
    }

    /** The user leaves `activity` for a while (another app comes to the front). */
    public static void leave(Activity activity) {
        controllers.get(activity).pause();
    }

    /** The user comes back to `activity` after leaving it. */
    public static void returnTo(Activity activity) {
        controllers.get(activity).resume();
        idle();
    }

    /** The activity that `from` started last, created and resumed; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(type, intent);
    }

    /** Follows the activities the app starts, from `from` on, until one starts no other. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Activity current = from;
        for (Activity next = next(current); next != null; next = next(current)) {
            current = next;
        }
        return current;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's background calls finish and their results reach the screen, as time passes. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Idles until the app has no background work left and its results have reached the screen. */
    public static void settle(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (working.get() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(activity + " still waits for " + working.get() + " background calls after 10 s");
            }
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * The app's background schedulers, counting what is handed to them until it has run: a network
     * call and the step that posts its answer to the main looper run as one such action.
     */
    private static Scheduler counted(Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                CompositeSubscription pending = new CompositeSubscription();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        // counted until it has run, or until it is dropped unrun
                        working.incrementAndGet();
                        Subscription finish = Subscriptions.create(working::decrementAndGet);
                        pending.add(finish);
                        Subscription scheduled = worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                pending.remove(finish);
                            }
                        });
                        return Subscriptions.from(scheduled, finish);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                        return worker.schedule(action, delayTime, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        pending.unsubscribe();
                        worker.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        };
    }

    /** The texts of the shown text views of the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view of the activity's fragment of this type (tabs share ids, so look inside the one shown). */
    public static View fragmentView(androidx.fragment.app.FragmentActivity activity,
                                    Class<? extends androidx.fragment.app.Fragment> type) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }
}
