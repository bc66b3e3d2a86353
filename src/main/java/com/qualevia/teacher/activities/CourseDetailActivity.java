/*
 * Shows one course's detail screen: a 16:9 video header over a catalogue fragment, with playback
 * of the course's sections through a DRM-backed video view. The course comes either from a network
 * load by id or from a serialized model in the intent, and RxBus events reload it or drive section
 * selection, next-chapter and replay. The fields wasPlaying, playbackPosition and
 * playbackCompleted carry playback state from onPause to onResume and onPrepared. Rotation toggles
 * between a portrait layout and an immersive full-screen video, and back or finish first return to
 * portrait. Watch progress is reported in seconds on section switch, pause, completion and
 * destroy.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.ccplay.cache.DownloadInfo;
import com.qualevia.teacher.ccplay.cache.DownloadUtils;
import com.qualevia.teacher.ccplay.widgets.CCMediaController;
import com.qualevia.teacher.ccplay.widgets.CCTextureVideoView;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.events.EventMessage;
import com.qualevia.teacher.events.Toggle;
import com.qualevia.teacher.events.Visibility;
import com.qualevia.teacher.fragments.CourseCatalogueFragmentV2;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.models.Section;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.widgets.ProgressWheel;
import com.bokecc.sdk.mobile.drm.DRMServer;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orhanobut.logger.Logger;

import app.rxbus.RxBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the video view's prepared, completion and error listener in initViews, and
 * as click listener for the cache button.
 */
public class CourseDetailActivity extends BaseActivity implements View.OnClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener{


    /**
     * Intent extra keys read in initViews; a positive id is preferred and the serialized model is
     * read only when the id is missing or not positive.
     */
    public static String EXTRA_COURSE_ID = "course_id";
    public static String EXTRA_COURSE_MODEL = "course_model";

