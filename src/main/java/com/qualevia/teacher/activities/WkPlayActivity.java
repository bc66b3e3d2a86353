/*
 * Plays one section video full screen, taking its id and title from the "ccid" and "name" intent
 * extras. Playback runs in a MediaPlayerFragment given a ccvideo URI and the port of a DRMServer
 * started in onCreate. The activity is that fragment's PlaybackListener: onVideoSet, onInfo and
 * onPrepared drive the spinner and overlays, updateProgress stores the resume point, and onError
 * sets needResume so a later return to wifi in onVisibilityEvent restarts from there. Going back
 * or reaching the end reports the watched seconds through TeacherRepository.recordResourceUse.
 * Rotation swaps the header between a 16:9 strip and the whole screen.
 */
package com.qualevia.teacher.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.ccplay.cache.DownloadManager;
import com.qualevia.teacher.ccplay.media.MediaControllerView;
import com.qualevia.teacher.ccplay.media.MediaPlayerFragment;
import com.qualevia.teacher.ccplay.media.PlaybackListener;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.events.Visibility;
import com.qualevia.teacher.fragments.CourseCatalogueFragmentV2;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.models.Section;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.dialog.IosAlertDialog;
import com.qualevia.teacher.views.widgets.ProgressWheel;
import com.bokecc.sdk.mobile.drm.DRMServer;
import com.bokecc.sdk.mobile.exception.ErrorCode;
import com.umeng.socialize.UMShareAPI;

import com.orhanobut.logger.Logger;

