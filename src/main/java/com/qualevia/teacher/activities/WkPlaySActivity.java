/*
 * Plays one video whose id and title arrive as the "ccid" and "name" intent extras, streaming it
 * through a local DRMServer that is started in onCreate and stopped in onDestroy. initData builds
 * the views, stores the id as the single entry of weikeList and requests landscape. Playback
 * begins only when onPlayClick turns that entry into a NewSection and passes it to playSection.
 * The MediaPlayer callbacks and onPause/onResume share wasPlaying, completed and savedPosition to
 * decide whether a prepared or resumed video starts or stays paused. Orientation drives the
 * layout, and back navigation first returns to portrait before leaving.
 */
package com.qualevia.teacher.activities;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.R;
import com.qualevia.teacher.ccplay.cache.DownloadInfo;
import com.qualevia.teacher.ccplay.cache.DownloadUtils;
import com.qualevia.teacher.ccplay.widgets.CCMediaController;
import com.qualevia.teacher.ccplay.widgets.CCTextureVideoView;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.events.EventMessage;
import com.qualevia.teacher.events.Visibility;
import com.qualevia.teacher.fragments.CourseCatalogueFragmentV2;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.models.NewSection;
import com.qualevia.teacher.models.Section;
import com.qualevia.teacher.models.WeikeBean;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.widgets.ProgressWheel;
import com.bokecc.sdk.mobile.drm.DRMServer;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import app.rxbus.RxBus;
import rx.schedulers.Schedulers;

/**
 * Acts as its own listener for clicks and for the video view's prepare, completion, error and info
 * events; initViews registers the prepare, completion and error callbacks on the view.
 */
