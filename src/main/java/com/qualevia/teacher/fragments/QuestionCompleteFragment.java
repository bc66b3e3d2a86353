/*
 * Shows a web page with a task's question results for one class inside a WebView that is built in
 * code and placed in a wrapping FrameLayout. loadData reads taskId and classId from the fragment
 * arguments and creates the WebView. initData then sets up the WebView, links the progress bar to
 * page loading, and loads a page URL built from those ids and the current user's token. Links on
 * the web base URL's host stay in the WebView, and other links go to an external ACTION_VIEW
 * activity. Page script can call a bridge named "question" to open a question detail screen with
 * the same task and class ids.
 */
package com.qualevia.teacher.fragments;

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
import android.widget.ProgressBar;

import butterknife.BindView;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.QuestionDetailActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.orhanobut.logger.Logger;

/**
 * A simple {@link Fragment} subclass.
 */
public class QuestionCompleteFragment extends BaseFragment {


    /**
     * Container from the layout; loadData adds the WebView to it, filling its whole area.
     */
    @BindView(R.id.web_view_wrap)
    FrameLayout webViewWrap;
    /**
     * Created in loadData, not inflated from the layout; set back to null in onDestroy.
     */
    private WebView webView;
    /**
     * Read from the arguments in loadData; used in the page URL and in the bridge's intent extras.
     */
    private String taskId;
    private String classId;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Assigned in initData just before the page is loaded.
     */
    private String url;


    @Override
    public int getLayoutId() {
        return R.layout.question_webview;
    }


    @Override
    public void initData() {
        // Uses the WebView created in loadData, so loadData must run first or this throws
        // NullPointerException.
        webView.setVerticalScrollBarEnabled(false);
        // 支持App內部javascript交互
        WebSettings settings = webView.getSettings();
        //让WebView在https页面中只加载http的被动内容（如图片），不加载http脚本
        if (Build.VERSION.SDK_INT > 21)
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The suffix is appended with no separator, so the page can detect the app by checking the
        // end of the user agent.
        String userAgent = settings.getUserAgentString() + "android"; //添加一个移动标识
        settings.setUserAgentString(userAgent);
        settings.setBlockNetworkImage(false);//解决图片不显示
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);


        // Exposes QuestionDetailBridge to page JavaScript as the global object "question". Only
        // its @JavascriptInterface methods can be called, and this works only because JavaScript
        // was enabled above.
        webView.addJavascriptInterface(new QuestionDetailBridge(getActivity()), "question");

        //加载效率优先
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Every load goes to the network, so the page always shows current results instead of a
        // cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, which matches a ProgressBar's default maximum.
                progressbar.setProgress(newProgress);
            }
        });
        //载入Html页面并且帮助显示
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden once loading ends. onPageStarted shows it again for each new navigation.
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Also hidden on failure, so a spinner is not left running over an error page.
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the app's own web host are loaded in this WebView. Any other link is
                // sent to an external app, and if no app handles it, the ActivityNotFoundException
                // is swallowed and nothing happens.
                if (isAppPage(url)) {
                    //这个是自己当前的view
                    view.loadUrl(url);
                } else {
                    try {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Returning true in both branches tells the WebView that the app handled the
                // navigation itself.
                return true;
            }
        });

        Logger.d("load--doBindService" + url, new Object[0]);
        Logger.d("load-->" + url, new Object[0]);

        // Example: taskId "7" and classId "3" give WEB_BASE_URL +
        // "/app_task_questions.html?task_id=7&class_id=3&app_type=1&access_token=" + token. Values
        // are inserted as they are, so a missing argument key becomes the text "null".
        url = AppConfig.WEB_BASE_URL + "/app_task_questions.html?task_id=" + taskId + "&class_id="+classId+ "&app_type=1" +"&access_token=" + UserManager.getInstance().getUser().token;

        webView.loadUrl(url);
    }

    /**
     * True only for http or https links whose host equals the host of WEB_BASE_URL, ignoring case.
     * Null links, other schemes such as "tel:123", and links without a host return false.
     */
    private boolean isAppPage(String link) {
        if (link == null) {
            return false;
        }
        Uri target = Uri.parse(link);
        String scheme = target.getScheme();
        String host = target.getHost();
        String baseHost = Uri.parse(AppConfig.WEB_BASE_URL).getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(baseHost);
    }

    @Override
    public void loadData() {
        // With no arguments bundle the ids fall back to "". With a bundle that lacks the key,
        // getString returns null.
        taskId = getArguments() != null ? getArguments().getString("taskId") : "";
        classId = getArguments() != null ? getArguments().getString("classId") : "";

        // Built with the fragment's context and added to webViewWrap with MATCH_PARENT on both
        // axes.
        webView = new WebView(getContext());
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        FrameLayout.LayoutParams stacklayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webViewWrap.addView(webView, stacklayoutParams);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a second call do nothing. The WebView is removed from its parent
        // before destroy(), and the cast assumes it still has a ViewGroup parent.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }


    /**
     * An inner class, so it reads the fragment's current taskId and classId each time page script
     * calls it.
     */
    class QuestionDetailBridge {


        Activity activity;

        public QuestionDetailBridge(Activity a) {
            this.activity = a;
        }

        /**
         * Page JavaScript calls this. Example: name "3" and studentName "S1" give the title extra
         * "试题3/S1", and name is also sent as "index".
         */
        @JavascriptInterface
        public void showQuestionDetail(String name, String studentName,String questionId) {
            Intent intent = new Intent(activity, QuestionDetailActivity.class);
            intent.putExtra("name", "试题"+name+"/"+studentName);
            intent.putExtra("taskId", taskId);
            intent.putExtra("classId", classId);
            intent.putExtra("questionId", questionId);
            intent.putExtra("index", name);
            activity.startActivity(intent);
        }
    }


    /**
     * Stores the ids under "taskId" and "classId", the same keys loadData reads back. The Bundle
     * is kept when the fragment is recreated.
     */
    public static QuestionCompleteFragment newInstance(String taskId,String classId) {

        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        args.putString("classId",classId);
        QuestionCompleteFragment fragment = new QuestionCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