import app.rxbus.RxBus;
import de.keyboardsurfer.android.widget.crouton.Crouton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WkPlayActivity extends BaseActivity implements PlaybackListener  {


    public static String courseIdKey = "course_id";

    public static String prepareIdKey = "prepare_id";
    public String ccId;

    @BindView(R.id.cc_vv)
    FrameLayout ccVv;

    @BindView(R.id.video_prview)
    ImageView videoPrview;
    @BindView(R.id.course_image_state)
    ImageView courseImageState;
    @BindView(R.id.course_frame_state)
    FrameLayout courseFrameState;
    @BindView(R.id.bufferProgress)
    ProgressWheel bufferProgress;
    @BindView(R.id.media_play)
    ImageView mediaPlay;
    @BindView(R.id.media_play_frame)
    FrameLayout mediaPlayFrame;
    @BindView(R.id.media_back)
    ImageView mediaBack;
    @BindView(R.id.media_download)
    ImageView media_download;

    FrameLayout videoLayout;

    String currentCcId;


    MediaPlayerFragment mediaPlayerFragment;

    private MediaControllerView controller;


    private boolean needResume;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;

    /**
     * Portrait header height, a 16:9 share of the screen width, computed once in initData.
     */
    private int videoHeight;

    /**
     * Portrait layout params saved in initData so onConfigurationChanged can put them back after
     * landscape replaced them with MATCH_PARENT.
     */
    private ViewGroup.LayoutParams headLayoutParams;

    private int lastPosition;

    private int currentPosition = 0;

    /**
     * True only between a landscape and a portrait configuration change; read by the controller
     * visibility listener.
     */
    private Boolean fullscreen = false;
    private int idleTimeout = 10 * 1000;
    private MobileApplication application;
    private DRMServer drmServer;
    private MobileApplication mApp;
    /**
     * At most one prompt is kept: any previous dialog is dismissed before a new one is built, and
     * again in onDestroy.
     */
    private IosAlertDialog wifiDialog;
    /**
     * Resume point in milliseconds: overwritten by each updateProgress call and reset to 0 by
     * startPlayback after its seek argument has been read.
     */
    private int startPosition;
    private Section currentSection;

    private String courseTitle;
    private String sectionId;
    private CourseCatalogueFragmentV2 courseCatalogue;
    private String prepareId;
    private int source;
    private String userType;
    private Course course;
    /**
     * Set only by onCompletion; until then awardCoins returns without awarding anything.
     */
    private boolean completed = false;

    @TargetApi(14)
    private int getFullscreenFlags() {
        // API 16 and up gets the immersive-sticky set that also lays content under the bars; older
        // versions can only dim the bars and hide navigation.
        return Build.VERSION.SDK_INT >= 16 ? View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    @TargetApi(14)
    private void setFullscreen(boolean on) {
        // The window FLAG_FULLSCREEN bit is toggled on every version, but the decor view flags and
        // listener are set only from API 21.
        setWindowFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN, on);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(on ? getFullscreenFlags() : 0);
                decorView.setOnSystemUiVisibilityChangeListener(uiVisibilityListener);
            }
        }
    }

    // 1 = portrait, 2 = landscape, anything else toggles the current orientation
    private void setScreenOrientation(int screenOrientation) {
        boolean portrait = screenOrientation == 1;
        boolean landscape = screenOrientation == 2;
        if (portrait) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (landscape) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            // Any requested value other than landscape, such as unspecified, flips to landscape.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The root layout starts immersive with system UI hidden and, from API 19, no padding, so
        // the video opens edge to edge before any rotation callback arrives.
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }

        // Requests landscape at once; the resulting onConfigurationChanged switches the header to
        // full screen.
        setScreenOrientation(2);
        mApp = MobileApplication.getInstance();

        controller = new MediaControllerView(this);
        controller.setOnBackClickListener(new MediaControllerView.OnBackClickListener() {
            @Override
            public void onBackClick(View v) {
                onBackPressed();
            }
        });
        controller.setControlVisibleListener(new MediaControllerView.ControlVisibleListener() {
            @Override
            public void onControlVisibleChanged(boolean visiable) {
                // Controls hiding while in landscape re-applies the full-screen flags, because
                // showing the controls can bring the system bars back.
                if (fullscreen && !visiable) {
                    setFullscreen(true);
                }
            }
        });

        // The download button stays hidden, so its click listener below is not reachable from the
        // UI.
        media_download.setVisibility(View.GONE);

        // The fragment starts with no URI; startPlayback later hands it one through openVideo
        // because this instance is not null.
        mediaPlayerFragment = MediaPlayerFragment.newInstance((Uri) null);
        mediaPlayerFragment.setPlaybackListener(this);

        mediaPlayerFragment.setController(controller);
        getSupportFragmentManager().beginTransaction().add(R.id.cc_vv, mediaPlayerFragment).commit();


        // Integer division happens before the float is added: a 1080 px width gives 1080 * 9 / 16
        // = 607, then 607 + 0.5 = 607.5, which rounds to 608.
        videoHeight = Math.round(getResources().getDisplayMetrics().widthPixels * 9 / 16 + 0.5f);
        headLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight));
        headLayoutParams = headLayout.getLayoutParams();
        // Missing extras leave these fields null and source 0; they are passed as they are to
        // recordResourceUse.
        ccId = getIntent().getStringExtra("ccid");

        videoName = getIntent().getStringExtra("name");

        sectionId =  getIntent().getStringExtra("sectionId");

        prepareId = getIntent().getStringExtra("id");
        userType = getIntent().getStringExtra("userType");
        source = getIntent().getIntExtra("source",0);

        initSection(ccId, videoName);


        media_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queues a download of the current section and posts ADD_CC_DOWNLOAD so other
                // screens can react.
                DownloadManager.getInstance().createTask(currentSection);
                RxBus.getDefault().post(new AppEvent(AppEvent.Kind.ADD_CC_DOWNLOAD));
            }
        });



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newweike_detail;
    }

    private void createSection(String ccId, String name) {
        currentSection = new Section();
        currentSection.cc_id = ccId;
        currentSection.name = name;
    }

    /**
     * Awards 10 coins for the first check, 5 for the second and 15 for both.
     */
    private void awardCoins(int[] check) {
        if (!completed) {
            return;
        }
        // Anything but a two-element array is ignored; each element counts only when it equals 1.
        if (check == null || check.length != 2) {
            return;
        }
        int score = 0;
        int time = 0;
        if (check[0] == 1 && check[1] == 1) {
            score = 15;
            // time is the number of seconds the delayed task waits: 2 when both checks pass, 1
            // otherwise.
            time = 2;
        } else if (check[0] == 1) {
            score = 10;
            time = 1;
        } else if (check[1] == 1) {
            score = 5;
            time = 1;
        }
        if (score > 0) {
            User user = UserManager.getInstance().getUser();
            user.total_coin += score;
            UserManager.getInstance().setUser(user);
            RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));
            final int finalTime = time;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, finalTime * 1000);
        }
    }

    private void initSection(String ccid, String videoName) {
        createSection(ccid, videoName);

    }

    public void onPlayClick(View view) {
        // Plays the section built from the intent extras in initSection, after the network check.
        checkNetworkAndPlay(currentSection);
    }

    // network type: 1 = mobile data, 2 = wifi
    private void checkNetworkAndPlay(final Section section) {
        if (mApp.getNetworkType() == 1) {
            if (wifiDialog != null) {
                wifiDialog.dismiss();
            }
            wifiDialog = new IosAlertDialog(this).create().setMessage("正在使用非WIFI网络，播放将产生流量费用，是否继续学习？")
                    .setPositiveButton("继续学习", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Choosing to continue stores key_only_wifi as false before playing
                            // from the start.
                            PreferenceUtils.saveBoolean(WkPlayActivity.this, "key_only_wifi", false, "QualeVia_Prefs");
                            playSection(section);
                        }
                    }).setNegativeButton("取消", null);
            wifiDialog.show();
        } else if (mApp.getNetworkType() == 2) {
            playSection(section);
        } else {
            showTipView("请检查网络设置", null);
        }
    }

    private void playSection(Section section) {
        startPlayback(section, 0);
    }

    private void startPlayback(Section section, int seek) {
        // Keeps the screen on during playback; onCompletion and onError clear the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currentSection = section;
        mediaPlayFrame.setVisibility(View.GONE);
        controller.setTitle(section.name);
        startPosition = 0;

        // The video id is appended as the last query parameter of the ccvideo URI the fragment
        // opens.
        Uri uri = Uri.parse("ccvideo://remote?user_id=YOUR_CC_USER_ID&app_key=YOUR_CC_APP_KEY&&video_id=" + section.cc_id);

        if (mApp.getNetworkType() == 1) {
            showTipView("当前使用流量播放，会产生流量费用", null);
        }


        // Only the branch that reuses the existing fragment passes the seek position; a newly
        // created fragment receives just the URI.
        if (mediaPlayerFragment == null) {
            mediaPlayerFragment = MediaPlayerFragment.newInstance(uri);
            getSupportFragmentManager().beginTransaction().add(R.id.cc_vv, mediaPlayerFragment).commit();
        } else {
            mediaPlayerFragment.openVideo(uri, seek);
        }
    }

    private SystemUiVisibilityListener uiVisibilityListener;


    @TargetApi(11)
    private class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // A clear FULLSCREEN bit means the system bars came back, so the controller is shown
            // with them unless the activity is closing.
            boolean systemUIVisible = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
            if (systemUIVisible && !isFinishing()) {
                controller.show();
            }
        }
    }




    @Override
    public void onVisibilityEvent(Visibility visibility) {
        // Off wifi (mobile data or no network) with a section, playback is stopped and the
        // mobile-data prompt is shown. Continuing resumes from the last reported position.
        if (mApp.getNetworkType() != 2 && currentSection != null) {
            // The player is stopped only if it is playing; the dialog is shown either way.
            if (mediaPlayerFragment.isPlaying()) {
                mediaPlayerFragment.stop();
            }
            if (wifiDialog != null) {
                wifiDialog.dismiss();
            }
            wifiDialog = new IosAlertDialog(this).create().setMessage("正在使用非WIFI网络，播放将产生流量费用，是否继续学习？")
                    .setPositiveButton("继续学习", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreferenceUtils.saveBoolean(WkPlayActivity.this, "key_only_wifi", false, "QualeVia_Prefs");
                            startPlayback(currentSection, startPosition);
                        }
                    }).setNegativeButton("取消", null);
            wifiDialog.show();

        } else {
            // needResume is set by onError and cleared by onPrepared, so this restarts only a
            // playback that failed and has not been prepared again.
            if (mApp.getNetworkType() == 2 && !mediaPlayerFragment.isPlaying() && needResume) {
                startPlayback(currentSection, startPosition);
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Positions are in milliseconds and are reported as whole seconds: 125400 ms at the end
        // gives 125.
        int risePos = mediaPlayer.getCurrentPosition();
        int slientTime = mediaPlayer.getDuration() / 1000;
        int silent = risePos / 1000;

                                        TeacherRepository.recordResourceUse(silent, 7, sectionId, (int) UserManager.getInstance().getUser().user_id, null, prepareId, videoName, source + "", "1", userType, null, "0");



        // Marks the video as finished before the overlays return and the activity closes.
        completed = true;
        videoPrview.setVisibility(View.VISIBLE);
        mediaBack.setVisibility(View.VISIBLE);
        mediaPlay.setVisibility(View.VISIBLE);
        Logger.d((currentSection != null ? currentSection.name : "onCompletion-->"));

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        idleTimeout = 10 * 1000;

        // Closes the player after the usage record has been sent.
        finish();
    }

    @Override
    public void updateProgress(int lastPos, int duration) {
        // Keeps the latest position so that onVisibilityEvent can resume from it.
        startPosition = lastPos;

    }

    @Override
    public void onInfo(MediaPlayer mp, int what, int extra) {

        // Buffering start and end map straight onto the spinner.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            bufferProgress.setVisibility(View.VISIBLE);

        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            bufferProgress.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // The position is truncated to whole seconds, so less than 1000 ms watched gives 0 and
        // nothing is recorded.
        int playTime = mediaPlayerFragment.getCurrentPosition();
        playTime = playTime / 1000;
        if (playTime > 0) {
                                        TeacherRepository.recordResourceUse(playTime, 7, sectionId, (int) UserManager.getInstance().getUser().user_id, null, prepareId, videoName, source + "", "1", userType, null, "0");

        }
        super.onBackPressed();
    }


    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The first prepared frame hides the preview, spinner and back overlay and cancels any
        // pending resume.
        videoPrview.setVisibility(View.GONE);
        bufferProgress.setVisibility(View.GONE);
        mediaBack.setVisibility(View.GONE);
        needResume = false;
    }


    @Override
    public void onError(MediaPlayer mediaPlayer, int what, final int extra) {

        Logger.e("what:" + what + "    extra:" + extra);
        // The error code is passed through an Observable bound to the lifecycle and observed on
        // the main thread, so views are touched on the UI thread and the callback is dropped once
        // the activity is destroyed.
        Observable.just(what).compose(this.<Integer>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer code) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        // These two steps run for every code, including the ones that return early
                        // below.
                        needResume = true;
                        String err = "";
                        // Code -38 is only logged and produces no tip or overlay.
                        if (-38 == code) {
                            Logger.e("err code->" + code);
                            return;
                        }
                        // The three SDK error codes get their own messages; any other code except
                        // 1 shows a tip with an empty message.
                        if (ErrorCode.INVALID_REQUEST.Value() == code) {
                            err = "抱歉，视频已被删除，请联系网站管理员";
                        } else if (ErrorCode.NETWORK_ERROR.Value() == code) {
                            err = "无法播放此视频，请检查网络状态";
                        } else if (ErrorCode.PROCESS_FAIL.Value() == code) {
                            err = "无法播放此视频，请检查帐户信息";
                        } else if (1 == code) {
                            Logger.e("err code->" + code);
                            bufferProgress.setVisibility(View.GONE);
                            return;
                        }
                        showTipView(err, null);
                        mediaBack.setVisibility(View.VISIBLE);
                        mediaPlay.setVisibility(View.VISIBLE);
                        bufferProgress.setVisibility(View.GONE);

                    }
                });
    }


    @Override
    public void showTipView(String msg, ViewGroup parent) {
        // Each tip slides in from the top and stays for 2500 ms.
        de.keyboardsurfer.android.widget.crouton.Configuration anim = new de.keyboardsurfer.android.widget.crouton.Configuration.Builder().setInAnimation(R.anim.abc_slide_in_top).setOutAnimation(R.anim.abc_slide_out_top).setDuration(2500).build();
        View view = LayoutInflater.from(this).inflate(R.layout.view_msg_tip, null);
        ((TextView) view.findViewById(R.id.tv_msg_tip)).setText(msg);
        // With no parent given, the tip is attached to the root layout view.
        Crouton customShowTips = Crouton.make(this, view, parent != null ? parent : stateHelper.getRootLayout().getView());
        customShowTips.setConfiguration(anim);
        customShowTips.show();
    }

    public void setWindowFlag(final int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Sets or clears only the given bits: flags 0b0110 with bits 0b0100 become 0b0110 when on
        // and 0b0010 when off.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }




    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Other orientation values leave the layout unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                setFullscreen(true);
                fullscreen = true;
                mediaBack.setVisibility(View.VISIBLE);
                stateHelper.getRootLayout().setSystemUIVisible(false);
                if (Build.VERSION.SDK_INT >= 19) {
                    stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
                    stateHelper.getRootLayout().getView().invalidate();
                }
                // Landscape lets the header fill the whole screen.
                headLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                fullscreen = false;
                setFullscreen(false);
                mediaBack.setVisibility(View.VISIBLE);
                stateHelper.setImmersive(false);

                if (Build.VERSION.SDK_INT >= 19) {
                    // Portrait adds top padding equal to the status bar height so content sits
                    // below the bar that becomes visible.
                    stateHelper.getRootLayout().getView().setPadding(0, e.k.a.h.DisplayUtils.getStatusBarHeight(this), 0, 0);
                    stateHelper.getRootLayout().getView().invalidate();
                }
                stateHelper.getRootLayout().setSystemUIVisible(true);
                // Restores the 16:9 params saved in initData.
                headLayout.setLayoutParams(headLayoutParams);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //启动服务
        drmServer = new DRMServer();
        try {
            drmServer.start();
            mediaPlayerFragment.setDrmPort(drmServer.getPort());
        } catch (Exception e) {
            e.printStackTrace();
        }

        application = (MobileApplication) getApplication();
    }


    public String videoName;

    @Override
    public void onDestroy() {
        // Dismisses any open prompt and stops the DRM server before the activity is torn down.
        if (wifiDialog != null) {
            wifiDialog.dismiss();
        }
        if (drmServer != null) {
            drmServer.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMShareAPI share SDK, which needs it to finish share and
        // login flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStateSaved(boolean completed) {
        Log.e("stop", "stopPlayer: " + completed);
    }

    @Override
    public void onVideoSet(Uri uri) {
        // The spinner stays visible from the moment a video is set until onInfo or onPrepared
        // hides it.
        bufferProgress.setVisibility(View.VISIBLE);
    }
}
