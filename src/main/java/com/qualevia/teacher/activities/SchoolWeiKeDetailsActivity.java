/*
 * Shows one work's name, completion progress and section list for the SubTask passed in the
 * Intent. start stores the SubTask under TAG, and initData reads it back, sets up the list and
 * requests the work from TeacherApi by task id, filling the views in onNext. The screen closes
 * itself when a Marker or Timestamp event is posted on the RxBus. A failed request is ignored, so
 * the screen stays with an empty list and default progress.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.Marker;
import com.qualevia.teacher.events.Timestamp;
import com.qualevia.teacher.models.SectionWork;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.models.WeikeWork;
import com.qualevia.teacher.views.DividerItemDecoration;
import com.qualevia.teacher.views.adapters.SectionWorkAdapter;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

import app.rxbus.RxBus;
import app.util.AppDirectory;

import java.util.ArrayList;

import rx.Subscriber;

public class SchoolWeiKeDetailsActivity extends BaseActivity {
    /**
     * Intent extra key under which start stores the SubTask.
     */
    public static final String TAG = "TAG";

    @BindView(R.id.school_weike_name)
    TextView schoolWeikeName;


    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_weike_details;
    }

    /**
     * Read from the Intent in initData; shared with the adapter and used for the request id.
     */
    SubTask task;
    SectionWorkAdapter adapter;
    /**
     * Last work received; set in onNext.
     */
    WeikeWork work;

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();


        // bindToLifecycle ends these subscriptions with the activity, so a later event cannot call
        // finish on it.
        RxBus.getDefault().ofType(Marker.class).compose(bindToLifecycle()).subscribe(new rx.functions.Action1<Marker>() {
            @Override
            public void call(Marker marker) {
                finish();
            }
        });

        RxBus.getDefault().ofType(Timestamp.class).compose(bindToLifecycle()).subscribe(new rx.functions.Action1<Timestamp>() {
            @Override
            public void call(Timestamp timestamp) {
                finish();
            }
        });

    }

    /**
     * The SubTask is read back with getSerializableExtra, so it must travel as a Serializable.
     */
    public static void start(Context context, SubTask subTask) {
        Intent intent = new Intent(context, SchoolWeiKeDetailsActivity.class);
        intent.putExtra(TAG, subTask);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra, task is null and task.id below throws, so the screen must be opened
        // through start.
        task = (SubTask) getIntent().getSerializableExtra(TAG);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onNext supplies the list.
        adapter = new SectionWorkAdapter(null, task);
        // Spacing of 14 dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, AppDirectory.dpToPx(this, 14.0F), 0));
        recyclerView.setProgressAdapter(adapter);


        // onNext touches views, so the transformer must deliver results on the main thread.
        TeacherApi.getWeikeWork(task.id).compose(getIoToMainTransformer()).subscribe(new Subscriber<WeikeWork>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WeikeWork weikeWork) {
                work = weikeWork;
                schoolWeikeName.setText(weikeWork.taskName);
                // Multiplies before dividing to keep integer precision, e.g. 3 of 8 gives 300 / 8
                // = 37; a sumCount of 0 gives 0 instead of dividing by zero.
                progressBar.setProgress(work.sumCount > 0 ? work.finishC * 100 / work.sumCount : 0);
                progressText.setText(work.finishC + "/" + work.sumCount);
                // A missing list is replaced by an empty one so the adapter is given a list in
                // both cases.
                if (weikeWork.sectionWorks != null) {
                    adapter.setData(weikeWork.sectionWorks);
                } else {
                    adapter.setData(new ArrayList<SectionWork>());
                }

            }
        });


    }

}
