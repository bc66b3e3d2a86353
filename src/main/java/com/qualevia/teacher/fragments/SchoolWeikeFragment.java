/*
 * Shows a two-column grid of courses with paging and pull-to-refresh, filtered by grade and by a
 * second condition on the version button. The lists for both filters come from a condition map
 * that is passed in the arguments or fetched, and restoreSelection uses it to label the buttons.
 * Tapping a button slides down a list. Picking an entry posts an event on RxBus, and the
 * subscriber set up in onResume turns it into a new first-page request. Refresh, retry, load-more
 * and filter changes all go through requestCourses and share page and selectedIds; only the newest
 * request is kept.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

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
import com.qualevia.teacher.models.IItem;
import com.qualevia.teacher.models.Item;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.adapters.ConditionAdapter;
import com.qualevia.teacher.views.adapters.LoadingAdapter;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import app.rxbus.RxBus;

public class SchoolWeikeFragment extends BaseFragment implements View.OnClickListener, com.mivibex.extendedrecyclerview.adapters.listeners.OnLoadMoreListener, BaseActivity.Callback {
    public static final String VERSION_ID_KEY = "FIND_COURSES_VERSION_ID";
    public static final String SUBJECT_ID_KEY = "FIND_COURSES_SUBJECT_ID";
    public static final String GRADE_ID_KEY = "FIND_COURSES_GRADE_ID";
    /**
     * Number of courses asked for in each page request.
     */
    private final int pageSize = 14;
    /**
     * Entry lists keyed by "Grade" and "Version"; null until they arrive from the arguments or the
     * server.
     */
    Map<String, List<Item>> conditions;
    @BindView(R.id.extended_list)
    ExtendedRecyclerView extendedList;
    @BindView(R.id.grades_spinner)
    Button gradeBtn;
    @BindView(R.id.versions_spinner)
    Button versionBtn;
    private View cancelView;
    private ExpandableHeightListView conditionList;
    /**
     * Entry chosen for each filter, filled by restoreSelection and by the selection event.
     */
    private Map<FilterType, Item> selectedItems = new HashMap<>();
    private LoadingAdapter loadingAdapter;
    /**
     * One-based page of the latest request. onLoadMore advances it before requesting, and onError
     * steps it back when that page fails.
     */
    private int page = 1;
    /**
     * Filter whose list was opened last. Selection events are ignored while it is null.
     */
    private FilterType selectedType;
    // grade, subject and version ids
    private int[] selectedIds = new int[3];
    /**
     * Row to check when the list opens; -1 until a row matches, and it keeps its last value when
     * no row matches.
     */
    private int selectedPosition = -1;
    private Subscription loadSubscription;
    /**
     * Adapter items as they stood after the last finished request. When non-empty, initData
     * reattaches the adapter instead of fetching again.
     */
    private List<com.mivibex.extendedrecyclerview.models.ItemData> cachedCourses;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_weike;
    }

    @Override
    public String getTitleText() {
        return "学堂微课";
    }

    @Override
    public void initData() {
        gradeBtn.setOnClickListener(this);
        versionBtn.setOnClickListener(this);

        extendedList.getRecyclerView().setHasFixedSize(true);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Every other view type fills one of the two columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 2015063009 take the whole row
                return loadingAdapter.getItemViewType(position) != 2015063009 ? 1 : gridLayoutManager.getSpanCount();
            }
        });
        extendedList.setLayoutManager(gridLayoutManager);
        // Leaves 10 dp, converted to pixels, between the grid cells.
        extendedList.addItemDecoration(new com.mivibex.extendedrecyclerview.decoration.GridSpacingItemDecoration(2, app.util.AppDirectory.dp2px(getActivity(), 10.0F), false));


        // The adapter outlives the view, so it is created and set as the progress adapter only
        // once; its items are what cachedCourses holds.
        if (loadingAdapter == null) {
            loadingAdapter = new LoadingAdapter(null, getActivity());
            extendedList.setProgressAdapter(loadingAdapter);
        }

        ((SwipeRefreshLayout) extendedList.getSwipeRefreshView()).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                call();
            }
        });

        loadingAdapter.setOnLoadMoreListener(this);

        // These two views are looked up by hand rather than bound. cancelView sits behind the
        // dropdown list and closes it when tapped.
        cancelView = rootView.findViewById(R.id.view_cancel);
        conditionList = (ExpandableHeightListView) rootView.findViewById(R.id.list_conditions);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideConditions();
            }
        });


        // A condition map passed in the arguments skips the fetch. Otherwise restoreSelection runs
        // once the map arrives, and bindUntilDestroyView drops the result if the view goes first.
        // A failed fetch leaves conditions null, so call() tries again on the next refresh.
        if (conditions == null) {
            TeacherApi.getGradeAndVersionMap(UserManager.getInstance().getUser().user_id)
                    .compose(bindUntilDestroyView())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Map<String, List<Item>>>() {
                        @Override
                        public void onNext(Map<String, List<Item>> stringListMap) {
                            conditions = stringListMap;
                            restoreSelection();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }
                    });
        } else {
            restoreSelection();
        }


        // Courses cached from a previous view are shown without a request. Otherwise the current
        // page is fetched using the first two slots of selectedIds.
        if (cachedCourses != null && cachedCourses.size() > 0) {
            extendedList.setAdapter(loadingAdapter);
        } else {
            int gradeId = selectedIds.length > 0 ? selectedIds[0] : -1;
            int subjectId = selectedIds.length > 1 ? selectedIds[1] : -1;
            requestCourses(gradeId, subjectId, page);
        }
    }

    @Override
    public void loadData() {

        // Subject and version ids are read only when a positive grade id is given, so they stay 0
        // without a grade.
        if (getArguments() != null) {
            selectedIds[0] = getArguments().getInt(GRADE_ID_KEY, 0);
            if (selectedIds[0] > 0) {
                selectedIds[1] = getArguments().getInt(SUBJECT_ID_KEY, 0);
                selectedIds[2] = getArguments().getInt(VERSION_ID_KEY, 0);
            }
        }
        // The caller can supply the condition map here, which lets initData skip its own fetch.
        if (getArguments() != null)
            conditions = (Map<String, List<Item>>) getArguments().getSerializable("searchCondition");
    }

    private void restoreSelection() {
        // Labels the buttons to match selectedIds: the first slot is matched against ids in the
        // Grade list and the second against the Version list. A zero or unmatched id leaves that
        // button's text as it is. Needs conditions to be non-null and the buttons to be bound.
        List<Item> items = conditions.get("Grade");
        if (items != null) {
            int count = items.size();
            Item item;
            if (selectedIds[0] > 0) {
                for (int i = 0; i < count; i++) {
                    item = items.get(i);
                    if (selectedIds[0] == item.getId()) {
                        selectedItems.put(FilterType.Grade, items.get(i));
                        gradeBtn.setText(items.get(i).getLabel());
                        break;
                    }
                }
            }
        }

        items = conditions.get("Version");
        if (selectedIds[1] > 0 && items != null && items.size() > 0) {
            int count = items.size();
            Item item;
            for (int i = 0; i < count; i++) {
                item = items.get(i);
                if (selectedIds[1] == item.getId()) {
                    selectedItems.put(FilterType.Version, items.get(i));
                    versionBtn.setText(items.get(i).getLabel());
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // While the list is open, a tap on either button only closes it. Otherwise the tapped
        // filter's list is opened.
        if (conditionList.getVisibility() == View.VISIBLE) {
            hideConditions();
        } else {

            if (view.getId() == R.id.grades_spinner) {
                gradeBtn.setSelected(!gradeBtn.isSelected());
                versionBtn.setSelected(false);

                populateCondition(FilterType.Grade);
            } else if (view.getId() == R.id.versions_spinner) {
                populateCondition(FilterType.Version);

                gradeBtn.setSelected(false);
                versionBtn.setSelected(!gradeBtn.isSelected());
            }
        }
    }

    @OnClick(R.id.retry_btn)
    public void onRetryClick() {
        // Switches the list widget's displayed state, then reloads page 1 through call().
        extendedList.showState(3);
        call();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on each resume; bindToLifecycle ends the subscription at the matching
        // lifecycle event, so each resumed period has one listener.
        RxBus.getDefault().ofType(EventMessage.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<EventMessage>() {
                    @Override
                    public void call(EventMessage eventMessage) {
                        // Without selectedType there is no way to tell which filter an event
                        // belongs to, so such events are dropped.
                        if (selectedType == null) return;
                        if (eventMessage.type == EventMessage.EventType.SEARCH_CONDITION_SELECTED) {
                            ((SwipeRefreshLayout) (extendedList.getSwipeRefreshView())).setRefreshing(true);
                            // Page goes back to 1 so the response replaces the grid instead of
                            // being appended to it.
                            page = 1;
                            Item label = (Item) eventMessage.data;
                            selectedItems.put(selectedType, label);

                            clearSelection();
                            switch (selectedType) {
                                case Grade:
                                    // Id 0 is the entry populateCondition puts first; it resets
                                    // the button to its default text. Storing 0 also makes
                                    // restoreSelection skip this filter.
                                    selectedIds[0] = label.getId();
                                    if (label.getId() > 0) {
                                        gradeBtn.setText(label.getLabel());
                                    } else {
                                        gradeBtn.setText(R.string.grade);
                                    }
                                    break;
                                case Version:
                                    selectedIds[1] = label.getId();
                                    if (label.getId() > 0) {
                                        versionBtn.setText(label.getLabel());
                                    } else {
                                        versionBtn.setText(R.string.version);
                                    }
                                    break;
                            }
                            page = 1;
                            int gradeId = selectedIds.length > 0 ? selectedIds[0] : -1;
                            int subjectId = selectedIds.length > 1 ? selectedIds[1] : -1;
                            requestCourses(gradeId, subjectId, page);
                        } else if (eventMessage.type == EventMessage.EventType.SEARCH_CONDITION_CANCELED) {
                            // Only clears the buttons' selected look; hideConditions posts this
                            // event after the list closes.
                            clearSelection();
                        }
                    }
                });
    }

    @Override
    public void call() {
        page = 1;
        int gradeId = selectedIds.length > 0 ? selectedIds[0] : -1;
        int subjectId = selectedIds.length > 1 ? selectedIds[1] : -1;
        requestCourses(gradeId, subjectId, page);
        if (conditions == null) {
            TeacherApi.getGradeAndVersionMap(UserManager.getInstance().getUser().user_id)
                    .compose(bindUntilDestroyView())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Map<String, List<Item>>>() {
                        @Override
                        public void onNext(Map<String, List<Item>> stringListMap) {
                            conditions = stringListMap;
                            restoreSelection();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }
                    });
        }
    }

    @Override
    public void onLoadMore(com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter.ItemViewHolder adapter, int position) {
        Logger.d("loadMore-->");
        page++;
        int gradeId = selectedIds.length > 0 ? selectedIds[0] : -1;
        int subjectId = selectedIds.length > 1 ? selectedIds[1] : -1;
        requestCourses(gradeId, subjectId, page);
    }

    private void requestCourses(int gradeId, int subjectId, final int page) {
        // Cancels an unfinished older request so its page cannot arrive after a newer one, for
        // example a refresh that starts while a load-more is still running.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        loadSubscription = TeacherApi.getCoursePage(gradeId, subjectId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Map<String, Object>>bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> courseMap) {
                        dismissDialog();
                        // Reads the field, not the parameter. When the current page is 1, the grid
                        // is cleared and the end-of-data flag reset before adding. A null or empty
                        // map marks that there is no more data.
                        if (SchoolWeikeFragment.this.page <= 1) {
                            loadingAdapter.clear();
                            loadingAdapter.setNoMoreData(false);
                        }
                        if (courseMap != null && courseMap.size() > 0) {
                            // The page's courses are taken from the "courses" key and appended to
                            // the adapter.
                            ArrayList<com.mivibex.extendedrecyclerview.models.ItemData> courses = (ArrayList<com.mivibex.extendedrecyclerview.models.ItemData>) courseMap.get("courses");
                            loadingAdapter.addData(courses);
                        } else {
                            loadingAdapter.setNoMoreData(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!isUnsubscribed()) {
                            unsubscribe();
                        }
                        // Snapshot that a recreated view shows without a new request.
                        cachedCourses = loadingAdapter.getItems();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();

                        loadingAdapter.setNoMoreData(false);

                        showMessage(throwable.getMessage());
                        // Steps back only if no newer request has changed page meanwhile, and
                        // never below 1. For example, a failure of page 3 while page is still 3
                        // sets it to 2, while a failed first page leaves it at 1.
                        if (page > 1 && SchoolWeikeFragment.this.page == page) {
                            SchoolWeikeFragment.this.page--;
                        }
                        if (!isUnsubscribed()) {
                            unsubscribe();
                        }
                        cachedCourses = loadingAdapter.getItems();
                        // An empty grid after a failure switches the widget to state 1 instead of
                        // leaving it blank.
                        if (cachedCourses.size() == 0) {
                            extendedList.showState(1);
                        }
                    }
                });
    }

    /**
     * Builds the list for one filter from conditions and checks the row whose id equals that
     * filter's current id. If conditions is null or empty, the list is made visible but is neither
     * filled nor slid into place.
     */
    private void populateCondition(FilterType type) {
        selectedType = type;
        conditionList.setVisibility(View.VISIBLE);
        int selectedId = 0;

        if (conditions != null && conditions.size() > 0) {
            ArrayList<IItem> items = new ArrayList<>();
            switch (selectedType) {
                case Grade:
                    items.addAll(conditions.get("Grade"));
                    selectedId = selectedIds[0];
                    break;
                case Version:
                    items.addAll(conditions.get("Version"));
                    selectedId = selectedIds[1];
                    break;
            }

            // An entry with id 0 is put first unless the first entry already has id 0. For
            // example, ids 3 and 4 become 0, 3, 4, and an empty list becomes just the 0 entry.
            if (items.size() <= 0 || items.get(0).getId() != 0) {
                Item condition = new Item();
                condition.id = 0;
                condition.label = "全部";
                items.add(0, condition);
            }

            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (selectedId == items.get(i).getId()) {
                    selectedPosition = i;
                    break;
                }
            }
            conditionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            ConditionAdapter adapter = new ConditionAdapter(items);
            conditionList.setAdapter(adapter);
            if (selectedPosition >= 0) {
                // Delayed by 200 ms so the check is applied after the list has taken the new
                // adapter.
                conditionList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        conditionList.setSelection(selectedPosition);
                        conditionList.setItemChecked(selectedPosition, true);
                    }
                }, 200);
            }

            conditionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen item travels over RxBus to the onResume subscriber, which stores
                    // it under selectedType and reloads.
                    EventMessage message = new EventMessage(EventMessage.EventType.SEARCH_CONDITION_SELECTED, null, parent.getItemAtPosition(position));
                    RxBus.getDefault().post(message);
                    hideConditions();
                }
            });

            showConditions();
        }
    }

    private void clearSelection() {
        gradeBtn.setSelected(false);
        versionBtn.setSelected(false);
    }

    /**
     * Slides the list back to its resting position over 500 ms, undoing the upward shift from
     * hideConditions.
     */
    private void showConditions() {
        cancelView.setVisibility(View.VISIBLE);
        ViewPropertyAnimatorCompat mTranslationAnimator = ViewCompat.animate(conditionList);
        mTranslationAnimator.withEndAction(new Runnable() {
            @Override
            public void run() {
                Logger.d("mTranslationAnimator->showConditionList");
            }
        });
        mTranslationAnimator.setDuration(500L);
        mTranslationAnimator.translationY(0.0F).start();
    }

    /**
     * Slides the list up by its own measured height, then hides it and cancelView and posts a
     * cancel event. The event is posted after every close, including one that follows a selection.
     */
    private void hideConditions() {
        ViewPropertyAnimatorCompat mTranslationAnimator = ViewCompat.animate(conditionList);
        mTranslationAnimator.withEndAction(new Runnable() {
            @Override
            public void run() {
                Logger.d("mTranslationAnimator->hideConditionList");
                cancelView.setVisibility(View.GONE);
                conditionList.setVisibility(View.GONE);
                EventMessage message = new EventMessage(EventMessage.EventType.SEARCH_CONDITION_CANCELED, null, null);
                RxBus.getDefault().post(message);
            }
        });
        mTranslationAnimator.setDuration(500L);
        mTranslationAnimator.translationY(-conditionList.getMeasuredHeight()).start();
    }

    private enum FilterType {
        Grade, Version;
    }
}
