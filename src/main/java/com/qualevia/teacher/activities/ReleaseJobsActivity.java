/*
 * Publishes one section's material as a task for the classes the teacher ticks. initData reads the
 * useType, packageSectionId and packageCourseId extras, sets the title from useType and fills both
 * time fields with defaults. It then starts loadClasses, which fills ReleaseClassAdapter from the
 * server. Tapping a class row toggles its check state in the adapter. The time fields change only
 * through pickTime, so both keep text in timeFormat's pattern. publishTask checks the name, the
 * ticked classes and the time order, builds a ListChapter and posts it as JSON; success closes the
 * screen.
 */
package com.qualevia.teacher.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.ListChapter;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.SelectClassTaskCount;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.adapters.ReleaseClassAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscriber;

/**
 * Publishes a section's 课前预习 / 上课内容 / 课后作业 (extra useType "1" / "2" / "3", with
 * packageSectionId and packageCourseId) as a task: the teacher names it, ticks the classes and
 * sets when it starts and ends.
 */
public class ReleaseJobsActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.task_name)
    EditText taskName;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.class_list)
    RecyclerView classList;
    @BindView(R.id.publish)
    TextView publish;

    /**
     * Shared by the defaults, pickTime and publishTask, so the text shown in beginTime and endTime
     * is exactly the string sent to the server and can be parsed back.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private User user;
    /**
     * "1", "2" or "3" from the intent, or null if the extra is missing.
     */
    private String useType;
    private String packageSectionId;
    private String packageCourseId;
    /**
     * Holds the class list and each row's check state; getCheckedClassIds reads the ticked ids
     * back when publishing.
     */
    private ReleaseClassAdapter classAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_jobs;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        user = UserManager.getInstance().getUser();
        useType = getIntent().getStringExtra("useType");
        packageSectionId = getIntent().getStringExtra("packageSectionId");
        packageCourseId = getIntent().getStringExtra("packageCourseId");
        // Any useType other than "2" or "3", null included, gets the 课前预习 title.
        if ("2".equals(useType)) {
            title.setText("发布上课内容");
        } else if ("3".equals(useType)) {
            title.setText("发布课后作业");
        } else {
            title.setText("发布课前预习");
        }
        // Starts now and ends a week later unless the teacher picks other times.
        Calendar calendar = Calendar.getInstance();
        beginTime.setText(timeFormat.format(calendar.getTime()));
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        endTime.setText(timeFormat.format(calendar.getTime()));

        classList.setLayoutManager(new LinearLayoutManager(this));
        classAdapter = new ReleaseClassAdapter();
        classList.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only flips the row's check state; nothing is sent until publish.
                classAdapter.toggle(position);
            }
        });
        loadClasses();
    }

    private void loadClasses() {
        // Sends the user id as a string and the token with it. onStart shows the loading view
        // before the request goes out, and both onError and onNext hide it.
        TeacherRepository.getUserApi().selectClassTaskCount(user.user_id + "", user.token)
                .compose(this.<SelectClassTaskCount>getIoToMainTransformer())
                .subscribe(new Subscriber<SelectClassTaskCount>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showTip("班级加载失败");
                    }

                    @Override
                    public void onNext(SelectClassTaskCount classes) {
                        hideLoading();
                        // A reply with null data leaves the list empty, so publishing then stops
                        // at the 请选择班级 check.
                        if (classes.getData() != null) {
                            classAdapter.setList(classes.getData());
                        }
                    }
                });
    }

    @OnClick({R.id.back, R.id.begin_time, R.id.end_time, R.id.publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.begin_time:
                pickTime(beginTime);
                break;
            case R.id.end_time:
                pickTime(endTime);
                break;
            case R.id.publish:
                publishTask();
                break;
        }
    }

    /** A date dialog and then a time dialog; the chosen moment is written into target. */
    private void pickTime(final TextView target) {
        // Starts from the time already in the field, so the dialogs open on it; a field that fails
        // to parse opens at the current time.
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(timeFormat.parse(target.getText().toString()));
        } catch (ParseException ignored) {
            // keeps now
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's, so they pass through
                // unchanged. This set keeps the parsed hour and minute, which then seed the time
                // dialog.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(ReleaseJobsActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds are zeroed because the dialogs pick only down to the minute.
                        calendar.set(Calendar.SECOND, 0);
                        // The field is written only here, so cancelling either dialog leaves it as
                        // it was.
                        target.setText(timeFormat.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void publishTask() {
        // Trimmed, so a name of only spaces is refused and surrounding spaces are not sent.
        String name = taskName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showTip("请输入任务名称");
            return;
        }
        List<String> classIds = classAdapter.getCheckedClassIds();
        if (classIds.isEmpty()) {
            showTip("请选择班级");
            return;
        }
        String begin = beginTime.getText().toString();
        String end = endTime.getText().toString();
        try {
            Date beginDate = timeFormat.parse(begin);
            Date endDate = timeFormat.parse(end);
            // The end must be strictly later: a begin and end both at 08:00 on the same day are
            // refused, as is any end before the begin.
            if (!endDate.after(beginDate)) {
                showTip("结束时间需晚于开始时间");
                return;
            }
        } catch (ParseException e) {
            showTip("请选择时间");
            return;
        }
        ListChapter task = new ListChapter();
        task.setPackageCourseId(packageCourseId);
        task.setPackageSectionId(packageSectionId);
        // useType "1", "2" and "3" are task types "0", "1" and "2", as in the publish check.
        if ("1".equals(useType)) {
            task.setTaskType("0");
        } else if ("2".equals(useType)) {
            task.setTaskType("1");
        } else if ("3".equals(useType)) {
            task.setTaskType("2");
        }
        task.setName(name);
        task.setClassIds(classIds);
        task.setBeginTime(begin);
        task.setEndTime(end);
        // Gson serialises the whole ListChapter into a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(task));
        TeacherRepository.getUserApi().publishTask(body, user.token)
                .compose(this.<ResultModels>getIoToMainTransformer())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // The error's own message is shown to the teacher as it is.
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        hideLoading();
                        showToast("发布成功");
                        // The screen closes only after the server accepts the task; on failure the
                        // form stays filled for another try.
                        finish();
                    }
                });
    }
}
