/*
 * Shows a two-group list of students for one task item. initData reads taskId, classId, taskItemId
 * and a title from the launching intent, then sets up the RecyclerView, the adapter and
 * pull-to-refresh. Every onStart and every pull-down runs loadData, which asks TeacherRepository
 * for learning statistics using the current user's token. showData splits the returned rows by
 * completion rate into groupedRows and passes one VideoMaterialDataList per group to
 * MaterialAdapter3. On error it only shows a toast and stops the spinner, so the previous list
 * stays in place.
 */
package com.qualevia.teacher.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.models.VideoAndMaterialModels;
import com.qualevia.teacher.models.VideoMaterialDataList;
import com.qualevia.teacher.views.adapters.MaterialAdapter3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoAndMaterialActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created in initAdapter; loadData reads its load-more module, so it must exist before the
     * first onStart.
     */
    MaterialAdapter3 materialAdapter;

    private String taskId;
    private String classId;
    private String taskItemId;

    User currentUser;
    /**
     * Rebuilt on every response. LinkedHashMap keeps insertion order, so the completed group is
     * always listed before the unfinished one.
     */
    Map<String, List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity>> groupedRows = new LinkedHashMap<>();

    /**
     * Attaches the adapter with item animation and registers click_rl as a child view whose taps
     * reach the item-child listener.
     */
    private void initAdapter() {
        materialAdapter = new MaterialAdapter3();
        materialAdapter.setAnimationEnable(true);
        rvList.setAdapter(materialAdapter);
        materialAdapter.addChildClickViewIds(new int[]{R.id.click_rl});
        materialAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.click_rl:

                        break;
                }
            }
        });
    }

    private void initRefresh() {

        // The spinner moves from offset 0 to 100 pixels from the top and is drawn in an orange
        // tone.
        swipeLayout.setProgressViewOffset(false, 0, 100);
        swipeLayout.setColorSchemeColors(Color.rgb(254, 175, 42));
        //设置下拉刷新监听器
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void loadData() {
        // Load-more is switched off while a request runs and switched back on only in showData, so
        // after a failure it stays off until the next successful load.
        materialAdapter.getLoadMoreModule().setEnableLoadMore(false);
        requestData();
    }

    private void requestData() {
        // The token is read from UserManager at request time. The last observeOn moves onNext and
        // onError to the main thread, where they touch views.
        TeacherRepository.getUserApi().getVideoAndMaterialStatistics(taskId, classId, taskItemId, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VideoAndMaterialModels>() {
            @Override
            public void onNext(VideoAndMaterialModels videoAndMaterialModels) {
                List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity> learningSituationList = videoAndMaterialModels.getData().getLearningSituationList();
                showData(learningSituationList);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showToast("请求失败");
                netErrorUpdateView();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void showData(List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity> learningSituationList) {
        swipeLayout.setRefreshing(false);
        materialAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Clearing first drops the groups from the previous response; groupByFinished then adds
        // both keys again.
        groupedRows.clear();
        groupByFinished(learningSituationList);
        List<VideoMaterialDataList> listDatas = new ArrayList<>();
        for (String key : groupedRows.keySet()) {
            VideoMaterialDataList bean = new VideoMaterialDataList();
            // The group title is the label followed by its row count, e.g. three completed rows
            // give "已完成学生3".
            bean.setName(key + groupedRows.get(key).size());
            bean.setRows(groupedRows.get(key));
            listDatas.add(bean);
        }
        materialAdapter.setList(listDatas);
    }


    public void netErrorUpdateView() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the activity becomes visible, e.g. after returning from another
        // screen, and shows the spinner itself because no pull gesture started this load.
        swipeLayout.setRefreshing(true);
        loadData();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        // On KitKat and later the root view's padding is cleared and the view is redrawn.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        currentUser = UserManager.getInstance().getUser();
        String name = getIntent().getStringExtra("name");
        taskId = getIntent().getStringExtra("taskId");
        classId = getIntent().getStringExtra("classId");
        taskItemId = getIntent().getStringExtra("taskItemId");
        title.setText(name);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.task_divider));
        rvList.addItemDecoration(itemDecoration);
        initAdapter();
        initRefresh();
    }

    /**
     * 完成 /未完成
     */
    public void groupByFinished(List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity> rows) {
        List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity> rows1 = new ArrayList<VideoAndMaterialModels.DataEntity.LearningSituationListEntity>();
        List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity> rows2 = new ArrayList<VideoAndMaterialModels.DataEntity.LearningSituationListEntity>();

        for (int i = 0; i < rows.size(); i++) {
            // Only a rate of exactly 100 counts as completed; every other value, e.g. 99 or 0,
            // goes to the unfinished list. A null list throws on size().
            if (rows.get(i).getFinishedRate() == 100) {//已完成
                rows1.add(rows.get(i));
            } else {//未完成
                rows2.add(rows.get(i));
            }
        }
        // Both keys are written even when a list is empty, so the adapter always gets two groups,
        // e.g. "未完成学生0" when everyone has finished.
        groupedRows.put("已完成学生", rows1);
        groupedRows.put("未完成学生", rows2);

    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_video_material;
    }

}
