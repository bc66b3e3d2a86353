/*
 * Shows a class's homework statistics as a grouped list, with pull-to-refresh and an empty view.
 * Each refresh resets the page counter, clears dataMap and chains two requests, and every onResume
 * starts one. The "行政班" request always hands over to the "教学班" request, whether it succeeds or
 * fails. Each non-empty response is stored in dataMap in arrival order. The second request's
 * outcome then picks updateView, which turns the map into one adapter section per group, or
 * netErrorUpdateView. Both subscriptions are kept so that onDestroyView can cancel them.
 */
package com.qualevia.teacher.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.StatisticsSortDataList;
import com.qualevia.teacher.models.WorkStatistics;
import com.qualevia.teacher.views.adapters.StatisticsSortAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticsFragment extends BaseFragment implements ControllerInterface {
    private final static int pageSize = 60;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    StatisticsSortAdapter adapter;

    /**
     * Counts pages from 1. updateView fills the adapter only while this reads the first page, and
     * refreshData resets it, so each refresh replaces the whole list.
     */
    PageCounter pageCounter = new PageCounter();

    /**
     * Maps a group name to its rows. A LinkedHashMap keeps insertion order, so "行政班", stored
     * first, is listed before "教学班". Only groups with at least one row are put here.
     */
    Map<String,List<WorkStatistics.DataEntity>> dataMap = new LinkedHashMap<>();

    @BindView(R.id.kong)
    LinearLayout kong;

    //班级id
    private long classId;
    private String className;
    private String accessToken;
    private Subscription adminSubscription;
    private Subscription teachSubscription;


    /**
     * Stores the class id under "id" and the name under "name"; loadData reads both back from
     * these arguments.
     */
    public static StatisticsFragment newInstance(Long classId,String className) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", classId);
        bundle.putString("name",className);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_statistics;
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupAdapter();
        setupSwipeRefresh();
        setupAdapterListeners();
        // Only the spinner starts here; the data itself is requested by refreshData, which
        // onResume calls.
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void loadData() {
        classId = getArguments().getLong("id");
        className = getArguments().getString("name");
        // The token is read from the "QualeVia_Prefs" preferences under "access_token" and is
        // passed as-is on every statistics request.
        accessToken = PreferenceUtils.getString(getContext(),"access_token","QualeVia_Prefs");
    }


    private void setupAdapter() {
        adapter = new StatisticsSortAdapter(getActivity(),className);
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
    }

    private void setupAdapterListeners() {

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                StatisticsFragment.this.onLoadMore();
            }
        });
        // Load more starts by itself at the end of the list, but not while the list is shorter
        // than one screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setupSwipeRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        // Load more stays off while the refresh runs. Clearing dataMap matters because the
        // callbacks put only non-empty groups, so a group that had rows before but has none now
        // would otherwise stay listed.
        kong.setVisibility(View.GONE);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeLayout.setRefreshing(true);
        pageCounter.reset();
        dataMap.clear();
        loadAdminStatistics();
    }


    private void loadAdminStatistics(){
        adminSubscription = TeacherRepository.getUserApi().selectHomeworkCorrectByHomeworkId(classId,accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WorkStatistics>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                       // A failed first request still goes on to the second, so one working source
                       // is enough to show data.
                       loadTeachStatistics();
                    }

                    @Override
                    public void onNext(WorkStatistics data) {
                        // A null or empty list stores nothing, which leaves that group out of the
                        // list.
                        if(data.getData() != null && data.getData().size() > 0)
                            dataMap.put("行政班",data.getData());
                        loadTeachStatistics();
                    }
                });
    }

    //请求教学班数据
    private void loadTeachStatistics(){
        teachSubscription = TeacherRepository.getUserApi().selectHomeworkCorrectStudyClassByHomeworkId(classId,accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WorkStatistics>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // If the first request stored a group, a failed second request still shows
                        // it; the error path runs only when nothing was stored.
                        if(dataMap.size() > 0){
                            updateView();
                        }else {
                            netErrorUpdateView();
                        }
                    }

                    @Override
                    public void onNext(WorkStatistics data) {
                        if(data.getData() != null && data.getData().size() > 0)
                            dataMap.put("教学班",data.getData());
                        updateView();
                    }
                });
    }



    private void onLoadMore(){

    }

    @Override
    public void updateView() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // An empty map, for example when both requests returned no rows, shows kong and leaves the
        // adapter as it was.
        if(dataMap == null){
            kong.setVisibility(View.VISIBLE);
            return;
        }

        if(dataMap.size() == 0){
            if (kong != null) kong.setVisibility(View.VISIBLE);
            return;
        }


        adapter.getLoadMoreModule().setEnableLoadMore(true);

        // On the first page each map entry becomes one StatisticsSortDataList named by its key,
        // and setList replaces the adapter contents; two stored groups give two sections.
        if(pageCounter.isFirstPage()){
            List<StatisticsSortDataList> itemdata = new ArrayList<>();
            for(String name : dataMap.keySet()){
                StatisticsSortDataList sortDataList = new StatisticsSortDataList();
                sortDataList.setName(name);
                sortDataList.setRows(dataMap.get(name));
                itemdata.add(sortDataList);
            }
            adapter.setList(itemdata);
        }

        // Marks loading as finished and moves the counter from 1 to 2, so later calls leave the
        // list alone until the next refresh resets it.
        adapter.getLoadMoreModule().loadMoreEnd();
        pageCounter.increment();
    }

    @Override
    public void netErrorUpdateView() {
        // kong appears only when the adapter is empty, so a failed refresh keeps the rows from an
        // earlier load; loadMoreFail then puts the load-more module in its failed state.
        if(adapter.getData().size() == 0 && kong != null){
            kong.setVisibility(View.VISIBLE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResume() {
        // Reloads on every resume, before the superclass call.
        refreshData();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancels both requests so that no callback reaches the views after they are gone.
        if (adminSubscription != null) adminSubscription.unsubscribe();
        if (teachSubscription != null) teachSubscription.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Counter starting at 1: isFirstPage is true until increment runs, and reset returns it to 1.
     */
    class PageCounter {
        int count = 1;

        boolean isFirstPage() {
            return count == 1;
        }

        void increment () {
            ++count;
        }

        void reset () {
            count = 1;
        }
    }
}
