package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.LaunchActivity;
import com.qualevia.teacher.activities.LoginActivity;
import com.qualevia.teacher.events.PushMessageEvent;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.server.StandInServer;

import app.rxbus.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.Subscription;

/** Job 39: push notices, sent as the push SDK would: a broadcast to the app's receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private static void push(String action, String name, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast to the app's own receivers, as the push SDK delivers it.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(name, value));
        AppDriver.idle();
    }

    /** The app's task as the activity manager lists it: `top` on top, or none when no screen is open. */
    private static void task(Activity top) {
        // An empty list stands for "app not running"; the receiver decides from this list whether
        // to start the app.
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (top != null) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.id = top.getTaskId();
            task.topActivity = top.getComponentName();
            tasks.add(task);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
    }

    @Test
    public void aMessageReachesTheRunningAppOrLogsOutAndAnOpenedNoticeStartsTheApp() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        Application app = RuntimeEnvironment.getApplication();
        List<PushMessageEvent> events = new ArrayList<>();
        Subscription subscription = RxBus.getDefault().ofType(PushMessageEvent.class).subscribe(events::add);
        String message = "{\"msgType\":1,\"Content\":\"三年级1班的作业已全部提交\"}";
        String notice = "{\"url\":\"https://www.edu-portal.example/notice/9002\"}";

        // while the app's screens are open: its task comes to the front and the message goes to them
        task(home);
        push(MessageReceiver.ACTION_MESSAGE, MessageReceiver.EXTRA_CONTENT, message);
        // Only msgType 1 is passed on to the bus, so this one adds no event.
        push(MessageReceiver.ACTION_MESSAGE, MessageReceiver.EXTRA_CONTENT, "{\"msgType\":2,\"Content\":\"其他\"}");
        assertEquals(1, events.size());
        assertEquals("三年级1班的作业已全部提交", events.get(0).content);
        assertTrue(UserManager.getInstance().isLoggedIn());
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, MessageReceiver.EXTRA_EXTRA, notice);
        // With the app's screens open, an opened notice starts nothing new.
        assertNull(shadowOf(app).getNextStartedActivity());

        // with no screen open, an opened notice with a url starts the app; one without a url does nothing
        AppDriver.closeAll();
        // Drops the user held in memory. The saved login remains, and the message below logs it
        // out.
        UserManager.getInstance().setUser(null, false);
        task(null);
        // A notice with an empty url starts nothing.
        push(MessageReceiver.ACTION_NOTIFICATION_CLICKED, MessageReceiver.EXTRA_EXTRA, "{\"url\":\"\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, MessageReceiver.EXTRA_EXTRA, notice);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, start.getAction());
        assertTrue(start.hasCategory(Intent.CATEGORY_LAUNCHER));

        // ... and a message logs the saved user out: the next start asks for the login
        push(MessageReceiver.ACTION_MESSAGE, MessageReceiver.EXTRA_CONTENT, message);
        assertEquals(1, events.size());
        // The logout reaches the server asynchronously and is recorded with resourceName 登出.
        AppDriver.await(() -> !server.records().isEmpty() && "登出".equals(last(server.records()).get("resourceName").getAsString()));
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(AppDriver.restart() instanceof LoginActivity);

        // a further message with nobody logged in: nothing to record, and the app doesn't crash
        int recorded = server.records().size();
        File crashLog = new File(app.getExternalFilesDir(null), "data/crash.log");
        long logged = crashLog.length();
        push(MessageReceiver.ACTION_MESSAGE, MessageReceiver.EXTRA_CONTENT, message);
        assertEquals(recorded, server.records().size());
        assertEquals(logged, crashLog.length());
        assertFalse(UserManager.getInstance().isLoggedIn());
        // Ends the bus subscription so it does not outlive this test.
        subscription.unsubscribe();
    }

    private static JsonObject last(List<JsonObject> records) {
        return records.get(records.size() - 1);
    }
}
