/*
 * Shows a course's chapters and sections in a list and lets the user check sections and queue each
 * checked one as a download task. initData reads the course from the intent, sets up the views and
 * starts loadSections. loadSections fetches the chapter list off the main thread, runs
 * attachCourse on it, and hands the result to the adapter. The select-all button toggles the whole
 * selection, and onCountChanged keeps its label in step. The download button creates one task per
 * checked section and then posts an ADD_CC_DOWNLOAD event; that event and some download events
 * make the list redraw.
 */
package com.qualevia.teacher.activities;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.rxbus.RxBus;

import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.ccplay.cache.DownloadEvent;
import com.qualevia.teacher.ccplay.cache.DownloadManager;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.models.Section;
import com.qualevia.teacher.views.adapters.SectionAdapter2;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;
import com.mivibex.extendedrecyclerview.models.ItemData;

import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @desc 选择一课的章节，进行缓存
 */
public class CourseCacheActivity extends BaseActivity implements View.OnClickListener, SectionAdapter2.Listener {

    /**
     * Intent key whose Serializable value must be the Course to show; initData reads it.
     */
    public static final String EXTRA_COURSE_CACHE_MODEL = "course_cache_model";

    private SectionAdapter2 adapter;
    private Button selectAllButton;
    private TextView nameView;
    private ExtendedRecyclerView recyclerView;

    private Course course;

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // bindUntilEvent(PAUSE) drops this subscription when the activity pauses, so download
        // events only refresh the list while it is in front.
        RxBus.getDefault()
                .ofType(DownloadEvent.class)
                .compose(this.<DownloadEvent>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DownloadEvent>() {
                    @Override
                    public void call(DownloadEvent event) {
                        // Only events whose info.downloadStatus is 400 trigger a redraw; events
                        // with any other status are ignored.
                        if (adapter != null && event != null && event.info.downloadStatus == 400) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void loadSections() {
        // doOnNext sits before observeOn, so attachCourse runs on the io thread. The course links
        // are therefore set before the list reaches the adapter on the main thread.
        TeacherApi.getChapterList(course.id)
                .doOnNext(new Action1<List<ItemData>>() {
                    @Override
                    public void call(List<ItemData> chapterSectionList) {
                        attachCourse(chapterSectionList);
                    }
                })
                .compose(this.<List<ItemData>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ItemData>>() {
                    @Override
                    public void onNext(List<ItemData> chapterSectionList) {
                        adapter.setData(chapterSectionList);
                        // The listener is attached again on every successful load, after the data
                        // is set.
                        adapter.setSelectionListener(CourseCacheActivity.this);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The error state is shown only when nothing has loaded yet, so a failed
                        // reload leaves an existing list on screen.
                        if (adapter.getItems().size() == 0) {
                            recyclerView.setProgressState(1);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_select_all:
                if (adapter == null || adapter.getItems().size() <= 0) {
                    return;
                }

                // When the checked count equals the count getCheckedSections reports, a press
                // clears the selection; otherwise it selects all, so the button acts as a toggle.
                if (adapter.getCheckedItems().size() == adapter.getCheckedSections().size()) {
                    adapter.clearSelection();
                } else {
                    adapter.selectAll();
                }
                break;
            case R.id.btn_download:
                SparseArray<Section> sections = adapter.getCheckedItems();
                // With nothing checked, a dialog is shown and no task is created.
                if (sections == null || sections.size() < 1) {
                    new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                            .setMessage("请先选择需要缓存的节")
                            .setPositiveButton("知道了", null)
                            .show();
                    return;
                }

                int total = sections.size();
                if (total > 0) {
                    for (int i = 0; i < total; i++) {
                        // SparseArray is keyed by int, so the loop walks positions with keyAt and
                        // then fetches each value by its key.
                        int key = sections.keyAt(i);
                        Section section = sections.get(key);
                        DownloadManager.getInstance().createTask(section);
                    }

                    // A single event is posted after all the tasks are created, not one per
                    // section.
                    RxBus.getDefault().post(new AppEvent(AppEvent.Kind.ADD_CC_DOWNLOAD));
                }

                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.retry_btn)
    public void onRetryClick() {
        // Puts the list into progress state 3 before the reload; on failure loadSections may set
        // state 1.
        recyclerView.setProgressState(3);
        loadSections();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_cache;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        nameView = (TextView) findViewById(R.id.tv_name);
        selectAllButton = (Button) findViewById(R.id.btn_select_all);
        selectAllButton.setOnClickListener(this);

        Button submitButton = (Button) findViewById(R.id.btn_download);
        submitButton.setOnClickListener(this);

        recyclerView = (ExtendedRecyclerView) findViewById(R.id.recycler_view);

        // The course may be missing, in which case the name stays unset.
        course = (Course) getIntent().getSerializableExtra(EXTRA_COURSE_CACHE_MODEL);
        if (course != null) {
            nameView.setText(course.name);
        }

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Created with no data; items arrive from loadSections.
        adapter = new SectionAdapter2(null);

        // The adapter goes to the recycler view through setProgressAdapter before loadSections, so
        // the first load and its error path act on it.
        recyclerView.setProgressAdapter(adapter);
        loadSections();
    }

    @Override
    public void onSecondaryEvent(AppEvent event) {
        super.onSecondaryEvent(event);
        // ADD_CC_DOWNLOAD is the kind this activity posts after queuing downloads, so queuing
        // redraws the rows.
        if (event.kind == AppEvent.Kind.ADD_CC_DOWNLOAD) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCountChanged(int size) {
        // Shows "取消" when the checked count matches the adapter's checked-sections count, and "全选"
        // otherwise. For example, with 5 sections reported and 5 checked, the label becomes "取消".
        if (size == adapter.getCheckedSections().size()) {
            selectAllButton.setText("取消");
        } else {
            selectAllButton.setText("全选");
        }
    }

    /**
     * Gives each section's chapter a reference to the current course, so every Section carries its
     * course. A null list is skipped.
     */
    public void attachCourse(List<ItemData> chapterSectionList) {
        if (chapterSectionList != null) {
            for (ItemData chapterSection : chapterSectionList) {
                // type 7 marks a section item
                if (chapterSection.type == 7) {
                    ((Section) chapterSection.data).chapter.course = course;
                }
            }
        }
    }
}
