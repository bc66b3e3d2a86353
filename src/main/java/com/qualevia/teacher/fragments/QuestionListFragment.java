/*
 * Shows a lesson-preparation page of questions for one course section in a WebView built in code,
 * with an "添加试题" row that opens PrepareLessons for the same section. loadData reads the course,
 * chapter, lecture and section ids, the use type and the section name from the arguments, then
 * creates the WebView. initViews finds the progress bar. initData hides the add row when the use
 * type is "0", sets up the WebView, and loads a URL built from the ids and the current user's id
 * and token. onResume reloads the page.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.navigation.UserManager;
import com.orhanobut.logger.Logger;

/**
 * A simple {@link Fragment} subclass.
 */
public class QuestionListFragment extends BaseFragment {


    @BindView(R.id.web_view_wrap)
    FrameLayout webViewWrap;
    private WebView webView;
    private String courseId;
    private String chapterId;
    private String lectureId;
    private String sectionId;
    /**
     * Not bound by ButterKnife but found in initViews, so each WebView callback checks it for null
     * first.
     */
    ProgressBar progressBar;
    private String url;
    /**
     * "0" hides the add row. The value is also sent to the page as use_type.
     */
    private String useType;
    private String extraText;
    private String extraText2;
    private int extraCount;
    @BindView(R.id.addVideo)
    LinearLayout addVideo;
    @BindView(R.id.addname)
    TextView addname;
    @BindView(R.id.add_ll)
    LinearLayout addLl;
    /**
     * Forwarded to PrepareLessons as the "name" extra when the add button is clicked.
     */
    private String sectionName;


    @Override
    public int getLayoutId() {
        return R.layout.layout_question_webview;
    }


    /**
     * The argument keys must match those in loadData exactly, including the spelling
     * "packageChatperId". The parameter order is course, chapter, lecture, section, use type,
     * name.
     */
    public static QuestionListFragment newInstance(String packageCourseId, String packageChatperId, String packageLectureId,
                                                   String packageSectionId, String useType, String name) {

        Bundle args = new Bundle();
        args.putString("packageSectionId", packageSectionId);
        args.putString("packageLectureId", packageLectureId);
        args.putString("packageChatperId", packageChatperId);
        args.putString("packageCourseId", packageCourseId);
        args.putString("use_type", useType);
        args.putString("Sectionname", name);
        QuestionListFragment fragment = new QuestionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {


        // "0".equals(...) tolerates a null useType. Any other value, including null, leaves the
        // add row visible.
        if ("0".equals(useType)) {
            addLl.setVisibility(View.GONE);
        }
        addname.setText("添加试题");


        webView.setVerticalScrollBarEnabled(false);
        // 支持App內部javascript交互
        WebSettings settings = webView.getSettings();
        //让WebView在https页面中只加载http的被动内容（如图片），不加载http脚本
        if (Build.VERSION.SDK_INT > 21)
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Appended with no separator, so the page can detect the app by the end of the user agent.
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
        // Each load and each reload from onResume fetches from the network, so the page shows the
        // current question list.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100. It is skipped when initViews has not found a
                // progress bar.
                if (progressBar != null)
                    progressBar.setProgress(newProgress);
            }
        });
        //载入Html页面并且帮助显示
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hidden on failure as well, so the bar does not stay on over an error page.
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //这个是自己当前的view
                view.loadUrl(url);
                // Every link stays in this WebView.
                return true;
            }
        });

        Logger.d("load--doBindService" + url, new Object[0]);
        Logger.d("load-->" + url, new Object[0]);

        // Example: user id U, course "5", chapter "6", lecture "7", section "8" and use type "1"
        // give
        // "/app_prepare_questions.html?user_id=U&package_id=5&chapter_id=6&lecture_id=7&section_id=8&use_type=1&access_token="
        // + token. Values are inserted as they are, and a missing key becomes "null".
        url = AppConfig.WEB_BASE_URL + "/app_prepare_questions.html?user_id=" + UserManager.getInstance().getUser().user_id + "&package_id=" + courseId + "&chapter_id=" + chapterId + "&lecture_id=" +
                lectureId + "&section_id=" + sectionId + "&use_type=" + useType + "&access_token=" + UserManager.getInstance().getUser().token;

        webView.loadUrl(url);
    }

    @Override
    public void loadData() {
        // Without a bundle each field falls back to "". A bundle that lacks the key gives null.
        sectionId = getArguments() != null ? getArguments().getString("packageSectionId") : "";
        lectureId = getArguments() != null ? getArguments().getString("packageLectureId") : "";
        courseId = getArguments() != null ? getArguments().getString("packageCourseId") : "";
        chapterId = getArguments() != null ? getArguments().getString("packageChatperId") : "";
        useType = getArguments() != null ? getArguments().getString("use_type") : "";
        sectionName = getArguments() != null ? getArguments().getString("Sectionname") : "";
        // initData and onResume both use this WebView, so loadData must run before either of them.
        webView = new WebView(getContext());
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        FrameLayout.LayoutParams stacklayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webViewWrap.addView(webView, stacklayoutParams);

    }

    @Override
    public void initViews(View view) {
        // The only place progressBar is set. Until then it stays null, and the callbacks check for
        // that.
        progressBar = view.findViewById(R.id.progressbar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }


    /**
     * Opens PrepareLessons with the same section ids, the section name, and "index" set to 1.
     * Clicks reach this method through the binding's debounced listener.
     */
    @OnClick({R.id.addVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addVideo:
                Intent intentvideo = new Intent(getActivity(), PrepareLessons.class);
                intentvideo.putExtra("packageCourseId", courseId);
                intentvideo.putExtra("packageChapterId", chapterId);
                intentvideo.putExtra("packageLectureId", lectureId);
                intentvideo.putExtra("packageSectionId", sectionId);
                intentvideo.putExtra("name", sectionName);
                intentvideo.putExtra("index", 1);
                startActivity(intentvideo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the list is fetched again after returning from PrepareLessons.
        // It depends on loadData having created webView.
        webView.reload();
    }
}
