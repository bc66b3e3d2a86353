/*
 * Lists the current user's downloaded videos as a three-level list and lets the user delete
 * selected entries. initData sets up the recycler view and FinishedAdapter, then calls loadData5.
 * loadData5 subscribes to queryDownloadedVideos, which builds the rows, swaps them into the
 * adapter and reports the new count to the optional ProgressListener. The same reload runs after a
 * confirmed delete in showDeleteDialog, and also, while the fragment is resumed, whenever a
 * DownloadEvent carries an entry with status 400. setBatchMode switches the adapter's edit mode
 * and pauses or resumes DownloadManager, and onPause always leaves batch mode.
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
import com.qualevia.teacher.views.adapters.FinishedAdapter;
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
 * 下载完成
 */
public class MyVideosDownloadFinishFragment extends BaseFragment {

    /**
     * Assigned by MyVideosDownloadFinishFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;

    /**
     * Optional receiver of the row count; it gets adapter.getDataCount after every successful
     * reload, and nothing while it is null.
     */
    ProgressListener listener;
    /**
     * Created in initData; the public methods below that touch it return early or report 0 while
     * it is still null.
     */
    FinishedAdapter adapter;

    /**
     * Takes no arguments; the rows depend only on the logged-in user.
     */
    public static MyVideosDownloadFinishFragment newInstance() {
        MyVideosDownloadFinishFragment fragment = new MyVideosDownloadFinishFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_video_downloaded;
    }

