/*
 * Shows one homework question with its class statistics. start puts a homework id and a
 * serializable question into the intent. initData adds a WebView to the container and sets a title
 * from the question's type and index. It then asks TeacherApi for the question detail and, on the
 * main thread, builds HTML in content from the knowledge name, stem, options and two trailing
 * sections, and loads it against a base URL taken from ServerConfig. onDestroy detaches and
 * destroys the WebView that initData created.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.models.AxtQuestion;
import com.qualevia.teacher.models.QuestionDetails;
import com.qualevia.teacher.util.ServerConfig;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

public class QuestionActivity extends BaseActivity {
    public static final String HOMEWORK_TAG = "homework_tag";
    public static final String AXTQUESTION_TAG = "axtquestion_tag";
    /**
     * Wraps a plain value in a paragraph by swapping the single * for the text, so x becomes
     * <p>x</p>.
     */
    public static final String PARAGRAPH_TEMPLATE = "<p>*</p>";


    long homeworkId;
    AxtQuestion question;
    @BindView(R.id.answer_num)
    TextView answerNum;
    @BindView(R.id.average_time)
    TextView averageTime;
    @BindView(R.id.rightRate)
    TextView rightRate;
    /**
     * Not bound from the layout. It is built in code in initData and released in onDestroy, so it
     * is null before initData and after onDestroy.
     */
    WebView webView;
    @BindView(R.id.container)
    FrameLayout wrapWebView;
    /**
     * Holds the HTML for the WebView. initData creates it empty and onNext only appends to it.
     */
    StringBuilder content;

    public static void start(Context context, long homeworkId, AxtQuestion question) {
        Intent starter = new Intent(context, QuestionActivity.class);
        starter.putExtra(HOMEWORK_TAG, homeworkId);
        starter.putExtra(AXTQUESTION_TAG, question);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from the container it was added to in initData before destroy is
        // called. The null check skips this when initData never created it.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        content = new StringBuilder();
        // Built on the application context, so the view keeps no reference to this activity.
        // JavaScript is enabled for any scripts in the question HTML.
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Full width, with height wrapping the page, so the WebView takes only as much of the
        // container as the question needs.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wrapWebView.addView(webView, layoutParams);

        // A missing homework id reads as 0. A missing question leaves the screen with no title and
        // sends no request.
        homeworkId = intent.getLongExtra(HOMEWORK_TAG, 0L);
        question = (AxtQuestion) intent.getSerializableExtra(AXTQUESTION_TAG);
        if (question != null) {
            // Type 1 gets the 选择题 prefix and every other type gets 主观题. index is zero-based, so
            // index 0 is shown as 1.
            if (question.type == 1) {
                setTitle("选择题" + (question.index + 1));
            } else {
                setTitle("主观题" + (question.index + 1));
            }

            // The transformer moves the result onto the main thread, where the views below are
            // updated. onError and onCompleted do nothing, so a failed request leaves the page and
            // the counters untouched.
            TeacherApi.getQuestionDetail(homeworkId, question.id).compose(getIoToMainTransformer()).subscribe(new Subscriber<AxtQuestion>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(AxtQuestion question) {

                    // This parameter shadows the field, so the statistics below come from the
                    // server's copy of the question, not from the intent extra.
                    QuestionDetails details = question.questionDetails;

                    if (details != null) {
                        // The knowledge name always comes first, as a paragraph of its own,
                        // followed by the stem as given.
                        content.append(PARAGRAPH_TEMPLATE.replace("*", details.knowledgeName));
                        if (!TextUtils.isEmpty(details.stem)) {
                            content.append(details.stem);
                        }

                        // An option that already holds HTML gets its letter inserted after every
                        // <p>, so <p>x</p> becomes <p> A:x</p>. Plain text is wrapped instead, so
                        // x becomes <p>A:x</p>. Empty or null options are skipped, so a question
                        // with only A and B shows two option lines. Options C to F below follow
                        // the same rule.
                        if (!TextUtils.isEmpty(details.optionA)) {
                            String optionA = details.optionA.contains("<p>") ? details.optionA.replace("<p>", "<p> A:") : PARAGRAPH_TEMPLATE.replace("*", "A:" + details.optionA);
                            content.append(optionA);
                        }
                        if (!TextUtils.isEmpty(details.optionB)) {
                            String optionB = details.optionB.contains("<p>") ? details.optionB.replace("<p>", "<p> B:") : PARAGRAPH_TEMPLATE.replace("*", "B:" + details.optionB);
                            content.append(optionB);
                        }
                        if (!TextUtils.isEmpty(details.optionC)) {
                            String optionC = details.optionC.contains("<p>") ? details.optionC.replace("<p>", "<p> C:") : PARAGRAPH_TEMPLATE.replace("*", "C:" + details.optionC);
                            content.append(optionC);
                        }
                        if (!TextUtils.isEmpty(details.optionD)) {
                            String optionD = details.optionD.contains("<p>") ? details.optionD.replace("<p>", "<p> D:") : PARAGRAPH_TEMPLATE.replace("*", "D:" + details.optionD);
                            content.append(optionD);
                        }

                        if (!TextUtils.isEmpty(details.optionE)) {
                            String optionE = details.optionE.contains("<p>") ? details.optionE.replace("<p>", "<p> E:") : PARAGRAPH_TEMPLATE.replace("*", "E:" + details.optionE);
                            content.append(optionE);
                        }

                        if (!TextUtils.isEmpty(details.optionF)) {
                            String optionF = details.optionF.contains("<p>") ? details.optionF.replace("<p>", "<p> F:") : PARAGRAPH_TEMPLATE.replace("*", "F:" + details.optionF);
                            content.append(optionF);
                        }

                        // There are four cases. HTML that already contains 答案 is used as is, and
                        // other HTML gets 答案: after every <p>. Plain text that contains 答案 is only
                        // wrapped, and other plain text is wrapped with the prefix, so B becomes
                        // <p>答案:B</p>.
                        if (!TextUtils.isEmpty(details.daan)) {
                            String daan = details.daan.contains("<p>") ? ((details.daan.contains("答案") ? (details.daan) : details.daan.replace("<p>", "<p>答案:"))) : ((details.daan.contains("答案") ? (PARAGRAPH_TEMPLATE.replace("*", details.daan)) : PARAGRAPH_TEMPLATE.replace("*", "答案:" + details.daan)));
                            content.append(daan);
                        }
                        // Same four cases as the block above, keyed on 解析 instead.
                        if (!TextUtils.isEmpty(details.jiexi)) {
                            String jiexi = details.jiexi.contains("<p>") ? ((details.jiexi.contains("解析") ? (details.jiexi) : details.jiexi.replace("<p>", "<p>解析:"))) : ((details.jiexi.contains("解析") ? (PARAGRAPH_TEMPLATE.replace("*", details.jiexi)) : PARAGRAPH_TEMPLATE.replace("*", "解析:" + details.jiexi)));
                            content.append(jiexi);
                        }
                        Logger.d(content.toString(), new Object[0]);
                        // The counters are set only when details exist, so a response without
                        // details leaves them as they were.
                        answerNum.setText(question.finishCount + "人作答");
                        // The rate is cast to int, which truncates, so 87.9 is shown as 87.
                        rightRate.setText("正确率" + (int) question.rightRate + "%");
                        // Seconds are padded to two digits: min 2 and sec 5 give 2:05, and sec 12
                        // gives 2:12. With no finishers a fixed zero time is shown instead.
                        if (question.finishCount > 0) {
                            averageTime.setText("平均用时" + question.min + ":" + (question.sec < 10 ? "0" + question.sec : question.sec));
                        } else {
                            averageTime.setText("平均用时0:00");
                        }
                    }

                    // When details are absent, content is still empty and nothing is loaded.
                    if (content.length() > 0) {
                        String url = ServerConfig.appId;

                        // The base is everything in ServerConfig.appId before the first
                        // /apiTeacher/. Relative links and images in the HTML resolve against that
                        // server root.
                        String baseUrl = url.substring(0, url.indexOf("/apiTeacher/"));

                        // A null MIME type makes the WebView treat the data as text/html, and the
                        // bytes are read as UTF-8.
                        webView.loadDataWithBaseURL(baseUrl, content.toString(), null, "utf-8", null);
                    }
                }
            });
        }
    }

}
