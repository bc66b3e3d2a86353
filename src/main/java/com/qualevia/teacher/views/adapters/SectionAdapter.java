/*
 * Binds a course's chapter headers and section rows, choosing each section's status icon,
 * right-hand icon and whether its name uses the cached style. Taps on a section row, its right
 * text or its right icon all reach one listener. That listener either moves the highlighted
 * selection and posts a SECTION_LIST_CLICK event on RxBus with the view and section, or shows a
 * "finished" dialog. Two constructor flags and the cache permission, read from UserManager when
 * the adapter is built, steer both binding and clicking. The selected index is shared by
 * setSelectedPosition and that listener.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.ccplay.cache.DownloadInfo;
import com.qualevia.teacher.ccplay.cache.DownloadUtils;
import com.qualevia.teacher.events.EventMessage;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Chapter;
import com.qualevia.teacher.models.Section;
import app.rxbus.RxBus;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.adapters.LoadMoreAdapter;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.util.List;

public class SectionAdapter extends LoadMoreAdapter {

    /**
     * Each flag turns on only for exactly 1; any other value, such as 0 or 2, leaves it off. The 1
     * and item_load_more are handed to LoadMoreAdapter.
     */
    public SectionAdapter(List<ItemData> data, int showLock, int showFinishHint) {
        super(1, data, R.layout.item_load_more);
        this.showLock = showLock == 1;
        this.showFinishHint = showFinishHint == 1;
    }

    /**
     * 关卡是否需要锁定
     */
    private boolean showLock;

    /**
     * 关卡是否需要显示学完提示
     */
    private boolean showFinishHint;

    /**
     * 是否允许缓存
     */
    private boolean cacheEnabled = UserManager.getInstance().isCacheEnabled();

    /**
     * 选中条目在列表中的index
     */
    private int selectedPosition = -1;

    /**
     * Redraws both the old and the new row. The old index may be -1, and it is passed to
     * notifyItemChanged without a check.
     */
    public void setSelectedPosition(int selectedPosition) {
        int previousIndex = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(previousIndex);
        notifyItemChanged(this.selectedPosition);
    }


    @Override
    public void onBindItem(final BaseRecyclerAdapter.ItemViewHolder holder, final int position) {
        ItemData it = data.get(position);
        switch (it.type) {
            case 6:
                TextView tvChapterName = (TextView) holder.getView(R.id.tv_chapter_name);
                TextView tvChapterTime = (TextView) holder.getView(R.id.tv_chapter_time);

                // Chapter rows carry a Chapter payload, and its name and startdate are shown as
                // given.
                Chapter chapter = (Chapter) it.data;
                tvChapterName.setText(chapter.name);
                tvChapterTime.setText(chapter.startdate);
                break;
            case 7:
                final ImageView stateIcon = (ImageView) holder.getView(R.id.iv_indicator);
                final ImageView ivRightIcon = (ImageView) holder.getView(R.id.img_right);
                TextView tvSectionName = (TextView) holder.getView(R.id.tv_section_name);
                final TextView textRight = (TextView) holder.getView(R.id.tv_right);
                TextView tvSectionNameWithCache = (TextView) holder.getView(R.id.tv_section_name_with_cache);
                View shortLine = holder.getView(R.id.section_line_short);
                View longLine = holder.getView(R.id.section_line_long);

                final Section section = (Section) it.data;

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A section whose audition is not 1 responds only when both cacheEnabled
                        // and showLock are on; audition sections always continue.
                        if ((!cacheEnabled || !showLock) && section.audition != 1) {
                            //不允许缓存且不是试听课程时不响应点击
                            return;
                        }

                        // The event is posted when the tap lands on the right text or icon, or
                        // when any of showFinishHint, cacheEnabled or showLock is off. Only a tap
                        // on the row body with all three on shows the finished dialog. With all
                        // three on, tapping the row body opens the dialog and tapping the right
                        // icon posts the event.
                        if ((v.getId() == R.id.tv_right || v.getId() == R.id.img_right) || !showFinishHint || !cacheEnabled || !showLock) {
                            // A tap on the right icon posts the event without changing the
                            // selection. Other taps on a new row move the highlight, redraw the
                            // previous row, and mark this view selected directly rather than
                            // through a rebind.
                            if (v.getId() != R.id.img_right && selectedPosition != position) {
                                //选中新的节点
                                int previous = selectedPosition;
                                selectedPosition = position;
                                if (previous > -1) {
                                    notifyItemChanged(previous);
                                }
                                holder.itemView.setSelected(true);
                            }
                            RxBus.getDefault().post(new EventMessage(EventMessage.EventType.SECTION_LIST_CLICK, v, section));
                        } else {
                            new androidx.appcompat.app.AlertDialog.Builder(v.getContext(), R.style.CustomAlertDialogStyle)
                                    .setMessage("已学完，去学习新课程吧")
                                    .setPositiveButton("知道了", null).show();
                        }
                    }
                };
                // One listener serves all three views and tells them apart by view id.
                ivRightIcon.setOnClickListener(onClickListener);
                textRight.setOnClickListener(onClickListener);

                holder.itemView.setOnClickListener(onClickListener);

                // Selected state is set again on every bind from selectedPosition, because
                // recycled views keep their old state.
                if (position == selectedPosition)
                    holder.itemView.setSelected(true);
                else
                    holder.itemView.setSelected(false);

                tvSectionName.setText(section.name);
                tvSectionNameWithCache.setText(section.name);
                tvSectionNameWithCache.setVisibility(View.GONE);
                // The status icon, right icon and cached-name style apply only when caching is
                // allowed and showLock is on. Otherwise audition sections get an arrow and the
                // enabled icon, and all other sections get the disabled icon with no right icon.
                if (cacheEnabled && showLock) {//允许缓存
                    DownloadInfo cacheItem = DownloadUtils.findBySection(section);
                    // Status 400 counts as cached here, so the alternate name view replaces the
                    // plain one.
                    if (cacheItem != null && cacheItem.downloadStatus == 400) {//已缓存
                        tvSectionNameWithCache.setVisibility(View.VISIBLE);
                        tvSectionName.setVisibility(View.GONE);
                    } else {
                        tvSectionNameWithCache.setVisibility(View.GONE);
                        tvSectionName.setVisibility(View.VISIBLE);
                    }

                    // Question sections need both is_answer and is_play at 1 for the learned icon,
                    // one of them gives the learning icon, and neither gives the enabled icon.
                    // Other sections go by is_play alone.
                    if (section.is_question == 1) {
                        if (section.is_answer == 1 && section.is_play == 1) {
                            stateIcon.setImageResource(R.drawable.ic_study_state_learned);
                        } else if (section.is_answer == 1 || section.is_play == 1) {
                            stateIcon.setImageResource(R.drawable.ic_study_state_learning);
                        } else {
                            stateIcon.setImageResource(R.mipmap.ic_study_state_enable);
                        }
                    } else {
                        if (section.is_play == 1) {
                            stateIcon.setImageResource(R.drawable.ic_study_state_learned);
                        } else {
                            stateIcon.setImageResource(R.mipmap.ic_study_state_enable);
                        }
                    }

                    // icon_tag 0 shows a lock and 1 shows star_count stars, with any count outside
                    // 0 to 3 shown as zero stars. Tag 2 shows a note for question sections and an
                    // arrow otherwise, tag 3 an arrow, and any other tag clears the icon.
                    switch (section.icon_tag) {
                        case 0:
                            ivRightIcon.setImageResource(R.drawable.icon_lock);
                            break;
                        case 1: {
                            switch (section.star_count) {
                                case 0:
                                    ivRightIcon.setImageResource(R.drawable.icon_stars0);
                                    break;
                                case 1:
                                    ivRightIcon.setImageResource(R.drawable.icon_stars1);
                                    break;
                                case 2:
                                    ivRightIcon.setImageResource(R.drawable.icon_stars2);
                                    break;
                                case 3:
                                    ivRightIcon.setImageResource(R.drawable.icon_stars3);
                                    break;
                                default:
                                    ivRightIcon.setImageResource(R.drawable.icon_stars0);
                                    break;
                            }
                            break;
                        }
                        case 2: {
                            if (section.is_question == 1) {
                                ivRightIcon.setImageResource(R.drawable.icon_note);
                            } else {
                                ivRightIcon.setImageResource(R.drawable.icon_arrow);
                            }
                        }
                        break;
                        case 3:
                            ivRightIcon.setImageResource(R.drawable.icon_arrow);
                            break;
                        default:
                            ivRightIcon.setImageDrawable(null);
                    }

                } else if (section.audition == 1) {//不允许缓存  是试听课程
                    textRight.setText("");
                    textRight.setTextColor(textRight.getContext().getResources().getColor(R.color.code_bg));
                    textRight.setBackgroundDrawable(null);
                    ivRightIcon.setImageResource(R.drawable.icon_arrow);
                    stateIcon.setImageResource(R.mipmap.ic_study_state_enable);
                } else {
                    textRight.setText("");
                    textRight.setBackgroundDrawable(null);
                    ivRightIcon.setImageDrawable(null);
                    stateIcon.setImageResource(R.mipmap.ic_study_state_disable);
                }

                // A section followed directly by a chapter header gets the long divider; otherwise
                // it gets the short one. For example, with types 6, 7, 7, 6 the row at index 2
                // gets the long line and the row at index 1 the short one.
                if (position < getItemCount() - 1 && getItemViewType(position + 1) == 6) {
                    shortLine.setVisibility(View.GONE);
                    longLine.setVisibility(View.VISIBLE);
                } else {
                    shortLine.setVisibility(View.VISIBLE);
                    longLine.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemLayoutId(int itemType) {
        // Only types 6 and 7 have layouts; any other type gets 0.
        switch (itemType) {
            case 6:
                return R.layout.item_chapter;
            case 7:
                return R.layout.item_section_video;
            default:
                return 0;
        }
    }
}
