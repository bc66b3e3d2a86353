/*
 * Shows a two-column, paged grid of courses filtered by a grade id and a version id, with a
 * drop-down option list for choosing each filter. The filter ids start from fragment arguments in
 * loadData. The option lists come from a map keyed "Grade" and "Version". A tapped option is
 * posted on RxBus and picked up by the subscriber set up in onResume, which stores its id in
 * selectedIds and reloads page 1. loadCourses fetches one page of pageSize courses, cancelling any
 * earlier request still running. Pull-to-refresh, retry and load-more all end in that same call
 * with the current ids.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.qualevia.common.widgets.ExpandableHeightListView;
import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.EventMessage;
import com.qualevia.teacher.events.EventMessage.EventType;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.IItem;
import com.qualevia.teacher.models.Item;
import com.qualevia.teacher.views.adapters.ConditionAdapter;
import com.qualevia.teacher.views.adapters.CourseAdapter2;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import app.rxbus.RxBus;

public class FindCourseFragment extends BaseFragment implements View.OnClickListener,
        com.mivibex.extendedrecyclerview.adapters.listeners.OnLoadMoreListener, BaseActivity.Callback {
    public static final String EXTRA_GRADE_ID = "FIND_COURSES_GRADE_ID";
    public static final String EXTRA_SUBJECT_ID = "FIND_COURSES_SUBJECT_ID";
    public static final String EXTRA_VERSION_ID = "FIND_COURSES_VERSION_ID";
    @BindView(R.id.extended_list)
    ExtendedRecyclerView extendedList;
    /**
     * Which drop-down is open. The bus subscriber uses it to decide which slot of selectedIds an
     * event's item fills, and it ignores events while this is null.
     */
    private ConditionType currentConditionType;
    private ExpandableHeightListView conditionList;
    private View cancelOverlay;
    // 记录搜索条件，已有时无需再次请求搜索条件
    Map<String, List<Item>> searchCondition;
    @BindView(R.id.grades_spinner)
    Button gradeBtn;
    @BindView(R.id.versions_spinner)
    Button versionBtn;
    /**
     * Number of courses requested for each page.
     */
    private final int pageSize = 14;
    private CourseAdapter2 adapter;
    /**
     * The latest page request, kept so that a newer request can unsubscribe it before starting.
     */
    private Subscription loadSubscription;
    /**
     * Snapshot of the adapter's items after a load. When it is non-empty, initData reattaches the
     * adapter instead of requesting again.
     */
    private List<com.mivibex.extendedrecyclerview.models.ItemData> adapterItems;
    private Map<ConditionType, Item> selectedItems = new HashMap<>();
    /**
     * 1-based page index. onLoadMore increments it, onError rolls it back, and page 1 makes onNext
     * clear the adapter.
     */
    private int currentPage = 1;
    /**
     * Slot 0 holds the grade id and slot 1 the version id. Both are passed to getCoursePage, and
     * an id of 0 or below shows the default button label.
     */
    private int[] selectedIds = new int[2];
    /**
     * Position in the option list of the entry whose id matches the current selection, or -1
     * before any match.
     */
    private int selectedOptionIndex = -1;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && conditionList.getVisibility() == View.VISIBLE) {
            hideConditionList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_courses;
    }

    @Override
    public void initData() {
        TextView tvTitle = rootView.findViewById(R.id.toolbar_title);
        tvTitle.setText(getTitleText());
        gradeBtn.setOnClickListener(this);
        versionBtn.setOnClickListener(this);
        extendedList.getRecyclerView().setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 2015063009 span the whole row
                if (adapter.getItemViewType(position) != 2015063009) {
                    return 1;
                }
                // With a span count of 2, a normal course cell takes 1 span and a full-row item
                // takes both.
                return layoutManager.getSpanCount();
            }
        });
        extendedList.setLayoutManager(layoutManager);
        extendedList.addItemDecoration(new com.mivibex.extendedrecyclerview.decoration.GridSpacingItemDecoration(2, app.util.AppDirectory.dp2px(getActivity(), 10.0F), false));
        // The adapter is created once and kept, so the items it holds survive a new view.
        if (adapter == null) {
            adapter = new CourseAdapter2(null, getActivity());
            extendedList.setProgressAdapter(adapter);
        }
        ((SwipeRefreshLayout) extendedList.getSwipeRefreshView())
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        call();
                    }
                });
        // The adapter's load-more triggers onLoadMore, which requests the next page.
        adapter.setOnLoadMoreListener(this);
        //load options
        cancelOverlay = rootView.findViewById(R.id.view_cancel);
        conditionList = (ExpandableHeightListView) rootView.findViewById(R.id.list_conditions);
        cancelOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideConditionList();
            }
        });
        // Options are fetched only when none are cached. If they are cached, only the button
        // labels are restored from them.
        if (searchCondition == null) {
            TeacherApi.getGradeAndVersionMap(UserManager.getInstance().getUser().user_id)
                    .compose(bindUntilDestroyView())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Map<String, List<Item>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showMessage(e.getMessage());
                        }

                        @Override
                        public void onNext(Map<String, List<Item>> stringListMap) {
                            searchCondition = stringListMap;
                            // Labels can only be matched once the option lists exist, so they are
                            // applied here, after the map arrives.
                            applySelectedConditions();
                        }
                    });
        } else {
            applySelectedConditions();
        }
        // If items are already loaded, the adapter is reattached without a request. Otherwise
        // currentPage is requested with the current ids.
        if (adapterItems != null && adapterItems.size() > 0) {
            extendedList.setAdapter(adapter);
        } else {
            // selectedIds always has length 2, so both guards pass the slot values.
            loadCourses(selectedIds.length > 0 ? selectedIds[0] : -1,
                    selectedIds.length > 1 ? selectedIds[1] : -1, currentPage);
        }
    }

    @Override
    public void loadData() {
        // The grade id is read first. Slot 1 is filled only when the grade id is positive, and the
        // version id takes precedence with the subject id as fallback. For example, grade 3 with
        // subject 5 and no version gives {3, 5}, while grade 0 leaves slot 1 unchanged.
        if (getArguments() != null) {
            selectedIds[0] = getArguments().getInt(EXTRA_GRADE_ID, 0);
            if (selectedIds[0] > 0) {
                selectedIds[1] = getArguments().getInt(EXTRA_SUBJECT_ID, 0);
                selectedIds[1] = getArguments().getInt(EXTRA_VERSION_ID, selectedIds[1]);
            }
        }
        if (arguments != null) {
            // An option map passed under "searchCondition" lets initData skip the server fetch.
            searchCondition = (Map<String, List<Item>>) arguments.getSerializable("searchCondition");
        }
    }

    @Override
    public void onClick(View v) {
        // While the list is open, any tap only closes it, so a second tap on a button shuts its
        // drop-down.
        if (conditionList.getVisibility() == View.VISIBLE) {
            hideConditionList();
            return;
        }
        if (v.getId() == R.id.grades_spinner) {
            gradeBtn.setSelected(!gradeBtn.isSelected());
            versionBtn.setSelected(false);
            showConditionOptions(ConditionType.Grade);
        } else if (v.getId() == R.id.versions_spinner) {
            showConditionOptions(ConditionType.Version);
            gradeBtn.setSelected(false);
            versionBtn.setSelected(!gradeBtn.isSelected());
        }
    }


    @OnClick(R.id.retry_btn)
    public void onRetryClick() {
        // Switches the list view to state 3, then reloads page 1.
        extendedList.showState(3);
        call();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription is bound to the lifecycle, so it ends at the matching lifecycle event
        // and is made again on each resume.
        RxBus.getDefault().ofType(EventMessage.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<EventMessage>() {
                    @Override
                    public void call(EventMessage eventMessage) {
                        // Events that arrive while no drop-down is open are ignored.
                        if (currentConditionType == null) return;
                        if (eventMessage.type == EventType.SEARCH_CONDITION_SELECTED) {
                            ((SwipeRefreshLayout) extendedList.getSwipeRefreshView()).setRefreshing(true);
                            currentPage = 1;
                            Item item = (Item) eventMessage.data;
                            // The chosen item is stored under the open drop-down's type. An id of
                            // 0 or below, such as the inserted first option, restores the default
                            // label.
                            selectedItems.put(currentConditionType, item);
                            resetConditionButtons();
                            switch (currentConditionType) {
                                // For example, picking the id-0 grade entry sets selectedIds[0] to
                                // 0, resets the grade label and reloads page 1 with grade 0.
                                case Grade:
                                    selectedIds[0] = item.getId();
                                    if (item.getId() <= 0) {
                                        gradeBtn.setText(R.string.grade);
                                    } else {
                                        gradeBtn.setText(item.getLabel());
                                    }
                                    break;
                                case Version:
                                    selectedIds[1] = item.getId();
                                    if (item.getId() <= 0) {
                                        versionBtn.setText(R.string.version);
                                    } else {
                                        versionBtn.setText(item.getLabel());
                                    }
                                    break;
                            }
                            currentPage = 1;
                            loadCourses(selectedIds.length > 0 ? selectedIds[0] : -1,
                                    selectedIds.length > 1 ? selectedIds[1] : -1, currentPage);
                        } else if (eventMessage.type == EventType.SEARCH_CONDITION_CANCELED) {
                            resetConditionButtons();
                        }
                    }
                });
    }

    @Override
    public void call() {

        currentPage = 1;
        loadCourses(selectedIds.length > 0 ? selectedIds[0] : -1,
                selectedIds.length > 1 ? selectedIds[1] : -1, currentPage);


        if (searchCondition == null) {
            TeacherApi.getGradeAndVersionMap(UserManager.getInstance().getUser().user_id)
                    .compose(bindUntilDestroyView())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Map<String, List<Item>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Map<String, List<Item>> stringListMap) {
                            searchCondition = stringListMap;

                            applySelectedConditions();
                        }
                    });
        }


    }

    @Override
    public void onLoadMore(com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter.ItemViewHolder loading, int currentItemCount) {
        com.orhanobut.logger.Logger.d("loadMore-->", new Object[0]);
        // The page is advanced before the request. If the request fails, onError steps it back.
        currentPage++;
        loadCourses(selectedIds.length > 0 ? selectedIds[0] : -1,
                selectedIds.length > 1 ? selectedIds[1] : -1, currentPage);
    }

    @Override
    public String getTitleText() {
        return "课程";
    }


    private void loadCourses(int grade, int subject, final int pageIndex) {
        // Cancelling the running request keeps a stale page from being added after a filter change
        // or refresh.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        loadSubscription = TeacherApi.getCoursePage(grade, subject, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(this.<Map<String, Object>>bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, Object>>() {
                    @Override
                    public void onCompleted() {
                        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
                            loadSubscription.unsubscribe();
                        }
                        // After a successful load, the adapter's current items are recorded so
                        // initData can reuse them.
                        adapterItems = adapter.getItems();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // A failed later page rolls back, so the next load-more asks for it again.
                        // For example, if page 3 fails, currentPage becomes 2 and the next
                        // onLoadMore requests 3 again.
                        if (pageIndex > 1) {
                            currentPage = pageIndex - 1;
                        }
                        adapter.setNoMoreData(false);
                        showMessage(e.getMessage());
                        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
                            loadSubscription.unsubscribe();
                        }
                        ((SwipeRefreshLayout) extendedList.getSwipeRefreshView()).setRefreshing(false);
                        adapterItems = adapter.getItems();
                        // If nothing is shown after a failure, the list view switches to state 1.
                        if (adapterItems.size() == 0) {
                            extendedList.showState(1);
                        }
                    }

                    @Override
                    public void onNext(Map<String, Object> courses) {
                        dismissDialog();
                        // This tests the currentPage field, not pageIndex. Page 1 replaces the
                        // list, later pages append, and a null or empty map marks that there is no
                        // more data.
                        if (currentPage <= 1) {
                            adapter.clear();
                            adapter.setNoMoreData(false);
                        }
                        if (courses != null && courses.size() > 0) {
                            ArrayList courseList = (ArrayList) courses.get("courses");
                            adapter.addData(courseList);
                        } else {
                            adapter.setNoMoreData(true);
                        }
                    }
                });
    }

    private void showConditionOptions(ConditionType type) {
        // The type is recorded first, because the bus subscriber reads it when an option is
        // tapped.
        currentConditionType = type;

        conditionList.setVisibility(View.VISIBLE);
        // With no option map yet, the list is made visible but is not filled or animated.
        if (this.searchCondition == null || this.searchCondition.size() <= 0) {
            return;
        }
        List<IItem> items = new ArrayList<>();
        int selectedId = 0;
        switch (currentConditionType) {
            case Grade:
                items.addAll(searchCondition.get("Grade"));
                selectedId = selectedIds[0];
                break;
            case Version:
                items.addAll(searchCondition.get("Version"));
                selectedId = selectedIds[1];
                break;
        }
        // An id-0 entry is prepended unless the first option already has id 0. For example, ids
        // [3, 4] become [0, 3, 4], while [0, 3] stays as it is.
        if (items.size() <= 0 || items.get(0).getId() != 0) {
            Item item = new Item();
            item.id = 0;
            item.label = "全部";
            items.add(0, item);
        }
        int len = items.size();
        // Finds the entry for the current id. A selection of 0 matches the id-0 entry at index 0.
        for (int i = 0; i < len; i++) {
            if (selectedId == items.get(i).getId()) {
                selectedOptionIndex = i;
                break;
            }
        }
        conditionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ConditionAdapter conditionAdapter = new ConditionAdapter(new ArrayList<>(items));
        conditionList.setAdapter(conditionAdapter);
        if (selectedOptionIndex >= 0) {
            // Scrolling to and checking the matched entry happen 200 ms after the new adapter is
            // set.
            conditionList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    conditionList.setSelection(selectedOptionIndex);
                    conditionList.setItemChecked(selectedOptionIndex, true);
                }
            }, 200);
        }

        conditionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is posted on the bus instead of being handled here. The onResume
                // subscriber applies it using currentConditionType.
                EventMessage eventMessage = new EventMessage(EventType.SEARCH_CONDITION_SELECTED,
                        null, parent.getItemAtPosition(position));
                RxBus.getDefault().post(eventMessage);
                hideConditionList();
            }
        });


        showConditionList();
    }

    /**
     * The overlay is shown first so that a tap outside the list closes it. The list then slides to
     * a translation of 0 over 500 ms.
     */
    private void showConditionList() {
        cancelOverlay.setVisibility(View.VISIBLE);
        ViewPropertyAnimatorCompat translationAnimator = ViewCompat.animate(conditionList);
        translationAnimator.withEndAction(new Runnable() {
            @Override
            public void run() {
                com.orhanobut.logger.Logger.d("mTranslationAnimator->showConditionList", new Object[0]);
            }
        });
        translationAnimator.setDuration(500L);
        translationAnimator.translationY(0.0F).start();
    }

    /**
     * need to hide items and overlay
     */
    private void hideConditionList() {
        // The list slides up by its measured height. Only when that 500 ms animation ends are the
        // overlay and list hidden and the canceled event posted, so the list still reports VISIBLE
        // while it slides.
        ViewPropertyAnimatorCompat translationAnimator = ViewCompat.animate(conditionList);
        translationAnimator.withEndAction(new Runnable() {
            @Override
            public void run() {
                com.orhanobut.logger.Logger.d("mTranslationAnimator->hideConditionList", new Object[0]);
                cancelOverlay.setVisibility(View.GONE);
                conditionList.setVisibility(View.GONE);
                EventMessage eventMessage = new EventMessage(EventType.SEARCH_CONDITION_CANCELED,
                        null, null);
                RxBus.getDefault().post(eventMessage);
            }
        });
        translationAnimator.setDuration(500L);
        translationAnimator.translationY(-conditionList.getMeasuredHeight()).start();
    }

    /**
     * Matches the positive ids in selectedIds against the option lists to restore the stored items
     * and button labels. An id of 0 or below, or one with no match, leaves the label unchanged.
     */
    private void applySelectedConditions() {
        List<Item> grades = searchCondition.get("Grade");
        if (grades != null) {
            int len = grades.size();
            if (selectedIds[0] > 0) {
                for (int i = 0; i < len; i++) {
                    if (selectedIds[0] == grades.get(i).getId()) {
                        selectedItems.put(ConditionType.Grade, grades.get(i));
                        gradeBtn.setText(grades.get(i).getLabel());
                        break;
                    }
                }
            }
        }
        List<Item> versions = searchCondition.get("Version");
        if (selectedIds[1] > 0 &&
                versions != null &&
                versions.size() > 0) {
            int len = versions.size();
            for (int i = 0; i < len; i++) {
                if (selectedIds[1] == versions.get(i).getId()) {
                    selectedItems.put(ConditionType.Version, versions.get(i));
                    versionBtn.setText(versions.get(i).getLabel());
                    break;
                }
            }
        }
    }

    /**
     * Clears only the selected state. The button labels are left as they are.
     */
    private void resetConditionButtons() {
        gradeBtn.setSelected(false);
        versionBtn.setSelected(false);
    }

    private enum ConditionType {
        Grade,
        Version
    }
}
