/*
 * Binds download entries as chapter headers, in-progress download rows and course rows, and keeps
 * a selection for edit mode. The host switches edit mode with setEditMode. In edit mode a row tap
 * goes through toggleSelect, and each selection change reports the new count to the
 * DownloadSelectListener. Outside edit mode the row's status icon pauses or resumes the task
 * through the DownloadManager singleton. updateCacheItem lets progress updates swap one row's
 * DownloadInfo and redraw only that row.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.ccplay.cache.DownloadInfo;
import com.qualevia.teacher.ccplay.cache.DownloadManager;
import com.qualevia.teacher.util.FileCache;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.qualevia.teacher.navigation.Navigator;
import app.base.common.util.StringUtil;

import java.util.List;

/**
 * Lists mixed rows keyed by the entry's type field: 6 is a chapter header, 7 a download in progress,
 * 15 a course row. Only type 7 rows can be selected or paused.
 */
public class DownloadingAdapter extends com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter<com.mivibex.extendedrecyclerview.models.ItemData> {

    /**
     * Selection is keyed by list position, not by download, so any insert or removal in data leaves
     * these keys pointing at other rows until the selection is cleared.
     */
    SparseArray<DownloadInfo> checkedItems = new SparseArray<>();
    /**
     * Read at bind time and inside the click handlers, so a change only shows after a redraw,
     * which setEditMode triggers.
     */
    private boolean editMode;

    /**
     * Optional: every notification checks it for null before calling it.
     */
    DownloadSelectListener selectListener;

    /**
     * Every method below reads the entries through the base class's data field.
     */
    public DownloadingAdapter(List<com.mivibex.extendedrecyclerview.models.ItemData> data) {
        super(data);
    }

    /**
     * Flips the selection of one row. A type 7 entry is added under its position, or removed if it
     * is already there. Then only that row is redrawn and the listener gets the new count. Other
     * row types are ignored with no callback. For example, toggling position 3 twice leaves
     * checkedItems empty and reports 1, then 0.
     */
    public void toggleSelect(int pos) {
        com.mivibex.extendedrecyclerview.models.ItemData it = data.get(pos);
        if (it.type == 7) {
            DownloadInfo video = (DownloadInfo) it.data;
            if (checkedItems.get(pos) != null) {
                checkedItems.delete(pos);
            } else {
                checkedItems.put(pos, video);
            }
            refreshItem(pos);
            if (selectListener != null) {
                selectListener.onSelectCountChanged(checkedItems.size());
            }
        }
    }

    /**
     * Returns the live array rather than a copy, so a caller that changes it changes what rows
     * show on the next bind.
     */
    public SparseArray<DownloadInfo> getCheckedItems() {
        return checkedItems;
    }

