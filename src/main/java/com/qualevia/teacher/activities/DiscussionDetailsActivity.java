/*
 * Shows a discussion page for one SubTask in a WebView and lets the user post a reply made of text
 * plus up to three photos. initData reads the SubTask from the launching Intent, loads the page
 * with signed headers from buildRequestHeaders, and wires up the reply box, whose watchers reject
 * emoji and toggle the send button. On send, photos are compressed and uploaded one at a time, and
 * their URLs are appended as img tags after the HTML-encoded text. saveProgress then stores the
 * reply, after which the page is reloaded and the draft cleared. Keyboard callbacks and click
 * handlers swap the reply panel with the collapsed input bar, and event bus messages of two types
 * close the screen.
 */
package com.qualevia.teacher.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.common.widgets.ExpandableHeightGridView;
import com.qualevia.teacher.R;
import com.qualevia.teacher.events.Marker;
import com.qualevia.teacher.events.Timestamp;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.models.Task;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.util.ImageUtils;
import com.qualevia.teacher.util.ServerConfig;
import com.qualevia.teacher.views.PhotoGridAdapter;

import app.rxbus.RxBus;
import app.util.StringUtil2;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscussionDetailsActivity extends BaseActivity implements BaseActivity.KeyboardListener {

    /**
     * Key under which launch stores the SubTask and initData reads it back.
     */
    public static final String ID_TAG_EXTRA = "id_tag";
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.topPanel)
    LinearLayout topPanel;
    @BindView(R.id.reply_content)
    EditText replyContent;
    @BindView(R.id.discuss_img_grid)
    ExpandableHeightGridView discussImgGrid;
    @BindView(R.id.pub_input_layout)
    LinearLayout pubInputLayout;
    @BindView(R.id.container)
    FrameLayout wrapWebView;
    @BindView(R.id.write_commit)
    TextView writeCommit;
    @BindView(R.id.input_container)
    FrameLayout inputContainer;
    /**
     * Created in initData from the application context and attached to wrapWebView in code;
     * onDestroy detaches it, destroys it and nulls the field.
     */
    WebView webView;
    User user;
    /**
     * Set from the Intent in initData; every page URL and request signature uses its id, and its
     * task decides which id is passed to saveProgress.
     */
    SubTask subTask;
    PhotoGridAdapter photoAdapter;
    /**
     * Paths of the chosen photos; this same list object is handed to photoAdapter and to
     * PhotoPicker, and is refilled in place, never reassigned.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    private int selectionEnd;
    /**
     * Text as it stood before the latest edit; the emoji filter restores it.
     */
    private String lastText;
    /**
     * True only while the emoji filter rewrites the box; the watcher calls that its setText
     * triggers see the flag and skip, and onTextChanged resets it.
     */
    private boolean suppressTextWatcher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discussion_details;
    }



    @Override
    public void subscribeEvents() {
        super.subscribeEvents();

        // Either event type closes the screen; both subscriptions go through bindToLifecycle so
        // they end with the activity.
        RxBus.getDefault().ofType(Marker.class)
                .compose(bindToLifecycle())
                .subscribe(new rx.functions.Action1<Marker>() {
                    @Override
                    public void call(Marker event) {
                        finish();
                    }
                });
        RxBus.getDefault().ofType(Timestamp.class)
                .compose(bindToLifecycle())
                .subscribe(new rx.functions.Action1<Timestamp>() {
                    @Override
                    public void call(Timestamp event) {
                        finish();
                    }
                });

    }

    @OnClick(R.id.write_commit)
    public void writeCommit() {
        // Acts only while the reply panel is hidden: it shows the panel in place of the input bar
        // and focuses the box before asking for the keyboard.
        if (pubInputLayout.getVisibility() == View.GONE) {
            pubInputLayout.setVisibility(View.VISIBLE);
            inputContainer.setVisibility(View.GONE);
            replyContent.requestFocus();
            showKeyboard(replyContent);
        }

    }


    @OnClick(R.id.dismis_input)
    public void onCancelPubClick() {
        // Only hides the keyboard; the swap back to the input bar happens in onKeyboardChanged
        // when the hide is reported.
        hideKeyboard(replyContent);

    }

    /**
     * The SubTask object itself is put as the extra, so SubTask must be Serializable for the
     * getSerializableExtra cast in initData to work.
     */
    public static void launch(Context context, SubTask subTaskId) {
        Intent intent = new Intent(context, DiscussionDetailsActivity.class);
        intent.putExtra(ID_TAG_EXTRA, subTaskId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        user = UserManager.getInstance().getUser();
        subTask = (SubTask) getIntent().getSerializableExtra(ID_TAG_EXTRA);
        // Built in code rather than in the layout; it is added to wrapWebView further down, after
        // the first load starts.
        webView = new WebView(getApplicationContext());

        // The adapter gets the selectedPhotos list itself, and refreshImageGrid later passes it
        // the same list after in-place changes.
        photoAdapter = new PhotoGridAdapter(this, selectedPhotos);
        discussImgGrid.setAdapter(photoAdapter);

        replyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The tip fires only when the trimmed length equals 500 exactly; a length of 499
                // or 501 shows nothing.
                if (charSequence.toString().trim().length() == 500) {
                    showTip("回复文字不能超过500字");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String str = replyContent.getText().toString();

                final StringBuilder content = new StringBuilder();
                // The typed text is HTML-encoded and wrapped in a paragraph, so a<b becomes
                // <p>a&lt;b</p>; image tags are appended after it.
                content.append("<p>*</p>".replace("*", TextUtils.htmlEncode(str)));

                if (selectedPhotos.size() > 0) {
                    List<Uri> data = new ArrayList<>();
                    for (String s : selectedPhotos) {
                        Uri uri = Uri.fromFile(new File(s));
                        data.add(uri);
                    }
                    // concatMap uploads photos strictly one after another, so tags follow
                    // selection order; with two photos the content ends as <p>text</p><p><img
                    // src="url1"></p><p><img src="url2"></p>.
                    rx.Observable.from(data)
                            .concatMap(new rx.functions.Func1<Uri, rx.Observable<String>>() {
                                @Override
                                public rx.Observable<String> call(Uri listBean) {

                                    // Each file is resolved from its Uri, compressed, then
                                    // uploaded; with no user the upload is made under id 0.
                                    File file = ImageUtils.compressImageFile(ImageUtils.getFileFromUri(getActivity(), getContentResolver(), listBean).getPath(), getActivity());
                                    User user = DiscussionDetailsActivity.this.user;
                                    return TeacherApi.uploadPicture(file, user == null ? 0L : user.user_id);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new rx.Subscriber<String>() {
                                @Override
                                public void onCompleted() {
                                    // Runs only after every upload has succeeded; the loading
                                    // indicator shown for the uploads is hidden here, and the
                                    // onStart of saveProgress shows it again.
                                    hideLoading();
                                    Logger.d("content-->" + content.toString(), new Object[0]);

                                    Task task = subTask.task;


                                    // A ptype of 1 selects homework_id; any other ptype selects
                                    // preview_id.
                                    long taskId = task.ptype == 1 ? task.homework_id : task.preview_id;

                                    TeacherApi.saveProgress(taskId, subTask.taskId, UserManager.getInstance().getUser().user_id, content.toString())
                                            .compose(getIoToMainTransformer())
                                            .subscribe(new rx.Subscriber<Boolean>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    hideLoading();
                                                    showTip(e.getMessage());
                                                }

                                                @Override
                                                public void onStart() {
                                                    super.onStart();
                                                    showLoading();
                                                }

                                                @Override
                                                public void onNext(Boolean aBoolean) {
                                                    Logger.d("replyDiscussion->成功", new Object[0]);

                                                    hideLoading();
                                                    showTip("回复成功");
                                                    hideKeyboard(replyContent);
                                                    // The page URL is rebuilt from the same SubTask and
                                                    // reloaded with newly signed headers once the save
                                                    // succeeds.
                                                    String weburl = ServerConfig.appId + "checkDiscuss?id=" + subTask.id + "&previewid=" + subTask.task.preview_id;
                                                    Logger.d("weburl-->" + weburl, new Object[0]);
                                                    webView.loadUrl(weburl, buildRequestHeaders());
                                                    selectedPhotos.clear();
                                                    // setText("") also runs the emoji watcher, which
                                                    // then disables send because the box is empty.
                                                    replyContent.setText("");
                                                }
                                            });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed upload ends the chain: no further photos are
                                    // uploaded and saveProgress is not called.
                                    hideLoading();
                                    showTip(e.getMessage());
                                }

                                @Override
                                public void onNext(String s) {
                                    // Each returned URL goes into the tag without encoding.
                                    content.append("<p><img src=\"*\"></p>".replace("*", s));
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showLoading();
                                }
                            });
                } else {
                    Logger.d("content-->" + content.toString(), new Object[0]);

                    Task task = subTask.task;


                    long taskId = task.ptype == 1 ? task.homework_id : task.preview_id;

                    // Without photos, the box text is sent as typed; in this branch the
                    // HTML-encoded content built above is only logged.
                    TeacherApi.saveProgress(taskId, subTask.taskId, UserManager.getInstance().getUser().user_id, replyContent.getText().toString())
                            .compose(getIoToMainTransformer())
                            .subscribe(new rx.Subscriber<Boolean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideLoading();
                                    showTip(e.getMessage());
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showLoading();
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    Logger.d("replyDiscussion->成功", new Object[0]);
                                    hideKeyboard(replyContent);
                                    String weburl = ServerConfig.appId + "checkDiscuss?id=" + subTask.id + "&previewid=" + subTask.task.preview_id;
                                    Logger.d("weburl-->" + weburl, new Object[0]);
                                    webView.loadUrl(weburl, buildRequestHeaders());
                                    selectedPhotos.clear();
                                    replyContent.setText("");
                                    hideLoading();
                                }
                            });

                }

            }
        });


        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        webView.getSettings().setJavaScriptEnabled(true);

        // Every in-page navigation is reloaded by hand with a new header set, because headers
        // passed to loadUrl apply only to that one request; returning true stops the WebView
        // loading the URL on its own.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url, buildRequestHeaders());
                return true;
            }
        });


        // Initial load; loading is shown now and hidden by the WebChromeClient below once progress
        // reaches 100.
        String weburl = ServerConfig.appId + "checkDiscuss?id=" + subTask.id + "&previewid=" + subTask.task.preview_id;
        Logger.d("weburl-->" + weburl, new Object[0]);
        webView.loadUrl(weburl, buildRequestHeaders());
        showLoading();
        wrapWebView.addView(webView, lp);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100) {
                    hideLoading();
                }
            }
        });

        //禁止输入表情
        replyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!suppressTextWatcher) {
                    // The caret position and the full text are saved before each edit, so an edit
                    // containing an emoji can be rolled back.
                    selectionEnd = replyContent.getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!suppressTextWatcher) {
                    // An edit that inserts a single char, or only deletes, is not checked.
                    if (count >= 2) {//表情符号的字符长度最小为2
                        // The inserted text starts at start, where the edit began, and runs for
                        // count chars.
                        CharSequence input = s.subSequence(start, start + count);
                        // For example, a face emoji arrives as the surrogate pair 0xD83D 0xDE00;
                        // 0xD83D lies outside the ranges isValidChar accepts, so the whole edit is
                        // rolled back.
                        if (containsEmoji(input.toString())) {
                            // The flag is raised before setText because setText fires this watcher
                            // again; that nested onTextChanged takes the else branch and lowers
                            // it.
                            suppressTextWatcher = true;
                            Toast.makeText(getActivity(), "请不要输入表情", Toast.LENGTH_SHORT).show();
                            replyContent.setText(lastText);
                            Editable text = replyContent.getText();
                            // s now refers to the restored text, so the send-button check below
                            // uses it; the caret is placed at its end.
                            s = text;
                            if (text instanceof Spannable) {
                                Selection.setSelection(text, text.length());
                            }
                        }
                    }
                } else {
                    suppressTextWatcher = false;
                }

                // Send is enabled only while the box holds at least one char; whitespace counts as
                // content.
                if (TextUtils.isEmpty(s)) {
                    send.setEnabled(false);
                } else {
                    send.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        // onDestroy makes the matching unregister and remove calls.
        registerLayoutListener();
        addKeyboardListener(this);

    }

    /**
     * Builds new headers on each call, so _t and key differ between loads; subTask must already be
     * set, because its id is part of the signed string.
     */
    protected Map<String, String> buildRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("app_id", "com.qualevia.teacher");
        headers.put("app_type", "android");
        long _t = System.currentTimeMillis();
        // request signature: hash of app id, app type, time, sub task id and salt
        String concatstr = "com.qualevia.teacherandroid" + _t + subTask.id + "SIGN_SALT_PLACEHOLDER";
        concatstr = StringUtil2.md5(concatstr);
        // The same _t that went into the hash is sent as a decimal string, and the digest is sent
        // upper-cased.
        headers.put("_t", _t + "");
        headers.put("key", concatstr.toUpperCase());

        return headers;

    }


    /**
     * 判断是否存在表情
     */
    public static boolean containsEmoji(CharSequence source) {
        // Scans char by char and returns at the first char that isValidChar rejects; an empty
        // source returns false.
        int length = source.length();
        for (int i = 0; i < length; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidChar(char codePoint) {
        // Accepts NUL, tab, line feed, carriage return and the ranges 0x20–0xD7FF and
        // 0xE000–0xFFFD; other control chars, surrogate halves, 0xFFFE and 0xFFFF are rejected.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }


    public void requestPhotoPicker() {
        // With three photos already chosen, the picker is not opened; below that, it opens preset
        // with the current selection and a total cap of three.
        int code = selectedPhotos.size();
        if (code >= 3) {
            showTip("最多添加三张图片");
            return;
        }


        // The picker opens only if the permission request reports granted; otherwise a tip is
        // shown and the selection stays as it was.
        new com.tbruyelle.rxpermissions.RxPermissions(this)
                .request(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
                .subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            me.iwf.photopicker.PhotoPicker.builder()
                                    .setPhotoCount(3)
                                    .setGridColumnCount(4)
                                    .setSelected(selectedPhotos)
                                    .start(getActivity());
                        } else {
                            showTip("缺少权限");
                        }

                    }
                });


    }

    @OnClick(R.id.select_photo)
    public void selectPhotos() {
        requestPhotoPicker();
    }




    public void refreshImageGrid() {
        // The grid is hidden while no photo is chosen.
        if (selectedPhotos.size() > 0) {
            discussImgGrid.setVisibility(View.VISIBLE);
        } else {
            discussImgGrid.setVisibility(View.GONE);
        }
        Logger.d("selectedPhotos-->" + selectedPhotos.toString(), new Object[0]);
        photoAdapter.setData(selectedPhotos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current selection stays.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // This branch replaces the selection only when the result carries a list; if none arrives,
        // the old selection is kept.
        if (requestCode == 233) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }

            if (photos != null) {
                selectedPhotos.clear();
                selectedPhotos.addAll(photos);
            }
            refreshImageGrid();
        }

        if (requestCode == 666) {
            List<String> ps = null;
            if (data != null) {
                ps = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Unlike the 233 branch, this one clears the selection first, so a result without a
            // list leaves it empty.
            selectedPhotos.clear();

            if (ps != null) {
                selectedPhotos.addAll(ps);
            }
            refreshImageGrid();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterLayoutListener();
        removeKeyboardListener(this);
        // The WebView is detached from its parent before destroy, and the field is nulled.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.d("onPause", new Object[0]);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // keyboardShowing comes from BaseActivity; if the keyboard was up, the panel and keyboard
        // come back after 300 ms unless the activity is finishing, and bindToLifecycle drops the
        // timer if the activity ends first.
        if (keyboardShowing) {
            rx.Observable.timer(300L, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (!isFinishing()) {
                                pubInputLayout.setVisibility(View.VISIBLE);
                                inputContainer.setVisibility(View.GONE);
                                replyContent.requestFocus();
                                showKeyboard(replyContent);
                            }
                        }
                    });
        }

        Logger.d("onResume", new Object[0]);


    }

    @Override
    public void onKeyboardChanged(boolean shown, int insetHeight) {
        // A shown keyboard puts the reply panel in place of the input bar; a hidden one restores
        // the bar, which is also how the panel closes after onCancelPubClick.
        if (shown) {
            pubInputLayout.setVisibility(View.VISIBLE);
            inputContainer.setVisibility(View.GONE);
            replyContent.requestFocus();
        } else {

            inputContainer.setVisibility(View.VISIBLE);
            pubInputLayout.setVisibility(View.GONE);
        }

        Logger.d("OnSoftKeyboardStateChanged-->" + shown, new Object[0]);
    }
}
