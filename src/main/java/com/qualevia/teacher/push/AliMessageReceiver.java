/*
 * Reacts to Alibaba push callbacks. Most callbacks only log what arrives. Data messages of type 1
 * and opened or clicked notifications whose extras carry a non-empty "url" also act on the app.
 * For a type-1 message, if the app's process is running, its task is brought to the front and the
 * content is posted on the RxBus as a PushMessageEvent; otherwise a one-shot observable triggers a
 * logout on the main thread. Opened or clicked notifications with a url either bring the running
 * task forward or start LaunchActivity as a fresh launcher task.
 */
package com.qualevia.teacher.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.qualevia.teacher.activities.LaunchActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.utils.PackageUtils;
import com.qualevia.teacher.events.PushMessageEvent;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import app.rxbus.RxBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String TAG = "receiver";

    /**
     * 推送通知的回调方法
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Extras may be null, so the loop is guarded, and each key/value pair is logged on its own
        // line.
        if (extraMap != null) {
            for (Map.Entry entry : extraMap.entrySet()) {
                Log.i(TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.i(TAG, "@收到通知 && 自定义消息为空");
        }
        Log.i(TAG, "收到一条推送通知 ： " + title);
    }

    /**
     * 应用处于前台时通知到达回调。
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i(TAG, "onNotificationReceivedInApp ： "
                + " : " + title
                + " : " + summary
                + "  " + extraMap
                + " : " + openType
                + " : " + openActivity
                + " : " + openUrl);
    }

    /**
     * 推送消息的回调方法
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        try {
            String content = cPushMessage.getContent();
            // Content that is not a JSON object throws here and ends in the catch below, so
            // nothing is dispatched.
            JSONObject jsonObject = new JSONObject(content);
            // optInt gives 0 when "msgType" is missing or not numeric, so such messages skip the
            // type-1 branch and are only logged; optString likewise gives "" for a missing
            // "Content".
            int msgType = jsonObject.optInt("msgType");
            //消息体
            String msgContent = jsonObject.optString("Content");
            if (msgType == 1) {
                if (PackageUtils.isAppRunning(context, "com.qualevia.teacher")) {
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    // Integer.MAX_VALUE asks for every task; on current Android versions this
                    // deprecated call returns at most the caller's own tasks.
                    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
                    for (ActivityManager.RunningTaskInfo task : taskInfo) {
                        // Matches on the package of each task's top activity; break stops after
                        // the first match, so at most one task is moved.
                        if (task.topActivity.getPackageName().equals("com.qualevia.teacher")) {
                            am.moveTaskToFront(task.id, 0);
                            break;
                        }
                    }
                    // Posted after the task is reordered, so in-app subscribers receive the type
                    // (always 1 here) and the Content string.
                    RxBus.getDefault().post(new PushMessageEvent(msgType,msgContent));
                } else {
                    //需要重新进应用（应用未启动）
                    Log.i(TAG, "logout： " + content);
                    // The observable emits true synchronously on subscribe, but observeOn hands
                    // delivery to the main thread, so the logout runs there rather than on the
                    // receiver's thread.
                    loginObservable().observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object complete) {
                                    // The emitted Boolean is cast and passed on, but onLogout
                                    // never reads it.
                                    onLogout((Boolean) complete);
                                }

                                public void onLogout(Boolean logout) {
                                    UserManager.getInstance().logout();
                                }
                            });
                }
            }
            // Logged for every message that parsed, whatever its type; a parse failure skips this
            // line.
            Log.i(TAG, "收到一条推送消息 ： " + content);
        } catch (Exception e) {
            // Catches any exception from parsing or from the branch above and only logs its text.
            Log.i(TAG, e.toString());
        }
    }

    /**
     * 发出 true 后立即结束的 Observable
     */
    public Observable<Boolean> loginObservable() {
        // Raw OnSubscribe, so the subscriber arrives as Object and is cast; each subscription gets
        // exactly one true, then completion, with no error path.
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                Subscriber subscriber = (Subscriber) o;
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 从通知栏打开通知的扩展处理
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // TextUtils.isEmpty treats both null and "" as empty, so either skips all handling and
        // only the log below runs.
        if (!TextUtils.isEmpty(extraMap)) {
            try {
                JSONObject extra = new JSONObject(extraMap);
                // getString throws JSONException when "url" is absent, landing in the catch so
                // nothing opens; the url value is only tested for emptiness and never used as a
                // destination.
                if (!TextUtils.isEmpty(extra.getString("url"))) {
                    if (PackageUtils.isAppRunning(context, "com.qualevia.teacher")) {
                        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
                        for (ActivityManager.RunningTaskInfo task : taskInfo) {
                            if (task.topActivity.getPackageName().equals("com.qualevia.teacher")) {
                                am.moveTaskToFront(task.id, 0);
                                break;
                            }
                        }
                    } else {
                        // With no running process, the app is started as a launcher tap would
                        // start it; NEW_TASK is required because a receiver context has no
                        // activity task.
                        Intent intent = new Intent(context, LaunchActivity.class);
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        context.startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Logged after handling, including when the extras failed to parse.
        Log.i(TAG, "onNotificationOpened ： "
                + " : " + title
                + " : " + summary
                + " : " + extraMap);
    }

    /**
     * 通知删除回调
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * 无跳转动作的通知被点击时的回调
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extra) {
        // Logged before handling here, unlike onNotificationOpened, so the raw extras appear even
        // if parsing fails.
        Log.i(TAG, "onNotificationClickedWithNoAction ： "
                + " : " + title
                + " : " + summary
                + " : " + extra);

        // Same url check and bring-to-front-or-launch logic as onNotificationOpened.
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject obj = new JSONObject(extra);
                if (!TextUtils.isEmpty(obj.getString("url"))) {
                    if (PackageUtils.isAppRunning(context, "com.qualevia.teacher")) {
                        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
                        for (ActivityManager.RunningTaskInfo task : taskInfo) {
                            if (task.topActivity.getPackageName().equals("com.qualevia.teacher")) {
                                am.moveTaskToFront(task.id, 0);
                                break;
                            }
                        }
                    } else {
                        Intent intent = new Intent(context, LaunchActivity.class);
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        context.startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
