/*
 * Lists the lecture sections of a course passed in the intent and lets the teacher select some of
 * them. Each selection change rebuilds sectionIds, which groups section ids by chapter, and a
 * summary line in selectSection. Pressing Next sends both values with the user and course ids to
 * TeacherApi.getTaskInfo, then opens AddTaskActivity with the returned task data. Any Blank event
 * on the RxBus closes the screen while the subscription is bound to the lifecycle.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.Blank;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.models.Section;
import com.qualevia.teacher.views.adapters.WeikeSectionAdapter;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import app.rxbus.RxBus;

public class WeiKeCatalogueActivity extends BaseActivity implements WeikeSectionAdapter.OnSectionSelectListener {
    public static final String COURSE_TAG = "course_tag";

    /**
     * initData reads the course back with getSerializableExtra under the same key, so a Course
     * must be supplied.
     */
    public static void start(Context context, Course course) {
        Intent intent = new Intent(context, WeiKeCatalogueActivity.class);
        intent.putExtra(COURSE_TAG, course);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;
    @BindView(R.id.select_section)
    TextView selectSection;
    @BindView(R.id.next)
    Button next;

    /**
     * Encoded selection. It is null before any selection and "" after the selection is cleared;
     * onNextClick treats both as empty.
     */
    String sectionIds;
    Course course;

    WeikeSectionAdapter adapter;

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        RxBus.getDefault().ofType(Blank.class)
                .compose(bindToLifecycle())
                .subscribe(new rx.functions.Action1<Blank>() {
                    @Override
                    public void call(Blank blank) {
                        finish();
                    }
                });
    }

    @OnClick(R.id.next)
    public void onNextClick() {
        if (TextUtils.isEmpty(sectionIds)) {
            showTip("请选择微课");
            return;
        }
        // The summary text shown in selectSection is sent as the task name, along with the encoded
        // sectionIds.
        TeacherApi.getTaskInfo(UserManager.getInstance().getUser().user_id, course.id, selectSection.getText().toString(), sectionIds)
                .compose(getIoToMainTransformer())
                .subscribe(new Subscriber<HashMap<String, Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(HashMap<String, Object> stringObjectHashMap) {
                        Bundle bundle = new Bundle();
                        // The casts require the response to hold taskId as a String, type as an
                        // Integer and previewId as a Long. Any other type throws inside onNext.
                        bundle.putString("taskId", (String) stringObjectHashMap.get("taskId"));
                        bundle.putString("name", selectSection.getText().toString());
                        bundle.putInt("from_tag", 3);
                        bundle.putInt("type", (int) stringObjectHashMap.get("type"));
                        bundle.putLong("previewId", (long) stringObjectHashMap.get("previewId"));

                        AddTaskActivity.launch(getActivity(), bundle);
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_weike_catalogue;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        course = (Course) getIntent().getSerializableExtra(COURSE_TAG);
        setTitle(course.name);
        // The adapter starts without data. The select listener is attached only once the sections
        // arrive, so selection callbacks begin after the first load.
        adapter = new WeikeSectionAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setProgressAdapter(adapter);
        TeacherApi.getLectureSections(course.id).compose(getIoToMainTransformer())
                .subscribe(new Subscriber<List<com.mivibex.extendedrecyclerview.models.ItemData>>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<com.mivibex.extendedrecyclerview.models.ItemData> items) {
                        adapter.setData(items);
                        adapter.setOnSectionSelectListener(WeiKeCatalogueActivity.this);
                    }
                });

    }

    @Override
    public void onSelectionChanged(SparseArray<Section> sectionSparseArray) {
        // Rebuilds everything from the full current selection on each callback, not from the
        // change alone.
        int length = sectionSparseArray.size();
        if (length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            int total = 0;
            Section s;
            Map<Long, String> map = new HashMap<>();
            for (int i = 0; i < length; i++) {
                s = sectionSparseArray.get(sectionSparseArray.keyAt(i));
                // A section with is_question equal to 1 adds one to the exercise count.
                if (s.is_question == 1) total++;
                // Groups section ids by chapter. For example, sections 5 and 7 in chapter 2 plus
                // section 9 in chapter 3 give {2:"5,7", 3:"9"} and finally "2:5,7;3:9". Chapter
                // order follows HashMap iteration.
                if (map.containsKey(s.chapter_id)) {
                    String ids = map.get(s.chapter_id);
                    ids += "," + s.id;
                    map.put(s.chapter_id, ids);
                } else {
                    map.put(s.chapter_id, "" + s.id);
                }
            }
            // Format: chapterId:sectionId,sectionId;chapterId:sectionId
            for (Map.Entry<Long, String> entry : map.entrySet()) {
                Long key = entry.getKey();
                String value = entry.getValue();
                stringBuilder.append(key);
                stringBuilder.append(":");
                stringBuilder.append(value);
                stringBuilder.append(";");
            }

            // Drops the trailing separator. Because length is greater than zero, at least one
            // entry was appended, so a ";" is always present.
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(";"));
            sectionIds = stringBuilder.toString();
            Logger.d("sectionIds-->" + sectionIds);
            // For example, three sections with one exercise show "3节微课，1个课后练习".
            selectSection.setText(length + "节微课，" + total + "个课后练习");
        } else {
            // Clearing both values makes Next show the selection tip and empties the summary.
            sectionIds = "";
            selectSection.setText("");
        }
    }
}
