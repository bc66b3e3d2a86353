/*
 * Loads one material page into a WebView made in code, titled by the "name" extra. initData runs
 * initViews first, because initWebView needs the WebView, title and progress bar it creates. It
 * then sets the immersive layout and calls initWebView. initWebView applies the settings, installs
 * the clients, reads the extras and loads the page. onDestroy detaches and destroys the WebView.
 */
package com.qualevia.teacher.activities;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.util.ServerConfig;

/**
 * Shows one teaching material (PPT, study guide, other document or picture) in a WebView. The
 * extras are "WEBVIEW_URL", the page to load (the document viewer URL the server returned, or the
 * file's own address), and "name", the material's file name shown as the title.
 */
public class MaterialWebViewActivity extends BaseActivity {

    public static final String URL_KEY = "WEBVIEW_URL";

    FrameLayout webViewWrap;
    private WebView webView;
    private TextView titleView;
    private ProgressBar progressBar;

    /**
     * Both are read from the intent in initWebView and kept in these fields.
     */
    private String url;
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews(savedInstanceState);
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        initWebView();
    }

    /**
     * Must run before initWebView, which reads webView, titleView and progressBar.
     */
    protected void initViews(Bundle savedInstanceState) {
        webViewWrap = (FrameLayout) findViewById(R.id.web_view_wrap);
        ImageView back = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built with the application context and added to fill the wrap; onDestroy removes and
        // destroys it.
        webView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webViewWrap.addView(webView, layoutParams);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // Above API 21 the view may load http content inside https pages.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Documents and pictures are scaled to the screen width and can be zoomed.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        // Progress from 0 to 100 goes to the bar. The view client shows the bar when a page starts
        // and hides it when the page finishes or fails.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A load error also hides the bar.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL keeps every link inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });

        url = getIntent().getStringExtra(URL_KEY);
        name = getIntent().getStringExtra("name");
        // The title is set before the URL check, so a material without a URL still shows its name
        // next to the toast.
        if (name != null) {
            titleView.setText(name);
        }
        // A null or empty URL shows a toast and loads nothing, so the page stays blank.
        if (url == null || url.isEmpty()) {
            showToast("该资料不存在");
            return;
        }
        // The URL passes through ServerConfig.redirect before it is loaded.
        webView.loadUrl(ServerConfig.redirect(url));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