    /**
     * Puts every type 7 row under its index. A row that is already checked is overwritten under
     * the same key, so repeated calls never raise the count. A full redraw follows because any row
     * may have changed.
     */
    public void selectAll() {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            com.mivibex.extendedrecyclerview.models.ItemData it = data.get(i);
            if (it.type == 7) {
                DownloadInfo video = (DownloadInfo) it.data;
                checkedItems.put(i, video);
            }
        }
        notifyDataSetChanged();
        if (selectListener != null) {
            selectListener.onSelectCountChanged(checkedItems.size());
        }
    }

    /**
     * Empties the selection and redraws every row. The listener is told 0 even when nothing was
     * selected.
     */
    public void clearSelection() {
        checkedItems.clear();
        notifyDataSetChanged();
        if (selectListener != null) {
            selectListener.onSelectCountChanged(checkedItems.size());
        }
    }

    @Override
    public void onBindData(final ItemViewHolder holder, final int position) {
        final com.mivibex.extendedrecyclerview.models.ItemData entity = data.get(position);
        // The cast runs for all three row types, so chapter and course rows must also carry a
        // DownloadInfo payload; any other payload throws ClassCastException here.
        final DownloadInfo info = (DownloadInfo) entity.data;
        switch (entity.type) {
            case 6:
                holder.setText(R.id.tv_chapter_name, info.fileName);
                break;
            case 7:
                final ImageView imgCheck = (ImageView) holder.getView(R.id.img_check);
                final ImageView tvInfo = (ImageView) holder.getView(R.id.tv_info);
                TextView name = (TextView) holder.getView(R.id.tv_name);
                TextView size = (TextView) holder.getView(R.id.tv_size);
                TextView speed = (TextView) holder.getView(R.id.tv_speed);
                TextView status = (TextView) holder.getView(R.id.tv_status);
                RoundCornerProgressBar progressBar = (RoundCornerProgressBar) holder.getView(R.id.progress);
                // Check-box visibility and image are both set on every bind because recycled views
                // would otherwise keep the previous row's state.
                if (editMode) {
                    imgCheck.setVisibility(View.VISIBLE);
                } else {
                    imgCheck.setVisibility(View.GONE);
                }
                if (checkedItems.get(position) != null) {
                    imgCheck.setImageResource(R.drawable.icon_checked);
                } else {
                    imgCheck.setImageResource(R.drawable.icon_unchecked);
                }
                // Row taps do nothing outside edit mode; in edit mode they toggle the bound
                // position.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editMode) {
                            toggleSelect(position);
                        }
                    }
                });
                tvInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!editMode) {
                            // Statuses 200 and 100 (labelled as caching and waiting below) pause
                            // the task. Statuses 300, 600 and 700 (paused, failed, out of space)
                            // resume it. Any other status makes the icon do nothing.
                            if (info.downloadStatus == 200 || info.downloadStatus == 100) {
                                DownloadManager.getInstance().pauseTask(info);
                                refreshItem(position);
                            } else if (info.downloadStatus == 300 || info.downloadStatus == 600 || info.downloadStatus == 700) {
                                //重试任务前确定容量是否足够
                                if (FileCache.getAvailableExternalStorageSize() < 100 * 1024 * 1024) {
                                    // Resume is refused when less than 100 * 1024 * 1024 bytes
                                    // (104,857,600) are free in external storage. The dialog asks
                                    // the user to free space, and the task is left in its current
                                    // state.
                                    new androidx.appcompat.app.AlertDialog.Builder(holder.itemView.getContext(), R.style.CustomAlertDialogStyle)
                                            .setMessage("容量空间不足，为保护您的设备已为您自动暂停，请清理后继续")
                                            .setPositiveButton("知道了", null).show();
                                    return;
                                }
                                DownloadManager.getInstance().resumeTask(info);
                                refreshItem(position);
                            }
                        }
                    }
                });

                name.setText(info.fileName);
                progressBar.setProgress(info.getProgress());
                // Progress is shown as downloaded size over total size, each formatted by
                // StringUtil.formatMb and joined with a slash.
                String sizeA = StringUtil.formatMb(info.downloadSize);
                String sizeB = StringUtil.formatMb(info.totalSize);
                size.setText(sizeA.concat("/").concat(sizeB));
                // Each listed status sets both the label and the action icon, matching the
                // statuses the icon click acts on; 700 shares the resume icon with 300.
                switch (info.downloadStatus) {
                    case 100:
                        status.setText("等待缓存");
                        tvInfo.setImageResource(R.mipmap.ico_dengdai);
                        break;
                    case 200:
                        status.setText("正在缓存");
                        tvInfo.setImageResource(R.mipmap.ico_zanting);
                        break;
                    case 300:
                        status.setText("已暂停");
                        tvInfo.setImageResource(R.mipmap.ico_xiazai);
                        break;
                    case 600:
                        status.setText("缓存失败");
                        tvInfo.setImageResource(R.mipmap.icon_failed);
                        break;
                    case 700:
                        status.setText("容量不足");
                        tvInfo.setImageResource(R.mipmap.ico_xiazai);
                        break;
                    // Any unlisted status, such as 400, ends here with an empty label.
                    default:
                        status.setText("");
                        tvInfo.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            // Course rows open the course detail by fileId. The cast requires the list's context
            // to be an Activity.
            case 15:
                holder.setText(R.id.tv_name, info.fileName);
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.getInstance().openCourseDetailById((Activity) holder.itemView.getContext(), info.fileId);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the entry's type field, so it matches the case labels in the bind method
        // and getLayoutId.
        return data.get(position).type;
    }

    @Override
    public int getLayoutId(int itemType) {
        // Only 6, 7 and 15 have layouts; any other type yields 0.
        switch (itemType) {
            case 6:
                return R.layout.item_chapter;
            case 7:
                return R.layout.item_myvideo_downing;
            case 15:
                return R.layout.item_myvideo_course;
            default:
                return 0;
        }
    }

    /**
     * Entering edit mode only redraws so the check boxes appear. Leaving it also drops every
     * selection through clearSelection, which redraws and reports 0.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {//进入编辑模式
            notifyDataSetChanged();
        } else {//关闭编辑模式
            clearSelection();
        }
    }

    /**
     * Scans for the first type 7 row whose DownloadInfo equals the given one. On a match it stores
     * a fresh type 7 ItemData holding the new object and redraws that row only. The scan stops at
     * the match even when the row's current status is 400, and in that case the row is left
     * unchanged. With no match, nothing happens.
     */
    public void updateCacheItem(DownloadInfo item) {
        // data may still be null before any data has been set.
        if (data == null) return;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).type == 7) {
                DownloadInfo info = (DownloadInfo) data.get(i).data;
                if (info.equals(item)) {
                    if (info.downloadStatus != 400) {
                        data.set(i, new com.mivibex.extendedrecyclerview.models.ItemData(7, item));
                        refreshItem(i);
                    }
                    break;
                }
            }
        }
    }


    /**
     * Setting the listener fires no callback; the count arrives on the next selection change.
     */
    public void setSelectListener(DownloadSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Receives the number of selected download rows after toggleSelect, selectAll and
     * clearSelection.
     */
    public interface DownloadSelectListener {

        void onSelectCountChanged(int count);

    }
}
