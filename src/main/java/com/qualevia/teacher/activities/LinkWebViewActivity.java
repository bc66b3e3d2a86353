/*
 * Shows a web page in a WebView built in code, with the title and URL taken from the intent.
 * initData sets up the back button, sets the title from getTitleText, configures the view and its
 * clients, then loads the URL. onKeyDown turns the back key into history navigation while earlier
 * pages remain. onDestroy detaches and destroys the view. ExamintionsWebViewActivity overrides
 * getTitleText and finish and reuses the rest.
 */
package com.qualevia.teacher.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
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

/**
 * Shows an outside web page (Navigator.openLinkWebView): extra WEBVIEW_URL is the page, extra
 * WEBVIEW_TEXT the title. Links open in the same view, and back goes back through the pages
 * before it closes the screen. Uses the layout of WebViewActivity.
 */
public class LinkWebViewActivity extends BaseActivity {

    public static final String URL_KEY = "WEBVIEW_URL";
    public static final String TEXT_KEY = "WEBVIEW_TEXT";

    /**
     * Null before initData and after onDestroy. onKeyDown and onDestroy check for this.
     */
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        FrameLayout webViewWrap = (FrameLayout) findViewById(R.id.web_view_wrap);
        ImageView back = findViewById(R.id.back);
        TextView titleView = findViewById(R.id.title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getTitleText();
        if (title != null) {
            titleView.setText(title);
        }

        // Built with the application context rather than the activity and added to fill the wrap.
        // onDestroy undoes both steps.
        webView = new WebView(getApplicationContext());
        webViewWrap.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Progress from 0 to 100 goes to the bar. The view client shows the bar when a page starts
        // and hides it when the page finishes.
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra(URL_KEY);
        // With no URL extra the page stays blank, and only the title is shown.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** The title shown above the page. */
    protected String getTitleText() {
        return getIntent().getStringExtra(TEXT_KEY);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back a page while the WebView has history. Otherwise it falls through
        // to the default handling, which closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
