/*
 * Shows a task question's detail page from the web server in a WebView and lets the page open the
 * correcting screen. initData creates and attaches the WebView, applies immersive settings and
 * calls loadQuestionPage. That method sets up settings, progress reporting and link handling, then
 * loads a URL built from intent extras and the user's token. Page script can call
 * showQuestionReview through the question object, which starts CorrectingActivity for a result.
 * Any returning result reloads the page, and onDestroy detaches and destroys the WebView.
 */
package com.qualevia.teacher.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.navigation.UserManager;

import com.orhanobut.logger.Logger;

public class QuestionDetailActivity extends BaseActivity {

    public static final String WEBVIEW_URL = "WEBVIEW_URL";
    private String url;
    private String pageName;
    String taskId;
    String classId;
    String questionId;
    String questionIndex;

    @BindView(R.id.title)
    TextView titlel;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * Created in code by initWebView rather than bound. It is null before initData and after
     * onDestroy.
     */
    private WebView webView;
    @BindView(R.id.web_view_wrap)
    FrameLayout wrapWebView;

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Requires webView from initWebView; if called first, the first settings call would fail on a
     * null view.
     */
    private void loadQuestionPage() {
        webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();

        // Applied only above API 21, so from 22 on. Compatibility mode lets an HTTPS page load
        // some HTTP resources.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The marker is appended with no separator, so the page sees the default agent string
        // ending directly in android.
        settings.setUserAgentString(settings.getUserAgentString() + "android");
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);

        //图片
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);

        // Exposes a JsBridge to page scripts as the global object question. Only its methods
        // marked @JavascriptInterface can be called.
        webView.addJavascriptInterface(new JsBridge(this), "question");
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // No cache is used, so every load fetches the page again from the server.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Progress arrives as 0 to 100 and drives the bar directly.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });

        // The bar is shown when a page starts and hidden when it finishes or an error is reported.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressBar.setVisibility(View.GONE);
            }

            // Links with the same scheme and host as webBaseUrl stay in this WebView. Any other
            // link goes to the system as ACTION_VIEW, and if no app handles it the click is only
            // logged. Returning true in both cases stops the WebView's own handling, which is why
            // the in-app branch loads the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isAppPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Logger.d("no handler for " + url, new Object[0]);
                    }
                }
                return true;
            }
        });

        Intent intent = getIntent();
        pageName = intent.getStringExtra("name");
        String taskId = intent.getStringExtra("taskId");
        String classId = intent.getStringExtra("classId");
        String questionId = intent.getStringExtra("questionId");
        String questionIndex = intent.getStringExtra("index");
        // The title is replaced only for a non-empty name; otherwise the layout's text stays.
        if (pageName != null && !pageName.equals("")) {
            titlel.setText(pageName);
        }
        Logger.d("load-->" + url, new Object[0]);

        // The query carries task, class and question ids, app_type 1, the question sequence and
        // the access token. UserManager must hold a user at this point, since its token is read
        // directly.
        url = AppConfig.webBaseUrl + "/app_task_question_detail.html?task_id=" + taskId + "&class_id=" + classId + "&question_id=" + questionId + "&app_type=1" + "&question_seq=" + questionIndex + "&access_token=" + UserManager.getInstance().getUser().token;
        webView.loadUrl(url);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initWebView must run first, because loadQuestionPage configures and loads the view it
        // creates.
        initWebView(savedInstanceState);

        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        loadQuestionPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    /**
     * Compares only scheme and authority, ignoring case, so path and query don't matter. A link to
     * another page on the same host and port counts, but one on a different port does not. Null or
     * relative URLs have no scheme or authority and return false.
     */
    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(String.valueOf(AppConfig.webBaseUrl));
        String scheme = target.getScheme();
        String authority = target.getAuthority();
        return scheme != null && authority != null
                && scheme.equalsIgnoreCase(base.getScheme())
                && authority.equalsIgnoreCase(base.getAuthority());
    }

    protected void initWebView(Bundle savedInstanceState) {
        webView = new WebView(getApplicationContext());
        // The WebView fills the whole wrapper in both directions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        wrapWebView.addView(webView, layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the request or result code, including request 1001
        // started from JsBridge.
        webView.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from the wrapper before destroying it. The null check skips this
        // when it was never created.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);

            webView.destroy();

            webView = null;
        }
    }

    /**
     * Holds the activity given by loadQuestionPage, which is this QuestionDetailActivity, so page
     * calls can start screens from it.
     */
    class JsBridge {
        Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }

        /**
         * Called by page script on a WebView thread with the task, question and class ids. It
         * opens CorrectingActivity with request code 1001, and onActivityResult reloads the page
         * when that returns.
         */
        @JavascriptInterface
        public void showQuestionReview(String taskId, String questionId, String classId) {
            Intent intent = new Intent(activity, CorrectingActivity.class);
            intent.putExtra("taskId", taskId);
            intent.putExtra("classId", classId);
            intent.putExtra("questionId", questionId);
            activity.startActivityForResult(intent, 1001);
        }

    }
}