public class WkPlaySActivity extends BaseActivity implements View.OnClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    public static String EXTRA_COURSE_MODEL = "course_model";
    public static String EXTRA_COURSE_ID = "course_id";
 

    private CCTextureVideoView videoView;
    private ImageView mediaBack;
    private ImageView videoPreview;
    private ProgressWheel bufferProgress;
    private RelativeLayout headLayout;
    private ViewGroup.LayoutParams headLayoutParams;
 
    private FrameLayout courseFrameState;
   
    private FrameLayout mediaPlayFrame;
    private DRMServer drmServer;
    private MobileApplication app;

    /**
     * True while in landscape; onConfigurationChanged sets it, and the controller visibility
     * listener reads it to re-enter fullscreen.
     */
    private Boolean fullscreen = false;
    /**
     * Captured from the view in onPause; onResume restarts playback when it is true, and
     * onPrepared skips the automatic start when it is false and a position was saved.
     */
    private boolean wasPlaying = false;
    /**
     * Set when playback reaches the end; onResume then rewinds to 0 and pauses, and onPrepared
     * clears it.
     */
    private boolean completed = false;
 
    private CCMediaController mediaController;
    private NewSection currentSection;
    private Course course;
   
    /**
     * Playback position as reported by the video view, taken in onPause and sought to in onResume
     * when it is positive.
     */
    private int savedPosition;
   
    private int videoHeight;
    private AlertDialog errorDialog;
    private long startTime;
    private CourseCatalogueFragmentV2 catalogueFragment;

    public String ccid;
    public String videoName;

    /**
     * setCurrentWeike clears this list and adds one entry; onPlayClick reads index 0, so the list
     * must be filled before a play click.
     */
    List<WeikeBean> weikeList = new ArrayList<>();

    /**
     * Re-shows the media controller whenever the reported visibility no longer has
     * SYSTEM_UI_FLAG_FULLSCREEN set, that is, when the status bar comes back; setFullscreen
     * attaches it to the decor view.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
        
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                mediaController.show();
            }
        }
    }

    private SystemUiListener systemUiListener;

    /**
     * On Jelly Bean and later this returns the sticky immersive set, which hides the status and
     * navigation bars while keeping the layout stable; older releases get only low profile plus
     * hidden navigation. setFullscreen applies it only on API 21+.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private int getSystemUiFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            return View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    /**
     * Posts a NEXT_CHAPTER event with no payload on the RxBus, and only for a logged-in user.
     */
    private void postNextChapter() {
        if (UserManager.getInstance().isLoggedIn()) {
            RxBus.getDefault().post(new EventMessage(EventMessage.EventType.NEXT_CHAPTER, null));
        }
    }

    /**
     * Opens the course cache screen only when a course is set and the catalogue fragment has at
     * least one current section; otherwise it does nothing.
     */
    private void cacheCourse() {
        if (course == null) return;
            if (catalogueFragment != null && catalogueFragment.getCurrentSections().size() > 0) {
                Navigator.getInstance().openCourseCache(this, course);
            }
        }

        /**
         * Toggles FLAG_FULLSCREEN on every release. On API 21+ it also sets the immersive flags,
         * or clears all flags with 0, and re-attaches systemUiListener so that returning bars show
         * the controller.
         */
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private void setFullscreen(boolean fullscreen) {
        setWindowFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN, fullscreen);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(fullscreen ? getSystemUiFlags() : 0);
                decorView.setOnSystemUiVisibilityChangeListener(systemUiListener);
            }
        }
    }
    /**
     * Portrait and landscape are requested only if not already requested. Any other value toggles:
     * a landscape request becomes portrait, and anything else becomes landscape.
     */
    private void setScreenOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if ((getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if ((getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * Leaving takes two steps. When the requested orientation is not portrait, this call only
     * requests portrait and the activity stays open; a later call made in portrait actually
     * finishes.
     */
    @Override
    public void finish() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.finish();
        }
    }

 
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Same two-step rule as finish, so the first back press from landscape only rotates to
     * portrait.
     */
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cache button is handled; other views routed here are ignored.
        if (v.getId() == R.id.btn_cache) {
            cacheCourse();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        wasPlaying = false;
        // Because && binds tighter than ||, the state overlay shows when the course is bought and
        // finished, or off the shelf, or full; a null course skips it.
        if (course != null && (course.isbuy == 1 && course.user_course_over == 1 || course.off_shelf == 1 || course.is_full == 1)) {
            courseFrameState.setVisibility(View.VISIBLE);
        }
        completed = true;
        videoPreview.setVisibility(View.VISIBLE);
        // Playback is over, so the keep-screen-on flag set in playSection is dropped and the
        // screen goes back to portrait.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * In portrait this restores the status bar, pads the root view by its height on KitKat+ and
     * puts back the 16:9 header params saved in initViews. In landscape it hides the system UI,
     * removes the padding and stretches the header to fill its parent. Other orientations change
     * nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                fullscreen = false;
                mediaBack.setVisibility(View.VISIBLE);
                setFullscreen(false);
                stateHelper.setImmersive(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    stateHelper.getRootLayout().getView().setPadding(0, e.k.a.h.DisplayUtils.getStatusBarHeight(this), 0, 0);
                    stateHelper.getRootLayout().getView().invalidate();
                }
                stateHelper.getRootLayout().setSystemUIVisible(true);
                headLayout.setLayoutParams(headLayoutParams);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                setFullscreen(true);
                fullscreen = true;
                mediaBack.setVisibility(View.GONE);
                stateHelper.setImmersive(true);
                stateHelper.getRootLayout().setSystemUIVisible(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
                    stateHelper.getRootLayout().getView().invalidate();
                }
                headLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            default:
                break;
        }
    }

    /**
     * Starts the DRM server first because playSection reads its port; a failure to start is only
     * printed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drmServer = new DRMServer();
        try {
            drmServer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        app = (MobileApplication) getApplication();
    }

    /**
     * Dismisses any open error dialog so it is not left attached to a destroyed window, and
     * detaches the error, prepare and completion listeners before releasing the player. The DRM
     * server is stopped after the base teardown.
     */
    @Override
    public void onDestroy() {
        if(errorDialog != null && errorDialog.isShowing()){
            errorDialog.dismiss();
        }
        videoView.setOnErrorListener(null);
        videoView.setOnPreparedListener(null);
        videoView.setOnCompletionListener(null);
        videoView.releasePlayer();
        super.onDestroy();
        drmServer.stop();
    }

    /**
     * Hides the buffering wheel and drops keep-screen-on on the main thread through a
     * lifecycle-bound Rx chain. Only the pair what -12 with extra -1 also shows the retry dialog,
     * and only if none is already showing and the activity is not finishing. Returning true marks
     * the error as handled under the OnErrorListener contract.
     */
    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        Logger.d("what:" + what + "    extra:" + extra);
        rx.Observable.just(Integer.valueOf(what)).compose(bindToLifecycle()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                bufferProgress.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
        if (what == -12 && extra == -1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (errorDialog != null && errorDialog.isShowing()) return;
                        errorDialog = new AlertDialog.Builder(WkPlaySActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage("视频加载失败，请重试")
                                .setPositiveButton("知道了", null)
                                .create();
                        errorDialog.show();
                    }
                }
            });
        }
        return true;
    }

    /**
     * Shows the wheel when buffering starts and hides it when buffering ends or the first frame
     * renders. Other codes are ignored, and true is returned for every code.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                bufferProgress.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                bufferProgress.setVisibility(View.GONE);
                break;
        }
        return true;
    }

    /**
     * State and position are read before pausing, because pausing first would make isPlaying
     * report false and onResume would then not restart playback.
     */
    @Override
    protected void onPause() {
        wasPlaying = videoView.isPlaying();
        savedPosition = videoView.getCurrentPosition();
        if (wasPlaying)
            videoView.pause();
        super.onPause();
    }

    /**
     * Builds a fresh NewSection from the first weikeList entry and plays it; with an empty list,
     * the get(0) call throws.
     */
    public void onPlayClick(View view) {
        String ccid = weikeList.get(0).getCcid();
        currentSection = new NewSection();
        currentSection.setCc_id(ccid);
        currentSection.setName(weikeList.get(0).getName());
        playSection(currentSection);
    }

    /**
     * The video stays paused when a position was saved or playback had completed and it was not
     * playing before; otherwise it starts. On a first play savedPosition is 0 and completed is
     * false, so it starts. After a completed run with wasPlaying false, it stays paused and
     * completed is reset.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        bufferProgress.setVisibility(View.GONE);
        videoPreview.setVisibility(View.GONE);
        if ((savedPosition != 0 || completed) && !wasPlaying) {
            completed = false;
        } else {
            videoView.start();
            wasPlaying = false;
            completed = false;
        }
    }

    /**
     * Seeks back to the position taken in onPause and restarts if the video was playing; a
     * finished video is instead rewound to 0 and paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (savedPosition > 0)
            videoView.seekTo(savedPosition);
        if (wasPlaying) {
            videoView.start();
        } else if (completed) {
            savedPosition = 0;
            videoView.seekTo(savedPosition);
            videoView.pause();
        }
    }

    /**
     * Wires the video view to this activity and to a CCMediaController whose back button goes
     * through onBackPressed. It then sizes the header and reads the intent extras.
     */
    protected void initViews(Bundle savedInstanceState) {
        videoView = (CCTextureVideoView) findViewById(R.id.cc_vv);
        mediaBack = (ImageView) findViewById(R.id.media_back);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        mediaController = new CCMediaController(this);
        mediaController.setOnBackClickListener(new CCMediaController.BackClickListener() {
            @Override
            public void onBackClick(View view) {
              onBackPressed();
            }
        });

        //增加控制栏显示或隐藏监听
        mediaController.setControlVisibleListener(new CCMediaController.ControlVisibleListener() {
            @Override
            public void onControlVisibleChanged(boolean show) {
                // In landscape, hiding the controls also re-enters fullscreen.
                if (fullscreen && !show) {
                    setFullscreen(true);
                }
            }
        });
        videoView.setMediaController(mediaController);
        bufferProgress = (ProgressWheel) findViewById(R.id.bufferProgress);
        headLayout = (RelativeLayout) findViewById(R.id.head_layout);
        // Height is width times 9/16, with the integer division done first, then 0.5 is added and
        // the result rounded. A 1080 px wide screen gives 9720/16 = 607, then 607.5, which rounds
        // to 608.
        videoHeight = Math.round(getResources().getDisplayMetrics().widthPixels * 9 / 16 + 0.5F);
        headLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                videoHeight));
        // These 16:9 params are kept so onConfigurationChanged can restore them when returning to
        // portrait.
        headLayoutParams = headLayout.getLayoutParams();
        courseFrameState = (FrameLayout) findViewById(R.id.course_frame_state);

        videoPreview = (ImageView) findViewById(R.id.video_prview);
        mediaPlayFrame = (FrameLayout) findViewById(R.id.media_play_frame);
        systemUiListener = new SystemUiListener();
      
        // Missing extras give a null id and name, which are stored as they are.
        ccid = getIntent().getStringExtra("ccid");
        videoName = getIntent().getStringExtra("name");
        loadVideo(ccid,videoName);
    }

    /**
     * Builds the views first and then asks for landscape, so the fields onConfigurationChanged
     * uses are already set when the rotation is reported.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initViews(savedInstanceState);
        setScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * Replaces the list contents with one entry holding the given id and name.
     */
    private void setCurrentWeike(String ccid, String name) {
        weikeList.clear();
        WeikeBean weikeBean = new WeikeBean();
        weikeBean.setName(name);
        weikeBean.setCcid(ccid);
        weikeList.add(weikeBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }


    @Override
    public void onSecondaryEvent(AppEvent event) {
        super.onSecondaryEvent(event);
        switch (event.kind) {
            case REFRESH:
            
                break;
        }
    }

    /**
     * Keeps the screen on, hides the course state and play overlays, shows the buffering wheel and
     * points the view at the DRM server's port. It then sets a ccvideo URI with the section's
     * cc_id appended as video_id.
     */
    private void playSection(NewSection s) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currentSection = s;
        courseFrameState.setVisibility(View.GONE);
        mediaPlayFrame.setVisibility(View.GONE);
        mediaController.setTitle(s.name);
        bufferProgress.setVisibility(View.VISIBLE);
        videoView.setDrmPort(drmServer.getPort());

        Uri dsUri = Uri.parse("ccvideo://remote?user_id=YOUR_CC_USER_ID&app_key=YOUR_CC_APP_KEY&&video_id=" + s.cc_id);
        videoView.setVideoURI(dsUri);
    }

    /**
     * A section whose download record has status 400 returns true without any network check.
     * Otherwise, when the wifi-only preference (default true) is on and the network type is not 2,
     * it shows a tip and returns false. A null section returns false.
     */
    private boolean canPlay(Section s) {
        if (s == null) return false;
        DownloadInfo di = DownloadUtils.findBySection(s);
        if (di != null && di.downloadStatus == 400) {
            return true;
        }
        boolean onlyWifi = PreferenceUtils.getBooleanOrDefault(this, "key_only_wifi", "QualeVia_Prefs", true);
        if (onlyWifi && app.getNetworkType() != 2) {
            showTip("当前网络状态不可播放");
            return false;
        }
        return true;
    }

    /**
     * Only records the id and name through setCurrentWeike; nothing plays until onPlayClick.
     */
    private void loadVideo(String ccid,String name) {
        setCurrentWeike(ccid,name);
       
    }

    /**
     * Pauses only when a section has been started and the view is currently playing.
     */
    @Override
    public void onVisibilityEvent(Visibility visibility) {
        super.onVisibilityEvent(visibility);
        if (currentSection != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * ORs the bits into the window flags when on and masks them out when off, leaving every other
     * flag bit as it was, then writes the attributes back.
     */
    public void setWindowFlag(int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
