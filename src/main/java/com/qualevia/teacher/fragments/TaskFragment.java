/*
 * Shows the signed-in user's task list page by page, with pull-to-refresh, an add-task menu item
 * and a retry button. onRefresh loads page 1 and replaces the adapter contents. Once that page
 * arrives, the fragment becomes the load-more listener, and onLoadMore appends later pages.
 * Event-bus messages can start a refresh, change a listed task's status, or open the photo picker,
 * and onActivityResult forwards the picked photos to AddTaskActivity. The refresh and load-more
 * paths share pageNumber, and the user set in loadData supplies the id for every page request.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.AddTaskActivity;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.Blank;
import com.qualevia.teacher.events.EventMessage;
import com.qualevia.teacher.events.Marker;
import com.qualevia.teacher.events.Timestamp;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Task;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.views.adapters.TaskAdapter;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;
import app.rxbus.RxBus;

public class TaskFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.mivibex.extendedrecyclerview.adapters.listeners.OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.retry_btn)
    Button retryBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    TaskAdapter taskAdapter;
    User user;
    /**
     * Holds the last page requested. onRefresh sets it to 1 and each onLoadMore moves it forward,
     * so two successful loads after a refresh give 1, 2, 3.
     */
    int pageNumber = 0;
    /**
     * Reused for each pick; its contents are replaced by the photos most recently chosen.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);

        taskAdapter = new TaskAdapter(null);
        // The adapter starts with no items and serves as the recycler view's progress adapter.
        recyclerView.setProgressAdapter(taskAdapter);

        toolbar.inflateMenu(R.menu.menu_task);
        toolbarTitle.setText("任务");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The add item opens AddTaskDialogFragment as a child fragment; returning false
                // reports the click as not consumed.
                if (item.getItemId() == R.id.action_add_task) {
                    // show dialog
                    AddTaskDialogFragment dialogFragment = new AddTaskDialogFragment();
                    dialogFragment.show(getChildFragmentManager(), "add");
                }
                return false;
            }
        });

        // Pull-to-refresh on the recycler view's own swipe layout calls onRefresh.
        SwipeRefreshLayout srl = (SwipeRefreshLayout) recyclerView.getSwipeRefreshView();
        srl.setOnRefreshListener(this);

        // The first page is requested as soon as the views are set up.
        onRefresh();
    }

    @Override
    public void loadData() {
        // onRefresh and onLoadMore read user.user_id, so this must be set before either of them
        // runs.
        user = UserManager.getInstance().getUser();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Photo picking is triggered through the event bus, filtered to TAKE_ADD_PHOTO_TASK. It is
        // bound through bindToLifecycle(), unlike the other subscriptions, which end at DESTROY_VIEW.
        RxBus.getDefault()
                .ofType(EventMessage.class)
                .compose(bindToLifecycle())
                .filter(new Func1<EventMessage, Boolean>() {
                    @Override
                    public Boolean call(EventMessage eventMessage) {
                        return eventMessage.type == EventMessage.EventType.TAKE_ADD_PHOTO_TASK;
                    }
                })
                .subscribe(new rx.functions.Action1<EventMessage>() {
                    @Override
                    public void call(EventMessage eventMessage) {
                        pickPhotos();
                    }
                });
        // Blank and Marker events both show the spinner and reload page 1.
        RxBus.getDefault()
                .ofType(Blank.class)
                .compose(this.<Blank>bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(new rx.functions.Action1<Blank>() {
                    @Override
                    public void call(Blank blank) {
                        ((SwipeRefreshLayout) recyclerView.getSwipeRefreshView()).setRefreshing(true);
                        onRefresh();
                    }
                });
        RxBus.getDefault()
                .ofType(Marker.class)
                .compose(this.<Marker>bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(new rx.functions.Action1<Marker>() {
                    @Override
                    public void call(Marker marker) {
                        ((SwipeRefreshLayout) recyclerView.getSwipeRefreshView()).setRefreshing(true);
                        onRefresh();
                    }
                });
        RxBus.getDefault()
                .ofType(Timestamp.class)
                .compose(this.<Timestamp>bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(new rx.functions.Action1<Timestamp>() {
                    @Override
                    public void call(Timestamp timestamp) {
                        // Every item of type 26, the type onRefresh gives to Task entries, whose
                        // id equals the event's millis value gets status 0 and is redrawn. The
                        // loop does not stop at the first match, so duplicates are all updated.
                        long timestampMillis = timestamp.millis;
                        final List<com.mivibex.extendedrecyclerview.models.ItemData> taskList = taskAdapter.getItems();
                        for (int i = 0; i < taskList.size(); i++) {
                            com.mivibex.extendedrecyclerview.models.ItemData aItem = taskList.get(i);
                            if (aItem.type == 26) {
                                Task task = (Task) aItem.data;
                                if (task.id == timestampMillis) {
                                    task.status = 0;
                                    taskAdapter.refreshItem(i);
                                }
                            }
                        }
                    }
                });
    }

    public void pickPhotos() {
        // RxPermissions emits true only when both storage permissions are granted. The picker then
        // allows one photo in a four-column grid and returns its result to this fragment.
        new com.tbruyelle.rxpermissions.RxPermissions(activity)
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            me.iwf.photopicker.PhotoPicker.builder()
                                    .setPhotoCount(1)
                                    .setGridColumnCount(4)
                                    .start(activity, TaskFragment.this);
                        } else {
                            showMessage("缺少权限");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code -1 with request code 233; any other result is passed over.
        if (resultCode == -1 && requestCode == 233) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Missing extras or a missing SELECTED_PHOTOS list ends here without opening the next
            // screen.
            if (photos == null)
                return;
            // Replacing the list keeps earlier picks out. The paths go to AddTaskActivity under
            // "photo_tag", with 7 under "from_tag".
            selectedPhotos.clear();
            selectedPhotos.addAll(photos);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("photo_tag", selectedPhotos);
            bundle.putInt("from_tag", 7);
            AddTaskActivity.launch(activity, bundle);
        }
    }

    @OnClick(R.id.retry_btn)
    public void onRetryClick() {
        // Puts the list in state 3, then reloads from page 1.
        recyclerView.showState(3);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, and the request is bound to the lifetime of the
        // view.
        pageNumber = 1;
        TeacherApi.getTaskList(user.user_id, pageNumber).compose(bindUntilDestroyView())
                .subscribe(new Subscriber<List<Task>>() {

                    @Override
                    public void onNext(List<Task> data) {
                        // The old items are cleared, and each Task is wrapped as an ItemData of
                        // type 26, the type the Timestamp handler looks for.
                        taskAdapter.clear();
                        List<com.mivibex.extendedrecyclerview.models.ItemData> newData = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            newData.add(new com.mivibex.extendedrecyclerview.models.ItemData(26, data.get(i)));
                        }
                        taskAdapter.setData(newData);
                        // An empty first page sets no-more-data, so load more is not attempted.
                        // The load-more listener is attached only here, after a first page has
                        // arrived.
                        if (data.size() > 0) {
                            taskAdapter.setNoMoreData(false);
                        } else {
                            taskAdapter.setNoMoreData(true);
                        }
                        taskAdapter.setOnLoadMoreListener(TaskFragment.this);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // With nothing listed, the recycler view switches to state 1. The error
                        // message is shown and the spinner stops in either case.
                        if (taskAdapter == null || taskAdapter.getDataCount() == 0) {
                            recyclerView.showState(1);
                            showMessage(e.getMessage());
                        } else {
                            showMessage(e.getMessage());
                        }
                        ((SwipeRefreshLayout) recyclerView.getSwipeRefreshView()).setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMore(com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter.ItemViewHolder holder, int position) {
        // The page is advanced before the request and rolled back on error, so a failed page
        // is requested again next time.
        pageNumber++;

        TeacherApi.getTaskList(user.user_id, pageNumber).compose(bindUntilDestroyView())
                .subscribe(new Subscriber<List<Task>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the no-more-data flag lets load more fire again for the page
                        // that failed.
                        pageNumber--;
                        taskAdapter.setNoMoreData(false);
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(List<Task> data) {
                        List<com.mivibex.extendedrecyclerview.models.ItemData> newData = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            newData.add(new com.mivibex.extendedrecyclerview.models.ItemData(26, data.get(i)));
                        }
                        // Appends the page. An empty page adds nothing and marks that there
                        // is no more data.
                        taskAdapter.addData(newData);
                        if (data.size() == 0) {
                            taskAdapter.setNoMoreData(true);
                        }
                    }
                });
    }
}
