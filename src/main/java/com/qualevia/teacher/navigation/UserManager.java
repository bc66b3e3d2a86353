/*
 * Holds the signed-in User for the whole app as an eager singleton and keeps it in step with the
 * QualeVia_Prefs preferences. restoreSession rebuilds the user from the JSON stored under
 * key_current_user when key_login is set, and getUser runs that restore on demand. logout records
 * the event through TeacherRepository, clears the user and the stored third-party uid, drops the
 * application's logged-in flag and posts Toggle(false) on RxBus. autoLogin replays the last login
 * against the server and reports the result through UserCallback.
 */
package com.qualevia.teacher.navigation;

import android.content.Context;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.events.Toggle;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.models.User;

import app.rxbus.RxBus;
import app.util.StringUtil2;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserManager {

    /**
     * null when nobody is signed in; a user whose user_id is 0 or less also counts as logged out.
     */
    private User currentUser;

    private static UserManager instance = new UserManager();

    private UserManager() {

    }

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * When the in-memory user counts as logged out, restores from preferences and posts
     * Toggle(false) if it still does. The result can be null, or a user with user_id of 0 or less.
     */
    public User getUser() {
        if (!this.isLoggedOut()) {
            return currentUser;
        } else {
            restoreSession(MobileApplication.getInstance());
            if (this.isLoggedOut()) {
                RxBus.getDefault().post(new Toggle(false));
            }
            return currentUser;
        }
    }

    /**
     * Checks only for null, so this and isLoggedOut are both true for a user with user_id of 0 or
     * less.
     */
    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /** Caching videos for offline play needs a logged-in user. */
    public boolean isCacheEnabled() {
        return isLoggedIn();
    }

    public boolean isLoggedOut() {
        return currentUser == null || currentUser.user_id <= 0;
    }

    /**
     * Goes through getUser first, so a user found only in preferences is restored in order to be
     * reported as logging out.
     */
    public void logout() {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            TeacherRepository.recordResourceUse(null, 2, null, (int) user.user_id, null, null,
                    "登出",null,null,
                    null,null,"0");
        }
        currentUser = null;
        MobileApplication.getInstance().setLoggedIn(false);
        PreferenceUtils.saveString(MobileApplication.getInstance(), "key_third_login_uid", "",
                "QualeVia_Prefs");
        RxBus.getDefault().post(new Toggle(false));
    }

    public void setUser(User user) {
        setUser(user, true);
    }

    /**
     * The user field is set either way; only when isPostEvent is true is MobileApplication told
     * that a user is logged in.
     */
    public void setUser(User user, boolean isPostEvent) {
        this.currentUser = user;
        if (isPostEvent) {
            MobileApplication.getInstance().setLoggedIn(true);
        }
    }

    /**
     * Does nothing unless key_login is true and key_current_user holds non-empty JSON, leaving
     * currentUser unchanged. Otherwise the parsed user goes through setUser(user), which also sets
     * the application flag, and USER_INFO_CHANGE is posted.
     */
    public void restoreSession(Context context) {
        boolean isLogin = PreferenceUtils.getBoolean(context, "key_login", "QualeVia_Prefs");
        if (isLogin) {
            String userString =
                    PreferenceUtils.getString(context, "key_current_user", "QualeVia_Prefs");
            if (!StringUtil2.isEmptyString(userString)) {
                Gson gsonHelper = new Gson();
                User user = gsonHelper.fromJson(userString, User.class);
                UserManager.getInstance().setUser(user);
                RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));
            }
        }
    }

    /**
     * The cached user is installed first without the application flag, so getUser can return it
     * while the server login runs. Types 1 to 3 send the stored third-party uid to
     * loginByWechatCode, and type 0 sends the stored mobile, password and area code to
     * loginByAccount. Any other type, or no stored user, makes no request and never calls
     * callback. The request runs on the io scheduler, and callback runs on the main thread.
     */
    public void autoLogin(final Context context, final UserCallback callback, int pos) {
        String userString = PreferenceUtils.getString(context, "key_current_user", "QualeVia_Prefs");
        if (!StringUtil2.isEmptyString(userString)) {
            Logger.json(userString);
            Gson gsonHelper = new Gson();
            User user = gsonHelper.fromJson(userString, User.class);
            int login_type =
                    PreferenceUtils.getInt(context, "key_login_type", "QualeVia_Prefs");
            switch (login_type) {
                case 1:
                case 2:
                case 3:
                    UserManager.getInstance().setUser(user, false);
                    String uid = PreferenceUtils.getString(context, "key_third_login_uid",
                            "QualeVia_Prefs");
                    TeacherRepository.loginByWechatCode(uid).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<User>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onError(e);
                        }

                        @Override
                        public void onNext(User user) {
                            // The server's user goes only to callback; storing it is left to the
                            // caller.
                            callback.onSuccess(user);
                        }
                    });
                    break;
                case 0:
                    UserManager.getInstance().setUser(user, false);
                    String mobile =
                            PreferenceUtils.getString(context, "key_user_name", "QualeVia_Prefs");
                    String password =
                            PreferenceUtils.getString(context, "key_pass_word", "QualeVia_Prefs");
                    String areacode =
                            PreferenceUtils.getString(context, "key_areaCode", "QualeVia_Prefs");
                    PreferenceUtils.getString(context, "key_login_types", "QualeVia_Prefs");
                    TeacherRepository.loginByAccount(mobile, password, areacode).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<User>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onError(e);
                        }

                        @Override
                        public void onNext(User user) {
                            callback.onSuccess(user);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * onSuccess receives the user from the server's login response; onError receives the failure
     * of the request.
     */
    public interface UserCallback {
        void onSuccess(User user);

        void onError(Throwable e);
    }
}
