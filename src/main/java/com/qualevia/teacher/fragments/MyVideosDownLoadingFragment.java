/*
 * Lists the current user's unfinished downloads as grouped rows for DownloadingAdapter.
 * loadDownloads walks courses, their sections and each section's pending files; it adds a section
 * only if it has pending files and a course only if at least one of its sections remains, then
 * replaces the adapter's data and reports the count to the attached ProgressListener. The host
 * drives edit mode, select-all and deletion through the public methods, and deletion asks for
 * confirmation before removing tasks and rebuilding the list. While the fragment is resumed,
 * DownloadEvents from RxBus either patch a single row or rebuild the whole list.
 */
package com.qualevia.teacher.fragments;

import android.content.DialogInterface;
import android.util.SparseArray;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.rxbus.RxBus;
import com.qualevia.teacher.R;
import com.qualevia.teacher.audio.ProgressListener;
import com.qualevia.teacher.ccplay.cache.DownloadEvent;
import com.qualevia.teacher.ccplay.cache.DownloadInfo;
import com.qualevia.teacher.ccplay.cache.DownloadManager;
import com.qualevia.teacher.ccplay.cache.DownloadUtils;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.adapters.DownloadingAdapter;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;
import com.mivibex.extendedrecyclerview.models.ItemData;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 下载中: the downloads of the user that are not finished, as course (15), section (6) and video
 * (7) rows for DownloadingAdapter. MyCacheActivity's "downloading" tab.
 */
public class MyVideosDownLoadingFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;

    ProgressListener listener;
    DownloadingAdapter adapter;

    public static MyVideosDownLoadingFragment newInstance() {
        return new MyVideosDownLoadingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_video_downloaded;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // With no animator, rows change in place without animation when progress events call
        // updateCacheItem.
        recyclerView.setItemAnimator(null);
        // Starts empty; loadDownloads fills it.
        adapter = new DownloadingAdapter(null);
        recyclerView.setProgressAdapter(adapter);
        loadDownloads();
    }

    public void loadDownloads() {
        Observable.create(new Observable.OnSubscribe<List<ItemData>>() {
            @Override
            public void call(Subscriber<? super List<ItemData>> subscriber) {
                List<ItemData> rows = new ArrayList<>();
                // Expects a logged-in user; a null list of roots yields an empty list of rows.
                List<DownloadInfo> roots = DownloadUtils.listRootsByUser(UserManager.getInstance().getUser().user_id);
                if (roots != null) {
                    for (DownloadInfo course : roots) {
                        List<ItemData> courseRows = new ArrayList<>();
                        for (DownloadInfo section : course.listChildren()) {
                            List<DownloadInfo> pending = section.listPendingFiles();
                            // Example: a course whose first section has three pending videos and
                            // whose second has none yields rows 15, 6, 7, 7, 7.
                            if (pending == null || pending.isEmpty()) continue;
                            courseRows.add(new ItemData(6, section));
                            for (DownloadInfo video : pending) {
                                courseRows.add(new ItemData(7, video));
                            }
                        }
                        if (!courseRows.isEmpty()) {
                            rows.add(new ItemData(15, course));
                            rows.addAll(courseRows);
                        }
                    }
                }
                // Emitted even when empty, so that replaceData clears rows left from an earlier
                // load.
                subscriber.onNext(rows);
                subscriber.onCompleted();
            }
        }).compose(this.<List<ItemData>>bindUntilDestroyView())
                .subscribe(new Subscriber<List<ItemData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ItemData> rows) {
                        adapter.replaceData(rows);
                        if (listener != null) {
                            // Passes the adapter's data count, header rows as the adapter counts
                            // them, to the host.
                            listener.onPositionChanged(adapter.getDataCount());
                        }
                    }
                });
    }

    public int getItemCount() {
        // 0 until initData has created the adapter.
        return adapter == null ? 0 : adapter.getDataCount();
    }

    public void attachListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void detachListener() {
        listener = null;
    }

    public void setEditMode(boolean editMode) {
        if (adapter != null) {
            adapter.setEditMode(editMode);
        }
    }

    public void setAllSelected(boolean allSelected) {
        if (adapter != null) {
            if (allSelected) {
                adapter.selectAll();
            } else {
                adapter.clearSelection();
            }
        }
    }

    public void confirmDeleteSelected() {
        if (adapter == null) {
            return;
        }
        final SparseArray<DownloadInfo> checkedItems = adapter.getCheckedItems();
        // With nothing checked, only a notice is shown and nothing is deleted.
        if (checkedItems == null || checkedItems.size() < 1) {
            new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                    .setMessage("没有要删除的内容")
                    .setPositiveButton("知道了", null).show();
            return;
        }
        new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                .setMessage("确定删除所选项吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes each checked task through DownloadManager, then clears the
                        // selection and rebuilds the list, so deleted rows disappear.
                        for (int i = 0; i < checkedItems.size(); i++) {
                            DownloadManager.getInstance().deleteTask(checkedItems.valueAt(i));
                        }
                        checkedItems.clear();
                        loadDownloads();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onResume() {
        // Bound until PAUSE, so each resume subscribes afresh and no duplicate subscriptions pile
        // up across resumes.
        super.onResume();
        // A progress event updates its row; a finished download leaves this list.
        RxBus.getDefault().ofType(DownloadEvent.class)
                .compose(this.<DownloadEvent>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DownloadEvent>() {
                    @Override
                    public void call(DownloadEvent event) {
                        if (event.info == null || adapter == null) return;
                        // Status 400 rebuilds the whole list; any other status updates the
                        // matching row in place.
                        if (event.info.downloadStatus == 400) {
                            loadDownloads();
                        } else {
                            adapter.updateCacheItem(event.info);
                        }
                    }
                });
    }
}
