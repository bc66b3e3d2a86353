/*
 * Shows one of two bundled asset images in a full-screen WebView under a fixed title, and the back
 * button closes the activity. The "type" intent extra picks the image. initData sets up the system
 * UI, then the WebView settings and client, and loads the page last so that every setting is
 * already in place.
 */
package com.qualevia.teacher.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;

public class TextActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    private int pageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        title.setText("关于我们");
        WebView webview = (WebView) findViewById(R.id.web_view);
        // A missing "type" extra reads as 0, so the first image is shown.
        pageType = getIntent().getIntExtra("type", 0);
        WebSettings webSettings = webview.getSettings();
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The mixed-content mode is set only above API 21, that is, from API 22 on.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }

        webSettings.setBlockNetworkImage(false);//是否阻止网络图像

        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.setFocusable(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setUseWideViewPort(true);///设置内容自适应屏幕大小
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        // With no cache, each load goes to the source rather than to a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false);
        // Loading the URL into the same view and returning true keeps every followed link inside
        // this WebView instead of handing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            //在WebView中而不是默认浏览器中显示页面
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }
        });

        // Type 0 loads the first asset, and any other value, such as 1 or -1, loads the second.
        if (pageType == 0) {
            webview.loadUrl("file:///android_asset/zizhi.jpg");
        } else {
            webview.loadUrl("file:///android_asset/sp.jpg");
        }
    }

    /**
     * Bound to the back view. Finishing returns to the previous screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
