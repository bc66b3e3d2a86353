/*
 * Shows a student's correction page in a WebView. launch packs the image id, the student ids and
 * the name into an intent. initData builds a URL from them and the stored access token, and loads
 * it in a WebView placed inside webViewWrap. Page start, finish and error callbacks drive the
 * progress bar, the loading indicator and the error view. The WebView is created in code rather
 * than bound, so onDestroy detaches and destroys it.
 */
package com.qualevia.teacher.activities.wisdom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.adapters.ImageViewAdapter;

public class ImageViewActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.select_student)
    TextView selectStudent;
    @BindView(R.id.web_view_wrap)
    FrameLayout webViewWrap;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    private String url;
    @BindView(R.id.webview)
    FrameLayout frameLayout;
    @BindView(R.id.error_iv)
    RelativeLayout errorIv;
    private WebView webView;
    private ImageViewAdapter loadingHelper;

    /**
     * initData reads each id extra back with 0 as the default, and an id of 0 leaves the matching
     * student parameter out of the URL.
     */
    public static void launch(Activity activity, Long imgId, Long studentAxtId, Long studentFutureId, Long studentUnId, String studentName, Integer isReformation) {
        Intent intent = new Intent(activity, ImageViewActivity.class);
        intent.putExtra("id", imgId);
        intent.putExtra("studentUnId", studentUnId);
        intent.putExtra("studentAxtId", studentAxtId);
        intent.putExtra("studentFutureId", studentFutureId);
        intent.putExtra("name", studentName);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_image_view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before it is destroyed. The field is then set to
        // null, so a later call skips this block.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);

        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }

        long imgId = getIntent().getLongExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        // Missing extras become 0. These ids are boxed as Long and unboxed again in the nonzero
        // checks below.
        Long studentUnId = getIntent().getLongExtra("studentUnId", 0);
        Long studentAxtId = getIntent().getLongExtra("studentAxtId", 0);
        Long studentFutureId = getIntent().getLongExtra("studentFutureId", 0);
        Log.i("========", "id=" + imgId + "----studentUnId" + studentUnId + "----studentAxtId" + studentAxtId+"----studentFutureId" + studentFutureId);

        // The stored access token is placed in the page URL as the token parameter.
        String token = PreferenceUtils.getString(this, "access_token", "QualeVia_Prefs");

        // With imgId 12 and token T, the URL ends in /#/correctquestion?id=12&app_type=1&token=T.
        // Because the parameters follow the #, they sit in the URL fragment, where the page's
        // script reads them and the server request does not include them.
        url = AppConfig.WEB_BASE_URL + "/#/correctquestion?id=" + imgId + "&app_type=1&token=" + token;
        // the access token is masked before logging
        Log.e("dafafd ", "dsafafa  " + url.replace("&token=" + token, "&token=***"));
        // Each nonzero id adds one parameter, in the order uid, fid, aid. For example, studentUnId
        // 5 with the other two ids at 0 adds only &uid=5.
        if (studentUnId != 0) {
            url = url + "&uid=" + studentUnId;
        }
        if (studentFutureId != 0) {
            url = url + "&fid=" + studentFutureId;
        }
        if (studentAxtId != 0) {
            url = url + "&aid=" + studentAxtId;
        }
        title.setText(name);

        // Only the bound webview FrameLayout is made visible. The WebView itself is added to
        // webViewWrap.
        frameLayout.setVisibility(View.VISIBLE);
        webView = new WebView(this);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // -1 is MATCH_PARENT for both width and height, so the WebView fills webViewWrap.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                -1,
                -1);

        webViewWrap.addView(webView, flp);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings settings = webView.getSettings();
        // Compatibility mode lets a secure page load some insecure resources. This is set only on
        // API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Appends android straight onto the default user agent, with no separator.
        settings.setUserAgentString(settings.getUserAgentString() + "android");
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressbar.setProgress(newProgress);
            }
        });
        webView.setLongClickable(true);
        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not run.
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
                hideLoading();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressbar.setVisibility(View.VISIBLE);
                showLoading();
            }

            // This overload hides the progress and loading indicators and shows errorIv. No
            // callback here hides errorIv again, not even a later page start.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hideLoading();
                progressbar.setVisibility(View.GONE);
                errorIv.setVisibility(View.VISIBLE);
            }


            // Loads each link in this same WebView and returns true, so the app handles the
            // navigation itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
