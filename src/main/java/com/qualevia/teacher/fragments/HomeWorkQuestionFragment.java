/*
 * Shows one homework either as a set of tabs, one QuestionItemFragment per child homework, or,
 * when there are no children, as a single web page. `loadData()` reads the `homeworkId` argument
 * and the stored access token, creates a WebView in code and adds it to `webViewWrap`.
 * `initData()` then fetches the homework by id and, on the main thread, picks the tab path or the
 * web path. `initData()` and `setupWebView()` depend on the `homeworkId`, `accessToken` and
 * `webView` values that `loadData()` sets. `onDestroy()` detaches and destroys the WebView.
 */
package com.qualevia.teacher.fragments;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.HierarchyHomeWork;
import com.qualevia.teacher.util.PreferenceUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeWorkQuestionFragment extends BaseFragment {

    /**
     * Page address built in `setupWebView()`; it is only assigned when the web path is chosen.
     */
    private String url;
    /**
     * Created in code in `loadData()` rather than inflated, and set back to null in `onDestroy()`.
     */
    private WebView webView;
    private String accessToken;
    @BindView(R.id.webview)
    FrameLayout frameLayout;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.web_view_wrap)
    FrameLayout webViewWrap;
    @BindView(R.id.error_iv)
    RelativeLayout errorIv;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Comes from the "homeworkId" argument, or 0 when the fragment has no arguments. It is used
     * both for the server query and for each child tab.
     */
    private Long homeworkId;
    /**
     * Holds the tab pages in the same order as `pageTitles`, so index i of each refers to the same
     * child homework.
     */
    private ArrayList<Fragment> questionFragments = new ArrayList<>();
    public String[] pageTitles;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {

        // The homework id and token are sent as query parameters after the `#` route. For example,
        // with `homeworkId` 42 the URL is baseUrl + "/#/question?id=42&app_type=1&token=" + token.
        url = AppConfig.baseUrl + "/#/question?id=" + homeworkId + "&app_type=1&token=" + accessToken;
        webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        // The check is a strict greater-than, so mixed-content compatibility mode applies from API
        // 22 upward; API 21 keeps the WebView default.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        // Appends "android" directly onto the existing user agent with no separator, which lets
        // the page detect this app.
        settings.setUserAgentString(settings.getUserAgentString() + "android");
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
            settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load of the page come from the network rather than the WebView
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar mirrors the WebView's 0–100 load progress.
                progressbar.setProgress(newProgress);
            }
        });
        webView.setLongClickable(true);
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // Keeps the progress bar and the dialog in step with page loads. A load start shows both;
        // a finish or an error hides both, and an error also reveals `errorIv`.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressbar.setVisibility(View.GONE);
                dismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressbar.setVisibility(View.VISIBLE);
                showDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                dismissDialog();
                progressbar.setVisibility(View.GONE);
                errorIv.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.homework_webview;
    }

    @Override
    public void initData() {
        // The request is subscribed on the io scheduler, and the last `observeOn` delivers results
        // on the main thread, which the visibility changes in `onNext` need. On failure the error
        // is only printed, so neither the tabs nor the web page get set up.
        TeacherRepository.getUserApi().selectHomeworkById(homeworkId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HierarchyHomeWork>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HierarchyHomeWork hierarchyHomeWork) {
                        // The size of the child list decides the mode. A non-empty list hides the
                        // web frame and builds tabs; an empty list hides the tabs and ViewPager
                        // and loads the single page instead.
                        List<HierarchyHomeWork.DataEntity.ChildHomeworksEntity> childHomeworksEntities =hierarchyHomeWork.getData().getChildHomeworks();
                        if (childHomeworksEntities.size() > 0){
                            //显示tabs
                            tablayout.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                            frameLayout.setVisibility(View.GONE);
                            setupTabs(childHomeworksEntities);
                        }else {
                            //显示webview
                            tablayout.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            frameLayout.setVisibility(View.VISIBLE);
                            setupWebView();
                        }
                    }


                });

    }

    @Override
    public void loadData() {
        // When there are no arguments the id falls back to 0L, and that 0 is what the request and
        // the URL then carry.
        homeworkId = getArguments() != null ? getArguments().getLong("homeworkId") : 0L;
        // The WebView is built from the fragment's context and sized MATCH_PARENT inside
        // `webViewWrap`, so it fills the wrapper.
        webView = new WebView(getContext());
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webViewWrap.addView(webView, params);
        // The token is read through PreferenceUtils under the key "access_token". It is sent both
        // to the API call and in the web page URL.
        accessToken = PreferenceUtils.getString(getContext(), "access_token", "QualeVia_Prefs");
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
     * Fills `pageTitles` and `questionFragments` at matching indices from the child list. For
     * example, three children give three titles and three QuestionItemFragment pages, each built
     * from the parent `homeworkId` and that child's id.
     */
    private void setupTabs(List<HierarchyHomeWork.DataEntity.ChildHomeworksEntity> entityList) {
        pageTitles = new String[entityList.size()];
        for (int i = 0; i < entityList.size(); i++) {
            pageTitles[i] = entityList.get(i).getName();
            questionFragments.add(QuestionItemFragment.newInstance(homeworkId,entityList.get(i).getId()));
        }
        /*创建ViewPager适配器*/
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return questionFragments.get(position);
            }
            @Override
            public int getCount() {
                return questionFragments.size();
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });
        /*设置预加载个数*/
        viewPager.setOffscreenPageLimit(questionFragments.size());
        // Passes the titles explicitly, so the tab labels come from `pageTitles` rather than from
        // the adapter.
        tablayout.setViewPager(viewPager,pageTitles);


    }


    /**
     * Stores the id under "homeworkId", the same key that `loadData()` reads.
     */
    public static HomeWorkQuestionFragment newInstance(Long homeworkId) {
        HomeWorkQuestionFragment questionFragment = new HomeWorkQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("homeworkId", homeworkId);
        questionFragment.setArguments(bundle);
        return questionFragment;
    }
}
