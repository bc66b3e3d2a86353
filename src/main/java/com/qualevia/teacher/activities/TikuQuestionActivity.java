/*
 * Shows one question from a sub-task together with class statistics. The launching intent carries
 * a SubTask and an AxtQuestion. initData creates a WebView inside the container and then fetches
 * the question's statistics and details from TeacherApi. The callback turns the result into an
 * HTML string in the content buffer, holding the knowledge name, stem, lettered options, answer
 * and explanation as paragraphs, and loads it into the WebView. Three text views show the answer
 * count, correct rate and average time. The WebView is created in initData and torn down in
 * onDestroy, so those two methods share its lifecycle.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.models.AxtQuestion;
import com.qualevia.teacher.models.QuestionDetails;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.models.Task;
import com.qualevia.teacher.util.ServerConfig;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

public class TikuQuestionActivity extends BaseActivity {

    /**
     * Extra key for the SubTask; start writes it and initData reads it back, so both sides must
     * use this constant.
     */
    public static final String HOMEWORK_TAG = "homework_tag";
    /**
     * Extra key for the AxtQuestion, used the same way as HOMEWORK_TAG.
     */
    public static final String AXTQUESTION_TAG = "axtquestion_tag";
    /**
     * Wraps text in a paragraph: replacing the asterisk with "A:x" gives "<p>A:x</p>".
     */
    public static final String PARAGRAPH_TEMPLATE = "<p>*</p>";
    @BindView(R.id.container)
    FrameLayout wrapWebView;
    SubTask subTask;
    @BindView(R.id.answer_num)
    TextView answerNum;
    @BindView(R.id.rightRate)
    TextView rightRate;
    @BindView(R.id.average_time)
    TextView averageTime;
    WebView webView;
    AxtQuestion question;
    /**
     * Holds the HTML built in the statistics callback; initData creates it once and after that it
     * is only appended to.
     */
    StringBuilder content;

    /**
     * initData reads both objects back with getSerializableExtra, so they travel as Serializable
     * extras.
     */
    public static void start(Context context, SubTask subTask, AxtQuestion question) {
        Intent intent = new Intent(context, TikuQuestionActivity.class);
        intent.putExtra(HOMEWORK_TAG, subTask);
        intent.putExtra(AXTQUESTION_TAG, question);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before destroy is called. The null check
        // covers an activity that never reached initData, and clearing the field prevents later
        // use.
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
        // Built on the application context and attached to the container in code rather than
        // declared in the layout; onDestroy undoes both steps.
        webView = new WebView(getApplicationContext());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        // WRAP_CONTENT height lets the page grow to fit its content inside the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) ;
        wrapWebView.addView(webView, params);

        subTask = (SubTask) intent.getSerializableExtra(HOMEWORK_TAG);
        question = (AxtQuestion) intent.getSerializableExtra(AXTQUESTION_TAG);

        // Without a question there is nothing to title or fetch, so the screen stays empty.
        // subTask is not checked here and must be present, because its task is dereferenced below.
        if (question == null) {
            return;
        }

        // Type 1 is titled as a choice question and any other type as a subjective one. index is
        // zero-based, so index 0 shows as number 1.
        if (question.type == 1) {
            setTitle("选择题" + (question.index + 1));
        } else {
            setTitle("主观题" + (question.index + 1));
        }

        Task task = subTask.task;
        // ptype 1 selects homework_id and any other ptype selects preview_id as the first id of
        // the statistics request.
        long homeworkId = task.ptype == 1 ? task.homework_id : task.preview_id;
        TeacherApi.getQuestionStat(homeworkId, subTask.taskId, question.id)
                .compose(getIoToMainTransformer())
                .subscribe(new Subscriber<AxtQuestion>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AxtQuestion axtQuestion) {
                        // Everything below, including the statistics text views, runs only when
                        // details came back; otherwise content stays empty and nothing is loaded.
                        if (axtQuestion.questionDetails != null) {

                            QuestionDetails questionDetails = axtQuestion.questionDetails;

                            // The knowledge name always opens the page as its own paragraph.
                            content.append(PARAGRAPH_TEMPLATE.replace("*", questionDetails.knowledgeName));

                            // The stem is appended unchanged, without a paragraph wrapper.
                            if (!TextUtils.isEmpty(questionDetails.stem)) {
                                content.append(questionDetails.stem);
                            }

                            // Options A to F all follow this rule. If the text already has a <p>
                            // tag, each opening <p> gets the letter prefix, so "<p>x</p>" becomes
                            // "<p> A:x</p>"; plain text is wrapped by the template instead. Empty
                            // or null options are skipped, so a missing letter leaves no
                            // paragraph.
                            if (!TextUtils.isEmpty(questionDetails.optionA)) {
                                String op;
                                if (questionDetails.optionA.contains("<p>")) {
                                    op = questionDetails.optionA.replace("<p>", "<p> A:");
                                } else {
                                    op = PARAGRAPH_TEMPLATE.replace("*", "A:" +
                                            questionDetails.optionA);
                                }
                                content.append(op);
                            }

                            if (!TextUtils.isEmpty(questionDetails.optionB)) {
                                String op;
                                if (questionDetails.optionB.contains("<p>")) {
                                    op = questionDetails.optionB.replace("<p>", "<p> B:");
                                } else {
                                    op = PARAGRAPH_TEMPLATE.replace("*", "B:" +
                                            questionDetails.optionB);
                                }
                                content.append(op);
                            }

                            if (!TextUtils.isEmpty(questionDetails.optionC)) {
                                String op;
                                if (questionDetails.optionC.contains("<p>")) {
                                    op = questionDetails.optionC.replace("<p>", "<p> C:");
                                } else {
                                    op = PARAGRAPH_TEMPLATE.replace("*", "C:" +
                                            questionDetails.optionC);
                                }
                                content.append(op);
                            }

                            if (!TextUtils.isEmpty(questionDetails.optionD)) {
                                String op;
                                if (questionDetails.optionD.contains("<p>")) {
                                    op = questionDetails.optionD.replace("<p>", "<p> D:");
                                } else {
                                    op = PARAGRAPH_TEMPLATE.replace("*", "D:" +
                                            questionDetails.optionD);
                                }
                                content.append(op);
                            }

                            if (!TextUtils.isEmpty(questionDetails.optionE)) {
                                String op;
                                if (questionDetails.optionE.contains("<p>")) {
                                    op = questionDetails.optionE.replace("<p>", "<p> E:");
                                } else {
                                    op = PARAGRAPH_TEMPLATE.replace("*", "E:" +
                                            questionDetails.optionE);
                                }
                                content.append(op);
                            }
                            if (!TextUtils.isEmpty(questionDetails.optionF)) {
                                String op;
                                if (questionDetails.optionF.contains("<p>")) {
                                    op = questionDetails.optionF.replace("<p>", "<p> F:");
                                } else {
                                    op = PARAGRAPH_TEMPLATE.replace("*", "F:" +
                                            questionDetails.optionF);
                                }
                                content.append(op);
                            }
                            // The answer is treated the same way, except that text already
                            // containing the word 答案 is kept without adding a second label.
                            if (!TextUtils.isEmpty(questionDetails.daan)) {
                                String op;
                                if (questionDetails.daan.contains("<p>")) {
                                    if (questionDetails.daan.contains("答案")) {
                                        op = questionDetails.daan;
                                    } else {
                                        op = questionDetails.daan.replace("<p>", "<p>答案:");
                                    }

                                } else {
                                    if (questionDetails.daan.contains("答案")) {
                                        op = PARAGRAPH_TEMPLATE.replace("*", questionDetails.daan);
                                    } else {
                                        op = PARAGRAPH_TEMPLATE.replace("*", "答案:" +
                                                questionDetails.daan);
                                    }

                                }
                                content.append(op);
                            }

                            // The explanation follows the same rule as the answer, keyed on the
                            // word 解析.
                            if (!TextUtils.isEmpty(questionDetails.jiexi)) {
                                String op;
                                if (questionDetails.jiexi.contains("<p>")) {
                                    if (questionDetails.jiexi.contains("解析")) {
                                        op = questionDetails.jiexi;
                                    } else {
                                        op = questionDetails.jiexi.replace("<p>", "<p>解析:");
                                    }

                                } else {
                                    if (questionDetails.jiexi.contains("解析")) {
                                        op = PARAGRAPH_TEMPLATE.replace("*",
                                                questionDetails.jiexi);
                                    } else {
                                        op = PARAGRAPH_TEMPLATE.replace("*", "解析:" +
                                                questionDetails.jiexi);
                                    }

                                }
                                content.append(op);
                            }

                            Logger.d(content.toString());


                            answerNum.setText(axtQuestion.finishCount + "人作答");
                            // The cast to int drops any fractional part of the rate before it is
                            // shown.
                            rightRate.setText("正确率" + (int) axtQuestion.rightRate + "%");
                            // The code treats min and sec as one total that is divided by
                            // finishCount. For example, 5 min 30 s over 3 answers gives 330 / 3 =
                            // 110 s per student, shown as 1:50.
                            int total = axtQuestion.min * 60 + axtQuestion.sec;
                            // This guard avoids dividing by zero when nobody has answered.
                            if (axtQuestion.finishCount > 0) {
                                int avg = total / axtQuestion.finishCount;
                                int min = avg / 60;
                                int sec = avg % 60;
                                // Seconds below 10 are zero-padded, so 65 s shows as 1:05.
                                averageTime.setText("平均用时" + min + ":" + (sec < 10 ?
                                        "0" + sec : sec));
                            } else {
                                averageTime.setText("平均用时0:00");
                            }

                        }

                        if (content.length() > 0) {
                            // The base URL is appId cut just before "/apiTeacher/", so relative
                            // links and images in the HTML resolve against that server root. appId
                            // must contain that segment, or substring throws.
                            String url = ServerConfig.appId.substring(0, ServerConfig.appId
                                    .indexOf("/apiTeacher/"));
                            // A null MIME type makes the WebView treat the data as text/html. The
                            // utf-8 encoding lets the non-ASCII labels decode as written.
                            webView.loadDataWithBaseURL(url, content.toString(), null, "utf-8",
                                    null);
                        }


                    }
                });
    }
}
