/*
 * Shows finished downloads as chapter headers, downloaded video rows and course rows, with a
 * selection keyed by list position for edit mode. In edit mode a row tap toggles it through
 * toggleSelect, and the FinishSelectListener gets the new count. Outside edit mode a tap plays the
 * local file when DownloadUtils finds it, or shows a dialog asking the user to download again.
 * setEditMode switches between these modes and clears the selection on leaving edit mode.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.ccplay.cache.DownloadInfo;
import com.qualevia.teacher.ccplay.cache.DownloadUtils;
import com.qualevia.teacher.navigation.Navigator;
import app.base.common.util.StringUtil;

import java.util.List;

/**
 * Row types are 6 for a chapter header, 7 for a finished video and 15 for a course; only type 7
 * rows can be selected.
 */
public class FinishedAdapter extends com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter<com.mivibex.extendedrecyclerview.models.ItemData> {

    /**
     * Selected rows keyed by list position; a key points at the right row only while the list
     * keeps its order.
     */
    SparseArray<DownloadInfo> checkedItems = new SparseArray<>();
    FinishSelectListener selectListener;
    private boolean editMode;

    public FinishedAdapter(List<com.mivibex.extendedrecyclerview.models.ItemData> data) {
        super(data);
    }

    /**
     * Adds or removes a type 7 row from the selection, redraws that row and reports the count.
     * Other row types are ignored.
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

    public SparseArray<DownloadInfo> getCheckedItems() {
        return checkedItems;
    }

    /**
     * Puts every type 7 row into the selection under its index, so calling it twice gives the same
     * count.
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
     * Empties the selection, redraws all rows and reports 0.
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
        // All three row types are cast to DownloadInfo, so chapter and course rows must carry one
        // as their payload.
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
                // In edit mode the check box replaces the info icon. Both views are set on every
                // bind because rows are recycled.
                if (editMode) {
                    imgCheck.setVisibility(View.VISIBLE);
                    tvInfo.setVisibility(View.GONE);
                } else {
                    imgCheck.setVisibility(View.GONE);
                    tvInfo.setVisibility(View.VISIBLE);
                }
                if (checkedItems.get(position) != null) {
                    imgCheck.setImageResource(R.drawable.icon_checked);
                } else {
                    imgCheck.setImageResource(R.drawable.icon_unchecked);
                }
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode a tap only toggles the selection. Otherwise the video at
                        // downloadPath plays if DownloadUtils.fileExists finds it, and if not, a
                        // dialog asks the user to download it again.
                        if (editMode) {
                            toggleSelect(position);
                        } else {
                            // 播放视频
                            if (DownloadUtils.fileExists(info)) {
                                Navigator.getInstance().playVideo(holder.itemView.getContext(), info.downloadPath, info.fileName);
                            } else {
                                new androidx.appcompat.app.AlertDialog.Builder(imgCheck.getContext(), R.style.CustomAlertDialogStyle)
                                        .setMessage("视频文件不存在，请重试下载")
                                        .setPositiveButton("知道了", null).show();
                            }
                        }
                    }
                });

                name.setText(info.fileName);
                long sizeValue = info.totalSize;
                // A totalSize of 0 or 1 is not formatted directly;
                // DownloadUtils.getFormattedFileSize builds the text instead. Any other value goes
                // through StringUtil.formatMb, so 0 takes the first branch and 52428800 takes the
                // second.
                if (sizeValue == 0 || sizeValue == 1) {
                    size.setText(DownloadUtils.getFormattedFileSize(info));
                } else {
                    size.setText(StringUtil.formatMb(info.totalSize));
                }

                break;
            case 15:
                holder.setText(R.id.tv_name, info.fileName);
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the list's context to be an Activity.
                        Navigator.getInstance().openCourseDetailById((Activity) holder.itemView.getContext(), info.fileId);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case 6:
                return R.layout.item_chapter;
            case 7:
                // Finished rows use their own layout, while chapter and course rows share layouts
                // with the downloading list.
                return R.layout.item_myvideo_finish;
            case 15:
                return R.layout.item_myvideo_course;
            default:
                return 0;
        }
    }

    /**
     * Entering edit mode redraws so the check boxes appear; leaving it clears the selection,
     * redraws and reports 0.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {//进入编辑模式
            notifyDataSetChanged();
        } else {//关闭编辑模式
            clearSelection();
        }
    }

    public void setSelectListener(FinishSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Receives the number of selected video rows after each selection change.
     */
    public interface FinishSelectListener {

        void onSelectCountChanged(int count);

    }
}
