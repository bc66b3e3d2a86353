/*
 * Lets a teacher build and publish a task around one attached item: a weike, voice clip,
 * discussion, material, photo or video. initData reads the launch bundle and fills the item card;
 * for voice, photo and video it also starts uploadFile, and a successful upload stores the
 * returned id in dataId. The chosen classes come back through onActivityResult, and start and end
 * times arrive as DateCount events on RxBus. onPublishTaskClik checks the name, classes, end time
 * and any pending upload, then builds a form map whose keys depend on fromTag and submits it; on
 * success it posts Blank and finishes.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.FileRequestBody;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.Blank;
import com.qualevia.teacher.events.DateCount;
import com.qualevia.teacher.fragments.EditDateIosStyleFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.MaterialModel;
import com.qualevia.teacher.models.SubGrade;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.models.WeiKe;

import app.rxbus.RxBus;
import common.base.lib.util.DateUtil;
import app.util.StringUtil2;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import rx.Subscriber;
import rx.functions.Action1;

public class AddTaskActivity extends BaseActivity {
    /**
     * Keys for the bundle that launch wraps under TASK_BUNDLE_KEY; initData reads the item data
     * stored under them.
     */
    public static final String WEIKE_TAG_KEY = "WEIKE_TAG";
    public static final String TASK_BUNDLE_KEY = "task_bundle_tag";
    public static final String FROM_TAG_KEY = "from_tag";
    public static final String DATA_PATH_KEY = "data_path";
    public static final String DATA_ID_KEY = "data_id";
    public static final String MATERIAL_TYPE_KEY = "material_type";
    public static final String MATERIAL_MODEL_KEY = "material_model";
    public static final String PHOTO_TAG_KEY = "photo_tag";
    public static final String WEIKE_PATH_TAG_KEY = "weike_path_tag";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.task_name)
    EditText taskName;
    @BindView(R.id.task_class)
    TextView taskClass;
    @BindView(R.id.task_start_time)
    TextView taskStartTime;
    @BindView(R.id.task_end_time)
    TextView taskEndTime;
    @BindView(R.id.weike_type)
    ImageView weikeType;
    @BindView(R.id.weike_name)
    TextView weikeName;
    @BindView(R.id.weike_state)
    TextView weikeState;
    @BindView(R.id.upload_state)
    TextView uploadState;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.weike_upload)
    TextView weikeUpload;
    @BindView(R.id.publish_task)
    Button publishTask;
    // Kind of attached item: 1/2 weike, 3 course weike, 4 voice, 5 discussion, 6 material, 7 photo, 8 video
    int fromTag;
    /**
     * Epoch milliseconds as a decimal string, empty until an end time is picked; onPublishTaskClik
     * refuses to publish while it is empty.
     */
    String endTimeStamp = "";
    /**
     * initData sets this to the current time, so the start time is never empty even if the user
     * never picks one.
     */
    String startTimeStamp = "";
    /**
     * Stays null until the class screen returns resultCode 10; publishing requires it to be
     * non-null and non-empty.
     */
    ArrayList<SubGrade> selectedGrades;
    User currentUser;
    Calendar startCalendar;
    Calendar endCalendar;
    /**
     * Server id of the attached item. For tag 6 it comes from the bundle; for tags 4, 7 and 8 it
     * is only set when uploadFile succeeds, and publishing waits for it.
     */
    String dataId;
    int materialType;
    /**
     * previewId, type and taskId come from the bundle for tags 3 and 5 and are sent as they are;
     * for tags 1 and 2, type is forced to 2 at publish time.
     */
    long previewId;
    int type;
    String taskId;
    private WeiKe weiKe;

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // The count field picks the target: 1 updates the end time and 0 the start time, and any
        // other count is ignored. bindToLifecycle ends the subscription with the activity.
        RxBus.getDefault().ofType(DateCount.class).compose(bindToLifecycle()).subscribe(new Action1<DateCount>() {
            @Override
            public void call(DateCount dateCount) {
                Logger.d("DateEvent-->", new Object[0]);
                Calendar calendar = dateCount.date;
                if (dateCount.count == 1) {
                    endCalendar = calendar;
                    // Stores the event's time as epoch milliseconds, for example a Calendar at
                    // 1,700,000,000,000 ms becomes the string "1700000000000".
                    endTimeStamp = calendar.getTime().getTime() + "";
                    taskEndTime.setText(DateUtil.format(calendar.getTime(), "yyyy-MM-dd HH:mm"));
                    // Only the end label is turned black here; the start label keeps its layout
                    // color.
                    taskEndTime.setTextColor(Color.BLACK);
                }
                if (dateCount.count == 0) {
                    startCalendar = calendar;
                    startTimeStamp = calendar.getTime().getTime() + "";
                    taskStartTime.setText(DateUtil.format(calendar.getTime(), "yyyy-MM-dd HH:mm"));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 10 is handled, whatever the requestCode, and the intent is expected to
        // carry the list under "select_grade_tag".
        if (resultCode == 10) {
            selectedGrades = (ArrayList<SubGrade>) data.getSerializableExtra("select_grade_tag");
            if (selectedGrades != null) {
                StringBuilder builder = new StringBuilder();
                for (SubGrade stringEntity : selectedGrades) {
                    builder.append(stringEntity.getLabel());
                    builder.append(",");
                }
                // Drops the trailing comma, so labels "A","B" become "A,B". An empty list has no
                // comma and leaves the builder empty.
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.lastIndexOf(","));
                }
                taskClass.setText(builder.toString());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views before initData and the click handlers can use them.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.task_end_time)
    public void onEndTimeClick() {
        // The current start time is passed as the first calendar, and the third argument, 1, is
        // the same value subscribeEvents treats as the end-time count.
        EditDateIosStyleFragment.newInstance(startCalendar, null, 1).show(getSupportFragmentManager(), "EditDateIosStyleFragment");
    }

    @OnClick(R.id.publish_task)
    public void onPublishTaskClik() {
        // Validation runs in order and stops at the first failure with a tip: name present, at
        // most 20 chars, accepted by isAccountName, classes chosen, end time chosen and not in the
        // past, upload finished.
        String taskName1 = taskName.getText().toString();
        if (TextUtils.isEmpty(taskName1)) {
            showTip("请填写任务名称");
            return;
        }
        if (taskName1.length() > 20) {
            showTip("请输入20字以内的任务名称");
            return;
        }

        if (!StringUtil2.isAccountName(taskName1)) {
            showTip("请勿输入非法字符");
            return;
        }

        if (selectedGrades == null || selectedGrades.size() <= 0) {
            showTip("请选择班级");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (SubGrade stringEntity : selectedGrades) {
            builder.append(stringEntity.getId());
            builder.append(",");
        }
        // The list is known to be non-empty at this point, so a trailing comma always exists; ids
        // 3 and 5 give "3,5".
        builder.deleteCharAt(builder.lastIndexOf(","));
        String classId = builder.toString();
        Logger.d("classId-->" + classId, new Object[0]);
        if (TextUtils.isEmpty(endTimeStamp)) {
            showTip("请选择结束时间");
            return;
        }
        // compareTo against a fresh Calendar rejects an end time earlier than now, for example one
        // picked before the screen sat idle past it.
        if (endCalendar != null && endCalendar.compareTo(Calendar.getInstance()) < 0) {
            showTip("结束时间必须晚于当前时间！");
            return;
        }

        // For voice, photo and video, dataId is only filled in by a successful upload, so an empty
        // value means the upload is still running or has failed.
        if (fromTag == 4 && TextUtils.isEmpty(dataId)) {
            showTip("正在上传语音，请稍候");
            return;
        }
        if (fromTag == 7 && TextUtils.isEmpty(dataId)) {
            showTip("正在上传图片，请稍候");
            return;
        }
        if (fromTag == 8 && TextUtils.isEmpty(dataId)) {
            showTip("正在上传视频，请稍候");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("name", taskName1);
        map.put("classId", classId);
        map.put("start_time", startTimeStamp);
        map.put("end_time", endTimeStamp);
        // Sends the item card's displayed name, not the task name typed by the user.
        map.put("taskName", weikeName.getText().toString());
        map.put("teacherId", currentUser.user_id + "");
        // Each tag sets its own type and data fields: 1 and 2 send type 2 with the tag as
        // dataType, 3 and 5 send the bundle's previewId, taskId and type, 4 and 7 send type 5 with
        // dataType 1, 6 sends type 5 with the material type, and 8 sends type 2 with dataType 1.
        // Tag 0 adds nothing beyond the common fields.
        if (fromTag == 1 || fromTag == 2) {
            type = 2;
            map.put("type", type + "");
            map.put("dataType", fromTag + "");
            map.put("dataId", weiKe.id + "");
        } else if (fromTag == 3) {
            map.put("previewId", previewId + "");
            map.put("taskId", taskId + "");
            map.put("type", type + "");
        } else if (fromTag == 4) {
            map.put("dataId", dataId);
            map.put("type", 5 + "");
            map.put("dataType", 1 + "");
        } else if (fromTag == 5) {
            map.put("previewId", previewId + "");
            map.put("taskId", taskId + "");
            map.put("type", type + "");
        } else if (fromTag == 6) {
            map.put("dataType", materialType + "");
            map.put("type", 5 + "");
            map.put("dataId", dataId);
        } else if (fromTag == 7) {
            map.put("dataId", dataId);
            map.put("type", 5 + "");
            map.put("dataType", 1 + "");
        } else if (fromTag == 8) {
            map.put("dataId", dataId);
            map.put("type", 2 + "");
            map.put("dataType", 1 + "");
        }
        // Disabled until the request answers so a second tap cannot submit the form twice; both
        // onNext and onError turn it back on.
        publishTask.setClickable(false);
        TeacherApi.submitForm(map).compose(getIoToMainTransformer()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                publishTask.setClickable(true);
                showTip("发布任务成功");
                // Posts Blank on RxBus so other subscribers learn a task was published before this
                // screen closes.
                RxBus.getDefault().post(new Blank());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                showToast("发布任务失败");
                publishTask.setClickable(true);
            }
        });
    }

    @OnClick(R.id.task_class)
    public void onSelectClassClick() {
        SelectClassActivity.start(this);
    }

    @OnClick(R.id.task_start_time)
    public void onStartTimeClick() {
        // The lower bound is now and the upper bound is the current end time, so the picked start
        // cannot pass a chosen end; 0 is the count subscribeEvents reads as a start time.
        EditDateIosStyleFragment.newInstance(Calendar.getInstance(), endCalendar, 0).show(getSupportFragmentManager(), "EditDateIosStyleFragment");
    }

    @OnClick(R.id.task_name)
    public void onTaskNameClick() {
        taskName.setCursorVisible(true);
    }

    /**
     * Wraps the caller's bundle under the same key that initData reads as TASK_BUNDLE_KEY.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AddTaskActivity.class);
        intent.putExtra("task_bundle_tag", bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentUser = UserManager.getInstance().getUser();
        Bundle bundle = getIntent().getBundleExtra(TASK_BUNDLE_KEY);
        // A missing tag defaults to 0, which matches no branch below and leaves the card as laid
        // out.
        fromTag = bundle.getInt(FROM_TAG_KEY, 0);
        startCalendar = Calendar.getInstance();
        startTimeStamp = startCalendar.getTime().getTime() + "";
        progressBar.setVisibility(View.GONE);
        if (fromTag == 1 || fromTag == 2) {

            weiKe = (WeiKe) bundle.getSerializable(WEIKE_TAG_KEY);
            if (weiKe != null) {
                // Shows "name.ext" when an extension exists, otherwise just the name.
                if (TextUtils.isEmpty(weiKe.expandname)) {
                    weikeName.setText(weiKe.name);
                } else {
                    weikeName.setText(weiKe.name + "." + weiKe.expandname);
                }
            }

            progressBar.setVisibility(View.GONE);
            weikeUpload.setVisibility(View.GONE);
            weikeState.setVisibility(View.VISIBLE);
            if (fromTag == 1)
                weikeState.setText("我的微课");
            if (fromTag == 2)
                weikeState.setText("校本微课");

            weikeType.setImageResource(R.mipmap.ic_new_weike_task);
        } else {
            if (fromTag == 3) {
                taskId = bundle.getString("taskId");
                type = bundle.getInt("type");
                previewId = bundle.getLong("previewId");
                weikeName.setText(bundle.getString("name"));
                weikeState.setText("学堂微课");
                progressBar.setVisibility(View.GONE);
                weikeUpload.setVisibility(View.GONE);
            } else if (fromTag == 4) {
                final String dataPath = bundle.getString(DATA_PATH_KEY);
                weikeUpload.setVisibility(View.GONE);
                weikeType.setImageResource(R.mipmap.ic_voice_task);
                // The upload only starts when the path is set and the file exists; otherwise
                // dataId stays empty and publishing is blocked.
                if (!TextUtils.isEmpty(dataPath)) {
                    final File file = new File(dataPath);
                    if (file.exists()) {
                        weikeName.setText(file.getName());
                        uploadFile(file);
                        // The upload button is hidden now and only shown by uploadFile's onError,
                        // so this listener acts as a retry of the same file.
                        weikeUpload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                uploadFile(file);
                            }
                        });
                    }
                }
            } else if (fromTag == 5) {
                taskId = bundle.getString("taskId");
                type = bundle.getInt("type");
                previewId = bundle.getLong("previewId");
                weikeName.setText(bundle.getString("name"));
                weikeState.setText("讨论");
                progressBar.setVisibility(View.GONE);
                weikeUpload.setVisibility(View.GONE);
                weikeType.setImageResource(R.mipmap.ic_discuss_task);
            } else if (fromTag == 6) {
                dataId = bundle.getString(DATA_ID_KEY);
                materialType = bundle.getInt(MATERIAL_TYPE_KEY);
                progressBar.setVisibility(View.GONE);
                weikeUpload.setVisibility(View.GONE);
                MaterialModel model = (MaterialModel) bundle.getSerializable(MATERIAL_MODEL_KEY);
                // The icon is chosen by exact, case-sensitive extension: pdf, doc or docx, excel,
                // pptx, and mp3 or aac get fixed icons, png and jpg load the file's osspath as a
                // thumbnail, and anything else gets the generic material icon.
                weikeName.setText(model.name + "." + model.expandname);
                weikeState.setText("资料");
                if (TextUtils.equals("pdf", model.expandname)) {
                    weikeType.setImageResource(R.mipmap.ic_material_pdf);
                } else if (TextUtils.equals("png", model.expandname) || TextUtils.equals("jpg", model.expandname)) {
                    Glide.with(this).load(model.osspath).centerCrop().crossFade().thumbnail(0.5f).placeholder(R.mipmap.ic_photo_task).error(R.mipmap.ic_photo_task).into(weikeType);
                } else if (TextUtils.equals("doc", model.expandname)) {
                    weikeType.setImageResource(R.mipmap.ic_material_word);
                } else if (TextUtils.equals("docx", model.expandname)) {
                    weikeType.setImageResource(R.mipmap.ic_material_word);
                } else if (TextUtils.equals("excel", model.expandname)) {
                    weikeType.setImageResource(R.mipmap.ic_material_excel);
                } else if (TextUtils.equals("pptx", model.expandname)) {
                    weikeType.setImageResource(R.mipmap.ic_material_ppt);
                } else if (TextUtils.equals("mp3", model.expandname) || TextUtils.equals("aac", model.expandname)) {
                    weikeType.setImageResource(R.mipmap.ic_material_voice);
                } else {
                    weikeType.setImageResource(R.mipmap.ic_material_task);
                }
            } else if (fromTag == 7) {
                weikeType.setImageResource(R.mipmap.ic_photo_task);
                ArrayList<String> photoPaths = bundle.getStringArrayList(PHOTO_TAG_KEY);
                weikeUpload.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                if (photoPaths != null && photoPaths.size() > 0) {
                    // Only the first selected photo is shown and uploaded; the other paths are
                    // ignored.
                    String firstPath = photoPaths.get(0);
                    Glide.with(AddTaskActivity.this).load(firstPath).asBitmap()
                            .placeholder(R.mipmap.ic_photo_task)
                            .error(R.mipmap.ic_photo_task)
                            .into(weikeType);
                    final File file = new File(firstPath);
                    weikeName.setText(file.getName());
                    uploadFile(file);
                    weikeUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploadFile(file);
                        }
                    });
                }
            } else if (fromTag == 8) {
                weikeType.setImageResource(R.mipmap.ic_video_type);
                weikeUpload.setVisibility(View.GONE);
                // The label says upload in progress; uploadFile's onNext or onError replaces it.
                weikeState.setText("正在上传...");
                progressBar.setVisibility(View.GONE);
                final String path = bundle.getString(WEIKE_PATH_TAG_KEY);
                if (!TextUtils.isEmpty(path)) {
                    final File file = new File(path);
                    weikeName.setText(file.getName());
                    uploadFile(file);
                    weikeUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploadFile(file);
                        }
                    });
                }
            }
        }
    }

    private void uploadFile(File file) {
        // Uploads with user id 0 when no user is logged in. Progress callbacks move the bar, and
        // the subscriber toggles the card between uploading, success and failure; success stores
        // the returned id in dataId.
        TeacherApi.uploadFileWithProgress(file, currentUser == null ? 0L : currentUser.user_id,
                new FileRequestBody.ProgressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgressUpdate(int percentage) {
                        // Updates only when the value changes, so repeated reports of the same
                        // percentage neither log nor redraw.
                        if (percentage != progressBar.getProgress()) {
                            Logger.d("percentage-->" + percentage, new Object[0]);
                            progressBar.setProgress(percentage);
                        }

                    }

                    @Override
                    public void onFinish() {

                    }
                }).compose(getIoToMainTransformer()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                super.onStart();
                weikeState.setVisibility(View.GONE);
                weikeUpload.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                uploadState.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Long aLong) {
                progressBar.setVisibility(View.GONE);
                if (fromTag == 4) {
                    weikeState.setText("语音");
                } else if (fromTag == 7) {
                    weikeState.setText("图片");
                } else if (fromTag == 8) {
                    weikeState.setText("我的微课");
                }
                weikeState.setVisibility(View.VISIBLE);
                uploadState.setVisibility(View.VISIBLE);
                uploadState.setText("上传成功");

                // The server's Long id becomes dataId, for example 42 becomes "42", which lets
                // onPublishTaskClik go ahead for tags 4, 7 and 8.
                AddTaskActivity.this.dataId = aLong + "";
            }

            @Override
            public void onError(Throwable e) {
                // Leaves dataId unchanged and shows the upload button, whose listener from
                // initData retries the same file.
                uploadState.setText("上传失败");
                weikeState.setVisibility(View.VISIBLE);
                uploadState.setVisibility(View.VISIBLE);
                weikeUpload.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                if (fromTag == 4) {
                    weikeState.setText("语音");
                } else if (fromTag == 7) {
                    weikeState.setText("图片");
                } else if (fromTag == 8) {
                    weikeState.setText("我的微课");
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_task;
    }
}