    /**
     * Replaced by every successful detail load; event handlers and completion logic read its
     * isbuy, user_course_over, off_shelf and is_full flags.
     */
    private Course course;
    private long courseId;
    /**
     * Set by onConfigurationChanged; the controller visibility listener only reapplies full-screen
     * UI while this is true.
     */
    private Boolean isFullscreen = false;
    private RelativeLayout headLayout;
    /**
     * Portrait layout params captured right after the 16:9 height is applied, so returning to
     * portrait restores that height after landscape replaced them with MATCH_PARENT.
     */
    private ViewGroup.LayoutParams headLayoutParams;
    private FrameLayout courseStateFrame;
    private CCTextureVideoView videoView;
    private ImageView videoPreview;
    private FrameLayout mediaPlayFrame;
    private LinearLayout contentContainer;
    private FloatingActionButton cacheButton;
    private CourseCatalogueFragmentV2 catalogueFragment;
    private CCMediaController mediaController;
    private DRMServer drmServer;
    private SystemUiListener systemUiListener;
    private MobileApplication app;
    private ProgressWheel bufferProgress;
    private int videoHeight;
    /**
     * Set in onPause from isPlaying and consumed by onPrepared and onResume to decide whether to
     * restart the video.
     */
    private boolean wasPlaying = false;
    /**
     * True from onCompletion until the next prepare or an explicit restart; also gates whether
     * progress-save errors are shown.
     */
    private boolean playbackCompleted = false;
    /**
     * Millisecond position captured in onPause and sought to in onResume; reset to 0 before
     * jumping or replaying so onPrepared autostarts.
     */
    private int playbackPosition;
    private AlertDialog dialog;
    /**
     * Section last accepted by startPlay; reused by TO_LEARN_AGAIN, by NEXT_CHAPTER when the event
     * has no data, and by saveWatchProgress for its ids.
     */
    private Section currentSection;
    private ImageView mediaBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    /**
     * Wires the video view and controller, sizes the header, resolves the course, then subscribes
     * to RxBus events composed with bindToLifecycle.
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
            public void onBackClick(View v) {
                onBackPressed();
            }
        });
        mediaController.setControlVisibleListener(new CCMediaController.ControlVisibleListener() {
            @Override
            public void onControlVisibleChanged(boolean o) {
                // When the controller hides in landscape, full-screen flags are reapplied so the
                // system bars, which SystemUiListener reacts to by showing the controller, go away
                // again.
                if (!isFullscreen)
                    return;
                if (!o) {
                    setFullscreenUi(true);
                }
            }
        });
        videoView.setMediaController(mediaController);
        cacheButton = (FloatingActionButton) findViewById(R.id.btn_cache);
        cacheButton.setOnClickListener(this);
        bufferProgress = (ProgressWheel) findViewById(R.id.bufferProgress);
        headLayout = (RelativeLayout) findViewById(R.id.head_layout);
        // The width times 9 is divided by 16 as integers before the 0.5F is added; for a
        // 1080-pixel width, 9720 / 16 gives 607, plus 0.5 is 607.5, which rounds to 608.
        videoHeight = Math.round(getResources().getDisplayMetrics().widthPixels * 9 / 16 + 0.5F);
        // New FrameLayout params replace the XML ones so the header height is exactly the computed
        // 16:9 value.
        headLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, videoHeight));
        headLayoutParams = headLayout.getLayoutParams();
        courseStateFrame = (FrameLayout) findViewById(R.id.course_frame_state);
        videoPreview = (ImageView) findViewById(R.id.video_prview);
        mediaPlayFrame = (FrameLayout) findViewById(R.id.media_play_frame);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        // Pushes the content below the video header by the same height, so the catalogue starts
        // where the video ends.
        params.topMargin = videoHeight;
        contentContainer.setLayoutParams(params);
        systemUiListener = new SystemUiListener();
        // A missing extra yields 0, which falls into the serialized-model branch; if that model is
        // also null, nothing is shown and courseId stays 0.
        courseId = getIntent().getLongExtra(EXTRA_COURSE_ID, 0);
        if (courseId <= 0) {
            course = (Course) getIntent().getSerializableExtra(EXTRA_COURSE_MODEL);
            if (course != null) {
                courseId = course.id;
                showCourse();
            }
        } else {
            loadCourse();
        }
        // Any Toggle event reloads the course, so purchase and access flags are refreshed.
        RxBus.getDefault().ofType(Toggle.class).compose(this.<Toggle>bindToLifecycle())
                .subscribe(new Action1<Toggle>() {
                    @Override
                    public void call(Toggle o) {
                        Logger.d( "loginEvent-->");
                        loadCourse();
                    }
                });

        // Only UPDATE_COURSE_INFO events pass the filter; they reload the course on the main
        // thread.
        RxBus.getDefault().ofType(AppEvent.class)
                .filter(new Func1<AppEvent, Boolean>() {
                    @Override
                    public Boolean call(AppEvent o) {
                        return o.kind == AppEvent.Kind.UPDATE_COURSE_INFO;
                    }
                }).compose(this.<AppEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppEvent>() {
                    @Override
                    public void call(AppEvent o) {
                        loadCourse();
                    }
                });

        RxBus.getDefault().ofType(EventMessage.class).compose(this.<EventMessage>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EventMessage>() {
                    @Override
                    public void call(EventMessage o) {
                        switch (o.type) {
                            case SECTION_LIST_CLICK:
                                handleSectionClick(o);
                                break;
                            // Traced through both branches, the only case that skips is a bought
                            // course with user_course_over == 1; otherwise the position and
                            // completion flag are reset and the event's Section, or currentSection
                            // when data is null, goes to jumpToSection.
                            case NEXT_CHAPTER:
                                if (course.isbuy == 1) {
                                    if (course.user_course_over == 1)
                                        break;
                                }else {
                                    playbackPosition = 0;
                                    playbackCompleted = false;
                                    Section section = o.data != null ? (Section) o.data : currentSection;
                                    jumpToSection(section);
                                    break;
                                }
                                playbackPosition = 0;
                                playbackCompleted = false;
                                Section section = o.data != null ? (Section) o.data : currentSection;
                                jumpToSection(section);
                                break;
                            // Restarts the current section from zero unless the course is marked
                            // over or nothing has been played yet.
                            case TO_LEARN_AGAIN:
                                if (course.user_course_over == 1)
                                    break;
                                if (currentSection == null)
                                    break;
                                playbackPosition = 0;
                                playbackCompleted = false;
                                startPlay(currentSection);
                                break;
                            // Forwards the view carried by the message, so only a view whose id is
                            // the cache button has an effect.
                            case COURSE_DETAIL_CLICK:
                                onClick(o.view.get());
                                break;
                        }
                    }
                });
    }

    /**
     * Does nothing while course is null; otherwise loads the cover into the preview, hides the
     * state frame and rebuilds the catalogue for this course.
     */
    private void showCourse() {
        if (course != null) {

            Glide.with(this)
                    .load(course.img_path)
                    .asBitmap()
                    .error(R.drawable.icon_default)
                    .placeholder(R.drawable.icon_default)
                    .into(videoPreview);

            courseStateFrame.setVisibility(View.GONE);
            // The old catalogue is removed in the same transaction before the new one is added, so
            // repeated loads never stack fragments in the container.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (catalogueFragment != null) {
                transaction.remove(catalogueFragment);
            }
            catalogueFragment = CourseCatalogueFragmentV2.newInstance(course);
             transaction.add(R.id.fragment_container, catalogueFragment);
            // Loads can finish after the activity state is saved, and allowing state loss keeps
            // the commit from throwing then.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Ignored while courseId is not positive; each successful result overwrites course and
     * rebuilds the screen through showCourse.
     */
    private void loadCourse() {
        Logger.d("courseId:" + courseId);
        if (courseId > 0) {
            showLoading();
            // The request runs on the io scheduler and results are delivered on the main thread,
            // where the views are touched.
            TeacherApi.getCourseDetail(courseId)
                    .compose(this.<Course>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Course>() {
                        @Override
                        public void onNext(Course course) {
                            CourseDetailActivity.this.course = course;
                            showCourse();
                        }

                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Loading is hidden on both the error and completion paths, so the
                            // indicator never stays up after a failed request.
                            hideLoading();
                            showTip(e.getMessage());
                        }
                    });
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    /**
     * Saves progress for the section being left, then applies the access rule before starting the
     * clicked one.
     */
    private void handleSectionClick(EventMessage eventMessage) {
        saveWatchProgress();
        Section section = (Section) eventMessage.data;
        // A logged-in buyer may play any section unless the course is over, and returns here
        // either way; everyone else reaches the check below and plays only sections with audition
        // == 1.
        if (UserManager.getInstance().isLoggedIn()) {
            if (course.isbuy == 1) {
                if (course.user_course_over != 1) {
                    startPlay(section);
                }
                return;
            }
        }
        if (section.audition == 1) {
            startPlay(section);
        }
    }


    @Override
    public void onSecondaryEvent(AppEvent event) {
        super.onSecondaryEvent(event);
        switch (event.kind) {
            // REFRESH reloads the course; other secondary events get only the base handling.
            case REFRESH:
                loadCourse();
                break;
        }
    }

    public void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * While the requested orientation is not portrait, finish only rotates back to portrait; a
     * second call then really finishes.
     */
    @Override
    public void finish() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.finish();
        }
    }