    /**
     * Nothing is loaded here; initData starts the first load through loadData5.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // No item animator, so swapping in a whole new row list redraws without change animations.
        recyclerView.setItemAnimator(null);
        adapter = new FinishedAdapter(null);

        recyclerView.setProgressAdapter(adapter);

        loadData5();

    }

    /**
     * Reloads the whole list: each call builds the rows from scratch and replaceData swaps them
     * in, so calling it again after a delete or an event gives a fresh list rather than appending.
     * The subscription ends when the view is destroyed, and an error is dropped, leaving the old
     * rows on screen.
     */
    public void loadData5() {
        queryDownloadedVideos().compose(bindUntilDestroyView())
                .subscribe(new Subscriber<List<ItemData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ItemData> ag) {
                        adapter.replaceData(ag);
                        if (listener != null) {
                            // Reported after the replace, so the count matches the list just
                            // shown.
                            listener.onPositionChanged(adapter.getDataCount());
                        }
                    }
                });

    }

    /**
     * Builds the rows when subscribed. Each root gets a type-15 header, each child section that
     * has at least one status-400 child gets a type-6 row, and each status-400 child then gets a
     * type-7 row. Example: root A with section S1 holding c1 (400) and c2 (other), and section S2
     * holding c3 (other), gives A(15), S1(6), c1(7), and S2 is skipped. A root with no status-400
     * entry in listAllFiles gets no rows at all. One list is emitted, then the stream completes.
     */
    public Observable<List<ItemData>> queryDownloadedVideos() {
        return Observable.create(new Observable.OnSubscribe<List<ItemData>>() {
            @Override
            public void call(Subscriber<? super List<ItemData>> subscriber) {
                // Roots are looked up by the current UserManager user's user_id, so the list is
                // per user.
                List<DownloadInfo> infoList = DownloadUtils.listRootsByUser(UserManager.getInstance().getUser().user_id);

                List<ItemData> downloadFinishedListNews = new ArrayList<>();
                // A null or empty result from listRootsByUser still produces an empty list, not
                // an error.
                if (infoList != null && infoList.size() > 0) {
                    for (DownloadInfo entity : infoList) {
                        List<DownloadInfo> files = entity.listAllFiles();
                        // The header check scans listAllFiles. The section rows below scan the
                        // children of listChildren.
                        boolean hasFinishedDownloadedSubSubEntity = false;
                        for (DownloadInfo subEntity : files) {
                            if (subEntity.downloadStatus == 400) {
                                hasFinishedDownloadedSubSubEntity = true;
                                break;
                            }
                        }
                        if (!hasFinishedDownloadedSubSubEntity) {
                            continue;
                        }

                        // The header is added only after the check passes, so a root with nothing
                        // to show adds no rows.
                        downloadFinishedListNews.add(new ItemData(15, entity));

                        List<DownloadInfo> units = entity.listChildren();
                        for (DownloadInfo sectionEntity : units) {
                            List<DownloadInfo> subSubEntities = sectionEntity.listChildren();
                            // The flag from the header check is reset for each section.
                            hasFinishedDownloadedSubSubEntity = false;
                            for (DownloadInfo subSubEntity : subSubEntities) {
                                if (subSubEntity.downloadStatus == 400) {
                                    hasFinishedDownloadedSubSubEntity = true;
                                    break;
                                }
                            }
                            if (!hasFinishedDownloadedSubSubEntity) {
                                continue;
                            }
                            // The section row goes before its children, so each group reads
                            // header, section, items.
                            downloadFinishedListNews.add(new ItemData(6, sectionEntity));

                            // A second pass over the same children keeps their order and leaves
                            // out any status other than 400.
                            for (DownloadInfo ec : subSubEntities) {
                                if (ec.downloadStatus == 400) {
                                    downloadFinishedListNews.add(new ItemData(7, ec));

                                }
                            }
                        }
                    }
                }

                subscriber.onNext(downloadFinishedListNews);
                subscriber.onCompleted();
            }
        });
    }


    /**
     * Returns 0 before initData has created the adapter.
     */
    public int getItemCount() {
        return adapter == null ? 0 : adapter.getDataCount();
    }

    /**
     * Warns and returns when nothing is checked. Otherwise it asks for confirmation, and on
     * confirm it deletes each checked entry through DownloadManager, reloads the list and clears
     * the checked set.
     */
    public void showDeleteDialog() {
        if (adapter == null) {
            return;
        }
        // Each value is cast to DownloadInfo below, so every checked value must be a DownloadInfo.
        final SparseArray checkedItems = adapter.getCheckedItems();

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
                        if (adapter != null) {

                            // The size is read once and the array is cleared only after the loop,
                            // so keyAt stays valid while deleting.
                            final int length = checkedItems.size();
                            for (int i = 0; i < length; i++) {
                                int pos = checkedItems.keyAt(i);
                                DownloadInfo entity = (DownloadInfo) checkedItems.get(pos);

                                DownloadManager.getInstance().deleteTask(entity);
                            }
                            // Reloads after all deletes so the removed entries drop out of the
                            // list.
                            loadData5();
                            checkedItems.clear();

                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();


    }


    /**
     * After this, later reloads report their count to no one.
     */
    public void clearListener() {
        listener = null;
    }


    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Entering batch mode pauses downloads and leaving it resumes them, on top of toggling the
     * adapter's edit mode; the download calls run even before the adapter exists.
     */
    public void setBatchMode(boolean batchMode) {
        if (adapter != null) {
            adapter.setEditMode(batchMode);
        }

        if (batchMode) {
            DownloadManager.getInstance().pauseDownload();
        } else {
            DownloadManager.getInstance().resumeDownload();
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

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always exits batch mode, which also resumes downloads.
        setBatchMode(false);
    }

    /**
     * Subscribes on every resume and unsubscribes at PAUSE, so at most one event subscription from
     * this method is live at a time.
     */
    @Override
    public void onResume() {
        super.onResume();

        //监听下载事件，有下载完成的内容时刷新列表
        RxBus.getDefault().ofType(DownloadEvent.class)
                .compose(this.<DownloadEvent>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DownloadEvent>() {
                    @Override
                    public void call(DownloadEvent downloadEvent) {
                        DownloadInfo d = downloadEvent.info;
                        // Events without info, or with any status other than 400, do not reload.
                        if (d != null &&
                                d.downloadStatus == 400) {
                            loadData5();
                        }
                    }
                });

    }
}
