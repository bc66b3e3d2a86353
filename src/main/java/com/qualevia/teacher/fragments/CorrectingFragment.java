/*
 * Shows one student's answers to a question and lets the teacher grade them A to D, add a text
 * comment, or draw on the answer image and upload the result. The ids from newInstance drive the
 * first loadData3 fetch, which fills fragmentData; bindData then chooses between the grade panel
 * and the letter buttons. Each grade, comment or uploaded image is saved through submitGrade, and
 * each successful save calls loadData3 again, so the screen re-reads server state after every
 * change. currentIndex starts at 0 and is set when a row's markup button is tapped; later grades
 * and uploads apply to that answer entry.
 */
package com.qualevia.teacher.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.PositionHolder;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.CorrtingFragmentModels;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.QuestionReadOver;
import com.qualevia.teacher.views.adapters.StudentAnswerAdapter;
import com.qualevia.teacher.views.dialog.CommentInputDialog;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.rxbus.RxBus;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CorrectingFragment extends BaseFragment {
    @BindView(R.id.correcting_a)
    TextView correctingA;
    @BindView(R.id.correcting_b)
    TextView correctingB;
    @BindView(R.id.correcting_c)
    TextView correctingC;
    @BindView(R.id.correcting_d)
    TextView correctingD;
    @BindView(R.id.ablew_id)
    RelativeLayout ablewId;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.correcting)
    TextView correcting;
    @BindView(R.id.add_correcting)
    TextView addCorrecting;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.add_correcting_ll)
    LinearLayout addCorrectingLl;
    /**
     * Tags the DoodleActivity launch so that onActivityResult can recognise the returned marked-up
     * image.
     */
    public static final int REQUEST_CODE_DOODLE = 101;
    /**
     * Holds the last loaded answer detail and stays null until the first load succeeds.
     * selectAnswer ignores a grade until then; the comment dialog and uploadImage read it too, so
     * they rely on a load having completed first.
     */
    private CorrtingFragmentModels.DataEntity fragmentData;
    public static boolean shouldLoadOnStart = true;
    StudentAnswerAdapter answerAdapter;
    String questionId;
    String taskId;
    String studentId;
    /**
     * Path of the answer image that Glide downloaded on the worker thread in the markup flow; it
     * is only passed on to DoodleActivity.
     */
    String imagePath;
    // 当前操作的学生答案下标
    private int currentIndex;


    @Override
    public int getLayoutId() {
        return R.layout.correcting_item_viewpager;
    }


    @Override
    public void initData() {
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        answerAdapter = new StudentAnswerAdapter(getActivity());
        // Only taps on the row's R.id.addcorrect child reach the listener below.
        answerAdapter.addChildClickViewIds(new int[]{R.id.addcorrect});
        answerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CorrtingFragmentModels.DataEntity.TaskStudentAnswersEntity> answers = answerAdapter.getData();
                // Set before the worker thread starts, so the later upload and submitGrade target
                // this row even if the editor takes a while.
                currentIndex = position;
                // future.get() blocks until the download finishes, so the fetch runs on its own
                // thread instead of the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A row with no stored answer path opens no editor.
                        if (TextUtils.isEmpty(answers.get(position).getStudentAnswer())) {
                            showToast("学生答案不存在");
                            return;
                        }


                        // The URL is AppConfig.imageBaseUrl joined to the answer's stored relative
                        // path, and downloadOnly returns a Future for the local file.
                        Future future = Glide
                                .with(getContext())
                                .load(AppConfig.imageBaseUrl + answers.get(position).getStudentAnswer())
                                .downloadOnly(500, 500);
                        // If the download fails or is interrupted, the stack trace is printed and
                        // no editor opens.
                        try {
                            File file = (File) future.get();
                            imagePath = file.getAbsolutePath();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            return;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }

                        // The editor opens full screen on the downloaded file, with a red pen of
                        // unit size 6 and scalable items.
                        DoodleParams params = new DoodleParams();
                        params.mIsFullScreen = true;
                        params.mImagePath =imagePath;
                        params.mPaintUnitSize = 6;
                        params.mPaintColor = Color.RED;
                        params.mSupportScaleItem = true;
                        Intent intent = new Intent(getContext(), DoodleActivity.class);
                        // DoodleActivity reads its configuration from this extra key.
                        intent.putExtra("key_doodle_params", params);
                        // The edited image comes back through onActivityResult under
                        // REQUEST_CODE_DOODLE.
                        startActivityForResult(intent, REQUEST_CODE_DOODLE);
                    }
                }).start();

            }
        });
        recy.setAdapter(answerAdapter);

    }

    @Override
    public void loadData() {
        // Without arguments each id becomes an empty string, and a Bundle that lacks the key
        // yields null.
        taskId = getArguments() != null ? getArguments().getString("taskId") : "";
        studentId = getArguments() != null ? getArguments().getString("studentId") : "";
        questionId = getArguments() != null ? getArguments().getString("questionId") : "";
        loadData3();
    }


    /**
     * Before the first successful load the ids come from the arguments. Afterwards they are taken
     * from the answer entry at currentIndex, so the fields follow the last row tapped. For
     * example, after tapping row 2 the reload asks for row 2's task, student and question.
     * currentIndex must therefore be a valid index into the loaded list.
     */
    protected void loadData3() {
        if (fragmentData != null) {
            taskId = fragmentData.getTaskStudentAnswers().get(currentIndex).getTaskId();
            studentId = fragmentData.getTaskStudentAnswers().get(currentIndex).getStudentId();
            questionId = fragmentData.getTaskStudentAnswers().get(currentIndex).getQuestionId();
        }

        // Work starts on the io scheduler. The last observeOn decides where the callbacks run, so
        // onNext and onError run on the main thread and may touch views.
        TeacherRepository.getUserApi()
                .getStudentAnswer(taskId, studentId, questionId, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CorrtingFragmentModels>() {
                    @Override
                    public void onNext(CorrtingFragmentModels correctFragmentModels) {
                        if (fragmentData != null) fragmentData = null;
                        // The cached detail is replaced as a whole, and bindData then refreshes
                        // the list and the panels from it.
                        fragmentData = correctFragmentModels.getData();
                        bindData(fragmentData);

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure fragmentData and the views keep their previous state.
                        showToast("请求失败");
                    }
                });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Switches straight to the grade panel with the given label. submitGrade calls it after a
     * successful save, before the reload has returned.
     */
    public void showGrade(String text) {
        addCorrectingLl.setVisibility(View.VISIBLE);
        selectLl.setVisibility(View.GONE);
        correcting.setText(text);
    }

    /**
     * Maps "A" to "D" onto grades 0 to 3, highlights the pressed button, resets the other three,
     * and submits that grade for the entry at currentIndex. For example, "C" gives index 2, so
     * correctingC is highlighted and submitGrade is called with grade 2. Any other string gives -1
     * and nothing happens. The highlight is applied before the server answers and stays in place
     * if the save fails.
     */
    public void selectAnswer(String answer) {
        if (fragmentData == null) {
            return;
        }
        List<CorrtingFragmentModels.DataEntity.TaskStudentAnswersEntity> list = fragmentData.getTaskStudentAnswers();
        int index;
        switch (answer) {
            case "A":
                index = 0;
                break;
            case "B":
                index = 1;
                break;
            case "C":
                index = 2;
                break;
            case "D":
                index = 3;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                correctingA.setBackgroundResource(R.drawable.correcting_select_shape);
                correctingA.setTextColor(getResources().getColor(R.color.white));
                correctingB.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingB.setTextColor(getResources().getColor(R.color.no_select_tv));
                correctingC.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingC.setTextColor(getResources().getColor(R.color.no_select_tv));
                correctingD.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingD.setTextColor(getResources().getColor(R.color.no_select_tv));
                submitGrade(list.get(currentIndex).getTaskId(), list.get(currentIndex).getQuestionId(), list.get(currentIndex).getStudentId(), 0, "", "");
                break;
            case 1:
                correctingB.setBackgroundResource(R.drawable.correcting_select_shape);
                correctingB.setTextColor(getResources().getColor(R.color.white));
                correctingA.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingA.setTextColor(getResources().getColor(R.color.no_select_tv));
                correctingC.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingC.setTextColor(getResources().getColor(R.color.no_select_tv));
                correctingD.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingD.setTextColor(getResources().getColor(R.color.no_select_tv));
                submitGrade(list.get(currentIndex).getTaskId(), list.get(currentIndex).getQuestionId(), list.get(currentIndex).getStudentId(), 1, "", "");
                break;
            case 2:
                correctingC.setBackgroundResource(R.drawable.correcting_select_shape);
                correctingC.setTextColor(getResources().getColor(R.color.white));
                correctingA.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingA.setTextColor(getResources().getColor(R.color.no_select_tv));
                correctingB.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingB.setTextColor(getResources().getColor(R.color.no_select_tv));
                correctingD.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingD.setTextColor(getResources().getColor(R.color.no_select_tv));
                submitGrade(list.get(currentIndex).getTaskId(), list.get(currentIndex).getQuestionId(), list.get(currentIndex).getStudentId(), 2, "", "");
                break;
            case 3:
                correctingD.setBackgroundResource(R.drawable.correcting_select_shape);
                correctingD.setTextColor(getResources().getColor(R.color.white));
                correctingA.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingA.setTextColor(getResources().getColor(R.color.no_select_tv));
                correctingB.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingB.setTextColor(getResources().getColor(R.color.no_select_tv));
                correctingC.setBackgroundResource(R.drawable.correcting_no_shape);
                correctingC.setTextColor(getResources().getColor(R.color.no_select_tv));
                submitGrade(list.get(currentIndex).getTaskId(), list.get(currentIndex).getQuestionId(), list.get(currentIndex).getStudentId(), 3, "", "");
                break;
        }

    }

    @OnClick({R.id.correcting_a, R.id.correcting_b, R.id.correcting_c, R.id.correcting_d, R.id.correcting,
            R.id.add_correcting, R.id.next})
    public void onViewClicked(View view) {

        // The four letter buttons grade the answer. The grade label reopens the letter buttons,
        // the comment button opens the dialog, and next posts a bus event.
        switch (view.getId()) {

            case R.id.correcting_a:
                selectAnswer("A");
                break;
            case R.id.correcting_b:
                selectAnswer("B");
                break;
            case R.id.correcting_c:
                selectAnswer("C");
                break;
            case R.id.correcting_d:
                selectAnswer("D");
                break;
            case R.id.correcting:
                // Only swaps the panels so the teacher can grade again; nothing is sent until a
                // letter is pressed.
                addCorrectingLl.setVisibility(View.GONE);
                selectLl.setVisibility(View.VISIBLE);
                break;
            case R.id.add_correcting:
                // A comment is sent with grade 4, which submitGrade turns into a null answerGrade,
                // so the request carries only the comment. It uses the id fields, which loadData3
                // syncs to the currentIndex entry after a load.
                CommentInputDialog dialog = new CommentInputDialog(getContext());
                dialog.setCommentListener(new CommentInputDialog.OnCommentActionListener() {
                    @Override
                    public void onSubmit(String content) {
                        submitGrade(taskId, questionId, studentId, 4, content, "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
                // Prefills the dialog with the current comment, which needs fragmentData from a
                // completed load.
                dialog.showInput(fragmentData.getComment());
                break;
            case R.id.next:
                // This fragment only posts an empty PositionHolder on the default RxBus; any
                // response to it comes from subscribers.
                RxBus.getDefault().post(new PositionHolder());
                break;
        }
    }


    /**
     * The bundle keys must match the ones loadData reads.
     */
    public static CorrectingFragment newInstance(String taskIds, String studentIds, String questionIds) {
        CorrectingFragment correctingFragment = new CorrectingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskIds);
        bundle.putString("studentId", studentIds);
        bundle.putString("questionId", questionIds);
        correctingFragment.setArguments(bundle);
        return correctingFragment;
    }

    /**
     * Only the first answer's grade picks the panel and its label. A null or empty list leaves the
     * adapter and both panels as they were. A grade outside 0 to 3 shows the grade panel with
     * whatever label it had before.
     */
    private void bindData(CorrtingFragmentModels.DataEntity data) {
        List<CorrtingFragmentModels.DataEntity.TaskStudentAnswersEntity> list = data.getTaskStudentAnswers();
        if (list != null && list.size() > 0) {
            answerAdapter.setList(list);
            if (list.get(0).getAnswerGrade() != null) {
                selectLl.setVisibility(View.GONE);
                addCorrectingLl.setVisibility(View.VISIBLE);
                int grade = list.get(0).getAnswerGrade();
                switch (grade) {
                    case 0:
                        correcting.setText("A级");
                        break;
                    case 1:
                        correcting.setText("B级");
                        break;
                    case 2:
                        correcting.setText("C级");
                        break;
                    case 3:
                        correcting.setText("D级");
                        break;
                }
                // 已有评语时先移除旧的评语 footer
                if (addCorrecting.getText().toString().trim().equals("修改评语")) {
                    answerAdapter.removeAllFooterView();
                }
                // The footer is added only for a non-empty comment, and after that the button text
                // stays "修改评语", so the next bind removes the footer before adding a new one.
                if (!TextUtils.isEmpty(data.getComment())) {
                    addCorrecting.setText("修改评语");
                    answerAdapter.addFooterView(createCommentView(data.getComment()));
                }

            } else {
                addCorrectingLl.setVisibility(View.GONE);
                selectLl.setVisibility(View.VISIBLE);
            }
        }
    }

    private View createCommentView(String comment) {
        // recy is passed only as the layout-params parent, with attach set to false; the adapter
        // attaches the footer itself.
        View footerView = getLayoutInflater().inflate(R.layout.teacher_correct, recy, false);
        TextView commentTv = footerView.findViewById(R.id.correct_tv);
        commentTv.setText(comment);
        return footerView;
    }


    /**
     * A grade below 4 is sent as answerGrade, and 4 or above is sent as null; the shown callers
     * use 4 for a comment-only save and for an uploaded image. studentAnser carries the path
     * string returned by the upload, and the object is sent as a UTF-8 JSON body.
     */
    public void submitGrade(String taskId, String questionId, String studentId, int grade, String comment, String studentAnser) {
        QuestionReadOver over = new QuestionReadOver();
        over.setTaskId(taskId);
        over.setQuestionId(questionId);
        over.setStudentId(studentId);
        if (grade < 4) {
            over.setAnswerGrade(grade);
        } else {
            over.setAnswerGrade(null);
        }
        over.setComment(comment);
        over.setStudentAnswer(studentAnser);
        String json = new Gson().toJson(over);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        TeacherRepository.getUserApi().questionReadOver(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onNext(MaterialModels materialModels) {

                        // The response body is not inspected. Grades 0 to 3 update the label at
                        // once, grade 4 leaves it unchanged, and loadData3 then fetches the stored
                        // result.
                        switch (grade) {
                            case 0:
                                showGrade("A级");
                                break;
                            case 1:
                                showGrade("B级");
                                break;
                            case 2:
                                showGrade("C级");
                                break;
                            case 3:
                                showGrade("D级");
                                break;
                        }
                        loadData3();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed save only shows a toast, so a letter highlight set by
                        // selectAnswer stays on screen.
                        throwable.printStackTrace();
                        showToast("请求失败");
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the markup result is handled. Missing data is ignored. RESULT_OK with a non-empty
        // "key_image_path" starts the upload, and -111 from the editor shows a save-failure toast.
        // Any other code is silent.
        switch (requestCode) {
            case REQUEST_CODE_DOODLE:
                if (data == null) {
                    return;
                }
                if (resultCode == Activity.RESULT_OK) {
                    String uri = data.getStringExtra("key_image_path");
                    if (TextUtils.isEmpty(uri)) {
                        return;
                    }
                    uploadImage(uri);
                } else if (resultCode == -111) {
                    Toast.makeText(getContext(), "保存失败" , Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /**
     * Uploads the edited file, and the returned string is saved as the studentAnswer of the
     * currentIndex entry with grade 4. bindUntilDestroyView stops delivery once the view is
     * destroyed. The success path reads fragmentData, so a load must have completed first.
     */
    private void uploadImage(String uri) {

        TeacherRepository
                .uploadMultipartFile(new File(uri), UserManager.getInstance().getUser().token)
                .compose(this.<String>bindUntilDestroyView())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        List<CorrtingFragmentModels.DataEntity.TaskStudentAnswersEntity> list = fragmentData.getTaskStudentAnswers();
                        submitGrade(list.get(currentIndex).getTaskId(), list.get(currentIndex).getQuestionId(), list.get(currentIndex).getStudentId(), 4, "", s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Upload errors are shown with the throwable's own message, and nothing is
                        // submitted.
                        showMessage(throwable.getMessage());

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }
}