    /**
     * Same two-step rule as finish: the first back press in landscape leaves full screen, the next
     * one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reacts to the actual orientation: portrait restores bars, padding, the back and cache
     * buttons and the 16:9 header, and landscape makes the header fill an immersive screen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                isFullscreen = false;
                mediaBack.setVisibility(View.VISIBLE);
                cacheButton.setVisibility(View.VISIBLE);
                setFullscreenUi(false);
                stateHelper.setImmersive(false);
                if (Build.VERSION.SDK_INT >= 19) {
                    // On API 19 and above the root view is padded by the status bar height in
                    // portrait and the padding is cleared in landscape.
                    stateHelper.getRootLayout().getView().setPadding(0, e.k.a.h.DisplayUtils.getStatusBarHeight(this), 0, 0);
                    stateHelper.getRootLayout().getView().invalidate();
                }
                stateHelper.getRootLayout().setSystemUIVisible(true);
                // Restores the params captured in initViews, undoing the MATCH_PARENT header used
                // in landscape.
                headLayout.setLayoutParams(headLayoutParams);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                setFullscreenUi(true);
                isFullscreen = true;
                mediaBack.setVisibility(View.GONE);
                cacheButton.setVisibility(View.GONE);
                stateHelper.setImmersive(true);
                stateHelper.getRootLayout().setSystemUIVisible(false);
                if (Build.VERSION.SDK_INT >= 19) {
                    stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
                    stateHelper.getRootLayout().getView().invalidate();
                }
                headLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                break;
            default:
                break;
        }
    }

    private void jumpToSection(Section section) {
        // findAuditionSection returns the catalogue's next playable Section after the id and
        // selects it. If it gives none, the preview and the play overlay are shown instead of
        // starting playback.
        if (catalogueFragment != null && section != null) {
            Section sectionbk = catalogueFragment.findAuditionSection(section.id,true);
            if (sectionbk != null) {
                startPlay(sectionbk);
            } else {
                videoPreview.setVisibility(View.VISIBLE);
                mediaPlayFrame.setVisibility(View.VISIBLE);
            }
        }
    }

    //请求视频信息
    private void startPlay(Section section) {
        // Every start passes canPlay first, so a refused section leaves the current state and
        // currentSection untouched.
        if (!canPlay(section)) return;
        // Keeps the screen on during playback; completion and errors clear the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currentSection = section;
        courseStateFrame.setVisibility(View.GONE);
        mediaPlayFrame.setVisibility(View.GONE);
        mediaController.setTitle(section.name);
        bufferProgress.setVisibility(View.VISIBLE);
        videoView.setDrmPort(drmServer.getPort()); // 必选, 传入本地端口号, 用于加密播放
        // The same lookup as canPlay decides between the local file and a remote stream.
        DownloadInfo downloadInfo = DownloadUtils.findBySection(section);

        // A download record with status 400 plays from its downloadPath; any other record, or
        // none, streams by the section's cc_id.
        if (downloadInfo != null && downloadInfo.downloadStatus == 400) {
            //进行本地播放
            Uri uri = Uri.parse("ccvideo://local?" +
                    "user_id=YOUR_CC_USER_ID" +
                    "&app_key=YOUR_CC_APP_KEY" +
                    "&&video_path=" + downloadInfo.downloadPath);
            videoView.setVideoURI(uri);


        } else {

            Uri uri = Uri.parse("ccvideo://remote?" +
                    "user_id=YOUR_CC_USER_ID" +
                    "&app_key=YOUR_CC_APP_KEY" +
                    "&" +
                    "&video_id=" + section.cc_id);

            videoView.setVideoURI(uri);
        }
    }

    /**
     * Returns low-profile and hide-navigation flags, adding stable layout, full-screen and sticky
     * immersive flags from API 16.
     */
    @TargetApi(14)
    private int getSystemUiFlags() {
        int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= 16) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        return flags;
    }

    /**
     * Returns false for a null section; a downloaded copy with status 400 may always play, and
     * streaming is otherwise blocked with a tip under the only-wifi setting.
     */
    private boolean canPlay(Section section) {
        if (section == null)
            return false;
        DownloadInfo downloadInfo = DownloadUtils.findBySection(section);
        if (downloadInfo != null && downloadInfo.downloadStatus == 400)
            return true;
        // network type 2 is the only type allowed when "only wifi" is enabled
        if (PreferenceUtils.getBooleanOrDefault(this, "key_only_wifi", "QualeVia_Prefs", true)
                && app.getNetworkType() != 2) {
            showTip("当前网络状态不可播放");
            return false;
        }
        return true;
    }

    /**
     * Toggles the window full-screen flag on every API, and from API 21 also sets or clears the
     * decor view's system UI flags.
     */
    @TargetApi(14)
    private void setFullscreenUi(boolean o) {
        setWindowFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN, o);
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int newUiOptions = o ? getSystemUiFlags() : View.SYSTEM_UI_FLAG_VISIBLE;
                decorView.setSystemUiVisibility(newUiOptions);
                // The listener is attached on each call, so bars reappearing later show the media
                // controller.
                decorView.setOnSystemUiVisibilityChangeListener(systemUiListener);
            }
        }
    }

    /**
     * Sets or clears bits in the window's flags and writes the attributes back; with flags 0x480,
     * bits 0x400 and on false, the result is 0x080.
     */
    public void setWindowFlag(final int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Opens the cache screen only when a course is loaded and the catalogue has at least one
     * current section.
     */
    private void openCache() {
        if (course == null)
            return;
        if ((catalogueFragment != null && catalogueFragment.getCurrentSections().size() > 0))
            Navigator.getInstance().openCourseCache(this, course);
    }

    /**
     * Sends whole seconds only; a 999 ms position gives 0 and nothing is sent, while 65432 ms
     * sends 65.
     */
    private void saveWatchProgress() {
        if (UserManager.getInstance().isLoggedIn()) {
            // A negative position is clamped to 0, so no report is made.
            int currentPosition = videoView.getCurrentPosition() > 0 ? videoView.getCurrentPosition() : 0;
            currentPosition = currentPosition / 1000;
            if (currentPosition > 0) {
                TeacherApi.saveVideoPlayTime(UserManager.getInstance().getUser().user_id, course.id, (int) currentSection.id, (int) currentSection.chapter_id, currentPosition)
                        .compose(this.<Boolean>bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onNext(Boolean o) {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures are shown to the user only after playback has
                                // completed; otherwise they are dropped.
                                if (playbackCompleted) {
                                    showTip(e.getMessage());
                                }
                            }
                        });
            }
        }
    }

    /**
     * After completion, a logged-in user's progress is saved and the next chapter is requested.
     */
    private void onLoginStatusChanged() {
        if (UserManager.getInstance().isLoggedIn()) {
            saveWatchProgress();
            postNextChapter();
        }
    }

    /**
     * Posts NEXT_CHAPTER with null data, so the handler in initViews falls back to currentSection.
     */
    private void postNextChapter() {
        if (UserManager.getInstance().isLoggedIn())
            RxBus.getDefault().post(new EventMessage(EventMessage.EventType.NEXT_CHAPTER, null));
    }

    /**
     * A portrait request switches only if not already portrait; a value equal to
     * Configuration.ORIENTATION_LANDSCAPE forces landscape; any other value toggles between
     * landscape and portrait.
     */
    private void setOrientation(int mOrientation) {
        if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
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
     * Shows the media controller whenever the full-screen system UI flag is cleared, which happens
     * when the system bars reappear.
     */
    @TargetApi(11)
    private class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
                mediaController.show();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cache) {
            openCache();
        }
    }


    /**
     * Hides the spinner and preview once the source is ready, and decides between autostart and
     * staying paused.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        bufferProgress.setVisibility(View.GONE);
        videoPreview.setVisibility(View.GONE);
        // A fresh start (position 0, not completed) or a video that was playing before pause
        // starts; after a completion with a saved position, only the flag is cleared and the video
        // stays paused.
        if ((playbackPosition == 0 && !playbackCompleted) || wasPlaying) {
            videoView.start();
            wasPlaying = false;
            playbackCompleted = false;
        } else {
            playbackCompleted = false;
        }
    }

    /**
     * Marks completion, shows the preview, lets the screen sleep and returns to portrait before
     * progress handling.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        wasPlaying = false;

        // The && pair binds first, so the state frame appears for a finished bought course, or for
        // any course off shelf or full.
        if (course.isbuy == 1 && course.user_course_over == 1||
                course.off_shelf == 1 || course.is_full == 1) {
            courseStateFrame.setVisibility(View.VISIBLE);
        }

        playbackCompleted = true;
        videoPreview.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        onLoginStatusChanged();
    }

    /**
     * Shows the buffering spinner at buffering start and hides it at buffering end or first
     * rendered frame.
     */
    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                bufferProgress.setVisibility(View.GONE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                bufferProgress.setVisibility(View.VISIBLE);
                break;
        }
        return true;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, final int what, int extra) {
        Logger.d("what:" + what + "    extra:" + extra);
        // View updates are moved to the main thread through a one-item Observable, since this
        // callback's thread is not assumed.
        Observable.just(what).compose(this.<Integer>bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                bufferProgress.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
        // Only the what -12, extra -1 pair opens the failure dialog, and a dialog already on
        // screen is not opened twice.
        if (what == -12 && extra == -1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (dialog == null || !dialog.isShowing()) {
                            dialog = new AlertDialog.Builder(CourseDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage("视频加载失败，请重试")
                                    .setPositiveButton("知道了", null).create();
                            dialog.show();
                        }
                    }
                }
            });
        }
        // Returning true reports the error as handled to the player, which under the MediaPlayer
        // contract keeps the completion callback from running for it.
        return true;
    }

    /**
     * Seeks back to the position saved in onPause, then resumes if it was playing, or rewinds to
     * zero and pauses if it had completed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (playbackPosition > 0) {
            videoView.seekTo(playbackPosition);
        }
        if (wasPlaying) {
            videoView.start();
        } else if (playbackCompleted) {
            playbackPosition = 0;
            videoView.seekTo(playbackPosition);
            videoView.pause();
        }

    }

    /**
     * Saves progress, closes any dialog, then detaches listeners before releasing the view so no
     * callback reaches a destroyed activity.
     */
    @Override
    public void onDestroy() {
        saveWatchProgress();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        videoView.setOnErrorListener(null);
        videoView.setOnPreparedListener(null);
        videoView.setOnCompletionListener(null);
        videoView.release();
        super.onDestroy();
        // The DRM server started in onCreate is stopped last, after the view has been released.
        drmServer.stop();
    }

    /**
     * Captures playing state and position before pausing, so onResume can restore both, then
     * reports progress.
     */
    @Override
    protected void onPause() {
        wasPlaying = videoView.isPlaying();
        playbackPosition = videoView.getCurrentPosition();
        if (wasPlaying) {
            videoView.pause();
        }
        saveWatchProgress();
        super.onPause();

    }

    /**
     * Starts the local DRM server whose port startPlay passes to the video view; a start failure
     * is only printed.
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
        // Held for the network type check in canPlay.
        app = (MobileApplication) getApplication();


    }


    /**
     * Posts MEDIA_PLAY_CLICK with no data; the switch in initViews has no case for it, so other
     * subscribers act on it.
     */
    public void onPlayClick(View view) {
        RxBus.getDefault().post(new EventMessage(EventMessage.EventType.MEDIA_PLAY_CLICK, null));
    }

    /**
     * Rechecks the current section on visibility events and pauses a playing video that canPlay
     * now refuses, such as a stream after the network stops being the allowed type.
     */
    @Override
    public void onVisibilityEvent(Visibility visibility) {
        super.onVisibilityEvent(visibility);
        if (currentSection != null&&!canPlay(currentSection)&&videoView.isPlaying()) {
            videoView.pause();
        }
    }


}
