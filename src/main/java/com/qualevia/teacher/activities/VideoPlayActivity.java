/*
 * Plays a local video file through CCTextureVideoView, with a DRMServer on a local port and a
 * CCMediaController overlay. initData runs setupPlayer, which starts the DRM server, registers
 * this activity as the prepared, completion and error listener, builds the ccvideo URI from the
 * videoPath extra and requests landscape. onConfigurationChanged then switches fullscreen and
 * immersive UI to match the orientation. onPause saves the position and playing state, and
 * onPrepared and onResume use them together with completed to resume, rewind or stay paused.
 * Reaching the end closes the screen, and onDestroy releases the player and stops the DRM server.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.qualevia.teacher.R;
import com.qualevia.teacher.ccplay.widgets.CCMediaController;
import com.qualevia.teacher.ccplay.widgets.CCTextureVideoView;
import com.qualevia.teacher.navigation.UserManager;
import com.bokecc.sdk.mobile.drm.DRMServer;
import com.orhanobut.logger.Logger;

import e.k.a.h.DisplayUtils;

public class VideoPlayActivity extends BaseActivity implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {


    /**
     * Saved in onPause and read in onResume and onPrepared; zero means start from the beginning.
     */
    private int playbackPosition;// 播放位置
    private boolean wasPlaying = false;// 当前是否正在播放
    private CCTextureVideoView videoView;
    private CCMediaController controller;
    private DRMServer drmServer;
    /**
     * Set when playback reaches the end; onResume then rewinds to 0 and pauses, and onPrepared
     * clears it.
     */
    private boolean completed = false;
    private long userId = 0;
    private androidx.appcompat.app.AlertDialog errorDialog;

    //横屏状态标记
    private boolean isLandscape = false;
    /**
     * Created in setupPlayer and attached to the decor view by setFullscreen on Lollipop and
     * later.
     */
    private SystemUiVisibilityListener systemUiListener;

    @TargetApi(14)
    private int getSystemUiFlags() {
        // Jelly Bean and later combine stable, fullscreen and hide-navigation flags with sticky
        // immersive mode, so bars the user swipes in hide again by themselves. Older versions can
        // only hide navigation and dim the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | //hide status bar
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            return View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
    }

    @TargetApi(11)
    private class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // A cleared FULLSCREEN bit means the status bar has come back, e.g. after a swipe, so
            // the controller is shown along with it.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                controller.showController();
            }
        }
    }

    @TargetApi(14)
    private void setFullscreen(boolean on) {
        // FLAG_FULLSCREEN is toggled on every version. Only Lollipop and later also set the decor
        // view's system UI flags and listener, and turning fullscreen off restores
        // SYSTEM_UI_FLAG_VISIBLE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN, on);
        } else {
            setWindowFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN, on);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                if (decorView != null) {
                    decorView.setSystemUiVisibility(on ? getSystemUiFlags() : View.SYSTEM_UI_FLAG_VISIBLE);
                    decorView.setOnSystemUiVisibilityChangeListener(systemUiListener);
                }
            }
        }
    }

    /**
     * 设置屏幕方向
     */
    private void setOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            // Any value other than portrait or landscape flips the current request: a landscape
            // request becomes portrait, and anything else becomes landscape.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * 初始化播放器，注册监听器
     * 设置播放源（本地视频）
     */
    protected void setupPlayer() {
        if (UserManager.getInstance().getUser() != null) {
            // Without a signed-in user, userId stays 0.
            userId = UserManager.getInstance().getUser().user_id;
        }
        drmServer = new DRMServer();
        try {
            // A failed start is only printed; setup goes on and still reads getPort() below.
            drmServer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // step1:获取视图
        videoView = (CCTextureVideoView) this.findViewById(R.id.cc_vv);

        // step2:注册监听
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);

        // step3:创建MediaController
        controller = new CCMediaController(this);
        controller.setOnBackClickListener(new CCMediaController.BackClickListener() {
            @Override
            public void onBackClick(View v) {
                VideoPlayActivity.this.onBackPressed();
            }
        });
        //设置控制栏显隐监听
        controller.setControlVisibleListener(new CCMediaController.ControlVisibleListener() {
            @Override
            public void onControlVisibleChanged(boolean isShow) {
                // When the controller hides in landscape, fullscreen is applied again so the
                // system bars disappear with it.
                if (isLandscape && !isShow) {
                    setFullscreen(true);
                }
            }
        });
        videoView.setMediaController(controller);

        // step 3.1 初始化系统UI显隐回调（目的是为了在显隐UI的同时，显隐mediacontroller）
        systemUiListener = new SystemUiVisibilityListener();

        // step 3.2 控制消息显隐
        controller.setMessageVisible(false);

        Intent intent = getIntent();
        // step4:指定视频源，并播放
        String playPath = intent.getStringExtra("videoPath");
        String name = intent.getStringExtra("videoName");
        controller.setTitle(name);
        //本地视频播放
        videoView.setDrmPort(drmServer.getPort());
        Uri uri = Uri.parse("ccvideo://local?user_id=YOUR_CC_USER_ID&app_key=YOUR_CC_APP_KEY&" +
                "&video_path=" + playPath);
        videoView.setVideoURI(uri);

        // Playback starts in landscape, and FLAG_KEEP_SCREEN_ON keeps the display awake while this
        // window is showing.
        setOrientation(Configuration.ORIENTATION_LANDSCAPE);

        getWindow().addFlags(
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void onBackClick(View v) {

        super.onBackPressed();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        wasPlaying = false;
        // The flags are set before leaving, so if the activity is shown again, onResume rewinds to
        // 0 instead of resuming.
        completed = true;
        onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape enters fullscreen and immersive layout with zero root padding. Portrait
        // reverses this and pads the root by the status bar height so the content starts below it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullscreen(true);
            isLandscape = true;
            stateHelper.setImmersive(true);
            stateHelper.getRootLayout().setSystemUIVisible(false);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
                stateHelper.getRootLayout().getView().invalidate();
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false;
            setFullscreen(false);
            stateHelper.setImmersive(false);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                stateHelper.getRootLayout().getView().setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0);
                stateHelper.getRootLayout().getView().invalidate();
            }
            stateHelper.getRootLayout().setSystemUIVisible(true);
        }
    }

    @Override
    public void onDestroy() {
        // A showing dialog is dismissed so it does not outlive its window. The prepared and
        // completion listeners are detached before release, and the DRM server is stopped last.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        videoView.setOnPreparedListener(null);
        videoView.setOnCompletionListener(null);
        videoView.release();
        super.onDestroy();
        drmServer.stop();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.d("what:" + what + "    extra:" + extra);

        // this player error is reported to the user with a single dialog
        if (what == -12 && extra == -1) {
            // The dialog is built on the UI thread and skipped when the activity is finishing or
            // one is already showing.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            return;
                        }
                        errorDialog = new androidx.appcompat.app.AlertDialog.Builder(VideoPlayActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage("视频加载失败，请重试")
                                .setPositiveButton("知道了", null)
                                .create();
                        errorDialog.show();
                    }
                }
            });
        }
        // Every error is reported as handled, including those that show no dialog.
        return true;
    }

    @Override
    protected void onPause() {
        wasPlaying = videoView.isPlaying();// 记录播放状态
        playbackPosition = videoView.getCurrentPosition();// 记录播放时间点
        // Only a playing video is paused; the position is saved either way.
        if (wasPlaying) {
            videoView.pause();// 暂停视频播放
        }
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Autoplays on a fresh start (position 0 and not completed) or when playback was running
        // at onPause. For example, if the user paused at 30 s, wasPlaying is false and a new
        // prepare does not start playback. Both branches clear completed.
        if ((playbackPosition == 0 && !completed) || wasPlaying) {
            videoView.start();
            wasPlaying = false;
            completed = false;
        } else {
            completed = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Position 0 is not sought, so a fresh start stays at the beginning. Completed playback is
        // rewound to 0 and held paused rather than restarted.
        if (playbackPosition > 0) {
            videoView.seekTo(playbackPosition);// 跳到当前播放时间点
        }
        if (wasPlaying) {
            videoView.start();
        } else if (completed) {
            playbackPosition = 0;
            videoView.seekTo(playbackPosition);
            videoView.pause();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupPlayer();
    }

    public void setWindowFlag(int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Setting ORs the bits in and clearing ANDs with their complement, which leaves the other
        // flags unchanged; e.g. on=false with FLAG_FULLSCREEN removes only that bit. The
        // attributes are then written back so the window applies them.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }
}
