/*
 * Shows a web page whose address comes from the launching intent, inside a WebView that is created
 * in code and placed in a FrameLayout wrapper. initData builds the views first and then calls
 * initWebView, which configures the WebView, hooks page progress to the progress bar, keeps link
 * navigation inside the same view, and loads the page. Long-pressing an image offers to save it.
 * The save downloads and decodes the image on a background thread, writes a JPEG to the public
 * DCIM folder, and posts the toast and loading-indicator updates back to the UI thread. onDestroy
 * detaches and destroys the WebView.
 */
package com.qualevia.teacher.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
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
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.qualevia.teacher.R;
import com.qualevia.teacher.util.JsBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra key for the page address. initWebView also reads a separate "text" extra for
     * the title.
     */
    public static final String URL_KEY = "WEBVIEW_URL";

    /**
     * Holds the WebView that initViews adds at runtime. onDestroy removes the WebView from this
     * parent again.
     */
    FrameLayout webViewWrap;
    private WebView webView;
    private TextView titleView;
    private ProgressBar progressBar;

    private String url;
    private String text;
    /**
     * Written by the background download thread. downloadImage resets it to null at the start of
     * each download.
     */
    Bitmap bitmap = null;

    private void initWebView() {
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // setMixedContentMode exists from API 21. Because the check is strictly greater than 21,
        // API 21 itself keeps the default mode.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        String ua = webSettings.getUserAgentString();
        // The page sees the default user agent with the literal "android" appended directly to its
        // end.
        webSettings.setUserAgentString(ua + "android");
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true);
        // Exposes a JsBridge bound to this activity to page scripts as the global object "app".
        // This only works because JavaScript is enabled just above.
        webView.addJavascriptInterface(new JsBridge(this), "app");

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With LOAD_NO_CACHE, each load goes to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Feeds the 0–100 load progress straight into the progress bar.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown when a page starts and hidden again when it finishes or reports
                // an error.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressBar.setVisibility(View.GONE);
            }

            // Both branches return true, so the WebView never navigates on its own. Ordinary links
            // are reloaded explicitly into this same view, while purchase links are consumed and
            // nothing is loaded.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (isPurchaseVipUrl(url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

        });
        // Only image hits open the dialog and consume the long press, whether a plain image or an
        // image inside a link. Any other target returns false, so default long-press handling
        // still runs.
        webView.setOnLongClickListener(v -> {
            final WebView.HitTestResult htr = webView.getHitTestResult();
            if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    htr.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                AlertDialog alertDialog = new AlertDialog.Builder(WebViewActivity.this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            // For these two hit types, getExtra holds the image source address.
                            String url = htr.getExtra();
                            if (which == 0) {
                                // Network access is not allowed on the main thread, so the
                                // download runs on a new thread. downloadImage posts its UI work
                                // back itself.
                                new Thread(() -> downloadImage(url)).start();
                            }
                        }).show();
                return true;
            }
            return false;
        });
        // The "text" extra is optional. When it is null or empty, the title keeps whatever the
        // layout set.
        url = getIntent().getStringExtra(URL_KEY);
        text = getIntent().getStringExtra("text");
        if (text != null && !text.equals("")) {
            titleView.setText(text);
        }
        Logger.d("load--doBindService" + url);
        if (url.contains("?")) {
            url = url + "&from=app";
        } else {
            url = url + "?from=app";
        }
        Logger.d("load-->" + url);

        webView.loadUrl(url);

    }

    /**
     * A plain prefix match on the custom axt scheme and its purchaseVip path.
     */
    private boolean isPurchaseVipUrl(String url) {

        return url.startsWith("axt://purchaseVip");
    }


    /**
     * 初始化控件
     */
    protected void initViews(Bundle savedInstanceState) {
        webViewWrap = (FrameLayout) findViewById(R.id.web_view_wrap);

        ImageView mIbBarBack = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        mIbBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The WebView is built on the application context rather than the activity and sized to
        // fill the wrapper. Because it is added by hand, onDestroy must remove it from the
        // wrapper.
        webView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        webViewWrap.addView(webView, layoutParams);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

    }

    /**
     * Meant to run off the UI thread. It shows the loading indicator, opens an HTTP connection,
     * decodes the body into a bitmap and hands it to saveBitmap. On the success and failure paths
     * below, a toast and hideLoading are posted back to the UI thread.
     */
    public void downloadImage(String stringUrl) {
        runOnUiThread(() -> showLoading());
        try {
            URL url = null;
            bitmap = null;
            try {
                url = new URL(stringUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            // decodeStream returns null when the body is not a decodable image. That case takes
            // the failure branch below.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            if (bitmap != null) {
                // The file name is the current local time plus ".jpg". hh is the 12-hour clock
                // field with no AM/PM marker.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 hh:mm:ss");
                String nowTime = sdf.format(new Date());
                saveBitmap(bitmap, nowTime + ".jpg");
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(WebViewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    hideLoading();
                });
            }

        } catch (Exception e) {
            // Any exception from parsing, connecting, reading or decoding ends here with the
            // failure toast.
            runOnUiThread(() -> {
                Toast.makeText(WebViewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                hideLoading();
            });
        }
    }


    /**
     * Expects a data URI and decodes only the text after the first comma. For example,
     * "data:image/png;base64,<payload>" decodes "<payload>" with default Base64 flags.
     */
    public Bitmap decodeBase64Image(String content) {

        // content格式为：data:image/png;base64,xxxxxxxxxxx
        byte[] bitmapArray = Base64.decode(content.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is null once it has been destroyed. It is removed from its parent before destroy
        // so it is detached from the window first.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // initViews must run first because initWebView uses webView, titleView and progressBar.
        initViews(savedInstanceState);
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the root view's padding is zeroed and the view is invalidated
            // so it redraws without the padding.
            stateHelper.getRootLayout().getView().setPadding(0,0,0,0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * Runs on the caller's background thread. It writes the bitmap as a JPEG at quality 100 into
     * the public DCIM directory, then posts the UI work. That work broadcasts a media-scanner
     * intent for the file so gallery apps index it, then shows the success toast.
     */
    private void saveBitmap(final Bitmap bitmap, final String fileName) {
        FileOutputStream fos = null;
        File folder = null;
        folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        final File file = new File(folder, fileName);
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toast.makeText(WebViewActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                hideLoading();
            });

        } catch (final Exception e) {

            runOnUiThread(() -> {
                Toast.makeText(WebViewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                hideLoading();
                e.printStackTrace();
            });
        } finally {
            try {
                // Runs after the stream was already closed in the try block. Any exception from
                // this close is swallowed.
                fos.close();
            } catch (final Exception e) {
            }
        }
    }
}
