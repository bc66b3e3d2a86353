/*
 * Shows one homework question page in a WebView built in code and placed in a container. loadData
 * reads homeworkId and childid from the arguments, creates the WebView and reads an access token
 * through PreferenceUtils. initData sets up the WebView, links the progress bar, loading dialog
 * and error view to page events, and loads a URL built from those three values. Every navigation
 * stays inside this WebView and long presses are consumed. onDestroy detaches and destroys the
 * WebView.
 */
package com.qualevia.teacher.fragments;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.util.PreferenceUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class QuestionItemFragment extends BaseFragment {


    @BindView(R.id.web_view_wrap)
    FrameLayout webViewWrap;
    private WebView webView;
    /**
     * Read in loadData. Without an arguments bundle it is 0L.
     */
    private Long homeworkId;
    private String childId;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Error view, made visible when a page load fails.
     */
    @BindView(R.id.error_iv)
    RelativeLayout errorIv;
    private String url = "";
    /**
     * Access token read in loadData and added to the page URL in initData.
     */
    private String token;


    @Override
    public int getLayoutId() {
        return R.layout.question_webview;
    }


    /**
     * putLong unboxes homeworkId, so passing a null Long throws NullPointerException here. The
     * lowercase key "childid" matches the one loadData reads.
     */
    public static QuestionItemFragment newInstance(Long homeworkId, String childId) {

        Bundle args = new Bundle();
        args.putLong("homeworkId", homeworkId);
        args.putString("childid", childId);
        QuestionItemFragment fragment = new QuestionItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Depends on the WebView and token set in loadData, so loadData must run first.
        webView.setVerticalScrollBarEnabled(false);
        // 支持App內部javascript交互
        WebSettings settings = webView.getSettings();
        //让WebView在https页面中只加载http的被动内容（如图片），不加载http脚本
        if (Build.VERSION.SDK_INT > 21)
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        String userAgent = settings.getUserAgentString() + "android"; //添加一个移动标识
        settings.setUserAgentString(userAgent);
        settings.setBlockNetworkImage(false);//解决图片不显示
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);
        //加载效率优先
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressbar.setProgress(newProgress);
            }
        });
        webView.setLongClickable(true);
        // Returning true consumes every long press, so the WebView's default long-press behaviour,
        // such as text selection, does not start.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressbar.setVisibility(View.GONE);
                // Closes the dialog opened in onPageStarted. onReceivedError closes it too, so a
                // failed load does not leave it open.
                dismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressbar.setVisibility(View.VISIBLE);
                // Shown for each page start, including navigations inside the page.
                showDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressbar.setVisibility(View.GONE);
                // A failed load shows the error view in place of the progress bar.
                errorIv.setVisibility(View.VISIBLE);
                dismissDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //这个是自己当前的view
                view.loadUrl(url);
                // Every link, including ones to other hosts, loads in this same WebView.
                return true;
            }
        });

        // Example: homeworkId 42 and childId "c1" give HOMEWORK_WEB_BASE_URL +
        // "/#/question?id=42&childid=c1&token=" + token. The query sits after "#", so the page's
        // script reads it and it is not sent to the server in the request.
        url = AppConfig.HOMEWORK_WEB_BASE_URL + "/#/question?id=" + homeworkId + "&childid=" + childId + "&token=" + token;

        webView.loadUrl(url);
    }

    @Override
    public void loadData() {
        // getLong returns 0 for a missing key, and a missing bundle also gives 0L.
        homeworkId = getArguments() != null ? getArguments().getLong("homeworkId") : 0L;
        childId = getArguments() != null ? getArguments().getString("childid") : "";

        webView = new WebView(getContext());
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        FrameLayout.LayoutParams stacklayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webViewWrap.addView(webView, stacklayoutParams);

        // Read here, before initData, so the token is ready when the URL is built.
        token = PreferenceUtils.getString(getContext(), "access_token", "QualeVia_Prefs");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a repeat call do nothing. The WebView is removed from its parent
        // before destroy().
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
