/*
 * Shows a task's whole content page as a single RecyclerView row that holds five sections, each
 * with its own nested list. Callers pass the item lists to setContents and the question list to
 * setQuestions. Both methods store what they get and call notifyDataSetChanged, so
 * onBindViewHolder rebuilds every section from the stored fields. A section whose list is empty is
 * hidden. Otherwise it gets a fresh child adapter, and tapping an entry starts a detail activity
 * with that entry's name, task id, class id and item id. The xiti section also shows counts from
 * its first summary and a four-column grid of questions.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.QuestionCompleteActivity;
import com.qualevia.teacher.activities.QuestionDetailActivity;
import com.qualevia.teacher.activities.VideoAndMaterialActivity;
import com.qualevia.teacher.models.ContentModels;
import com.qualevia.teacher.models.QuestionsModels;
import com.qualevia.teacher.views.GridSpacingDecoration;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain
 * RecyclerView.ViewHolder and casts it to ContentViewHolder before each use. This is sound because
 * onCreateViewHolder only ever builds that one holder type.
 */
public class ContentAdapter3 extends RecyclerView.Adapter {
    /**
     * The value only has to match between getItemViewType and onCreateViewHolder; no other view
     * type exists.
     */
    private static final int TYPE_CONTENT = 2;
    /**
     * Each list starts empty rather than null, so a bind that runs before setContents hides all
     * five sections instead of failing on size().
     */
    List<ContentModels.DataEntity.PendingItemEntity> weikeItems = new ArrayList<>();
    List<ContentModels.DataEntity.FinishedItemEntity> xitiSummaries = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> pptItems = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> xueanItems = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> qitaItems = new ArrayList<>();
    /**
     * Unlike the other lists, this one can become null through setQuestions, which is why the xiti
     * section checks it for null before using it.
     */
    List<QuestionsModels.DataEntity> questionItems = new ArrayList<>();
    /**
     * Used to inflate the row, build layout managers and dividers, load drawables and start every
     * detail activity.
     */
    Activity activity;
    /**
     * These are used only for the question detail screen. The other sections read task and class
     * ids from each entity instead.
     */
    String taskId,classId;
    /**
     * Set on the adapter, not on the holder, and cleared only the first time a non-empty question
     * list is bound.
     */
    boolean  firstBind=true;
    public ContentAdapter3(Activity activity,String taskId,String classId) {
        super();
        this.activity = activity;
        this.taskId=taskId;
        this.classId=classId;
    }


    /**
     * Stores the five lists by reference and redraws the row. No argument may be null, because
     * onBindViewHolder calls size() on each of them without a check.
     */
    public void setContents(List<ContentModels.DataEntity.PendingItemEntity> weikeItems, List<ContentModels.DataEntity.FinishedItemEntity> xitiSummaries, List<ContentModels.DataEntity.ActiveItemEntity> pptItems, List<ContentModels.DataEntity.ActiveItemEntity> xueanItems,List<ContentModels.DataEntity.ActiveItemEntity> qitaItems) {
        this.weikeItems = weikeItems;
        this.xitiSummaries = xitiSummaries;
        this.xueanItems = xueanItems;
        this.pptItems = pptItems;
        this.qitaItems = qitaItems;
        // Because the adapter has exactly one row, this rebinds that row and rebuilds every
        // section's child adapter, not only the sections whose lists changed.
        notifyDataSetChanged();
    }

    /**
     * Inflates against the parent with attachToRoot false, so the parent's layout params apply
     * while the RecyclerView still does the attaching itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.content_item, viewGroup, false);

            return new ContentViewHolder(view);
        }
        // Only TYPE_CONTENT is ever returned by getItemViewType, so this null branch is never reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Each section follows the same pattern: an empty list hides the whole block, and a
        // non-empty list gets a new child adapter, layout manager and click handler, plus a divider once.
        if (weikeItems.size() == 0) {
            ((ContentViewHolder) holder).weikeLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).weikeLayout.setVisibility(View.VISIBLE);
            // A new child adapter is created on every bind and replaces the previous one, so no
            // state carries over between binds.
            BaseQuickAdapter<ContentModels.DataEntity.PendingItemEntity, BaseViewHolder> contentItemAdapter = new ContentItemAdapter();

            // Only taps on the ablew view inside a row reach the child-click listener below; a tap
            // elsewhere on the row does nothing.
            contentItemAdapter.addChildClickViewIds(new int[]{R.id.ablew});


            contentItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent intent=
                                    new Intent(activity,VideoAndMaterialActivity.class);
                            // i is the position in the child adapter, looked up in the weikeItems
                            // field as it stands at tap time. For example, tapping the second row
                            // (i = 1) opens the second pending item.
                            ContentModels.DataEntity.PendingItemEntity  entity = weikeItems.get(i);
                            intent.putExtra("name", entity.getTaskItemName());
                            intent.putExtra("taskId", entity.getTaskId());
                            // Appending "" turns the class id into a String extra, so the
                            // receiving activity must read it as a string. The same holds in every
                            // section.
                            intent.putExtra("classId", entity.getClassId() + "");
                            intent.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(intent);
                            break;
                    }
                }
            });
            // Returning false from canScrollVertically() turns off vertical scrolling, so the inner list grows to
            // full height inside the outer one.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).weikeRecycler.setLayoutManager(linearLayoutManager);
            // A divider is added only when the list has none yet, so rebinds do not stack
            // more of them.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(activity,1);

            // Replaces the default divider drawable with the app's own, before the decoration is
            // attached.
            itemDecoration.setDrawable(ContextCompat.getDrawable(activity,R.drawable.task_student_divider));

            if (((ContentViewHolder) holder).weikeRecycler.getItemDecorationCount() == 0) {
                ((ContentViewHolder) holder).weikeRecycler.addItemDecoration(itemDecoration);
            }
            // The data is set before the adapter is attached, so the list draws filled from the
            // start.
            contentItemAdapter.setList(weikeItems);
            ((ContentViewHolder) holder).weikeRecycler.setAdapter(contentItemAdapter);
        }
        // The section shows whenever at least one summary exists, but only the entry at index 0 is
        // ever read, both for the labels and for the click.
        if (xitiSummaries.size() == 0) {
            ((ContentViewHolder) holder).xitiLayout.setVisibility(View.GONE);
        } else {

            ((ContentViewHolder) holder).xitiLayout.setVisibility(View.VISIBLE);
            ((ContentViewHolder) holder).timeText.setText("共"+xitiSummaries.get(0).getQuestionCount()+"题");
            ((ContentViewHolder) holder).numberText.setText(xitiSummaries.get(0).getFinishedCount() + "/" + xitiSummaries.get(0).getTotalCount());
            ((ContentViewHolder) holder).xitiRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the summary block opens the completion screen for the first summary,
                    // using that entity's own ids rather than the adapter's taskId and classId.
                    Intent intent=new Intent(activity,QuestionCompleteActivity.class);
                    ContentModels.DataEntity.FinishedItemEntity entity=xitiSummaries.get(0);
                    intent.putExtra("name", entity.getTaskItemName());
                    intent.putExtra("taskId", entity.getTaskId());
                    intent.putExtra("classId", entity.getClassId() + "");
                    intent.putExtra("taskItemId", entity.getTaskItemId());
                    activity.startActivity(intent);
                }
            });

            // questionItems is null-checked here because setQuestions may store null. When the
            // list is null or empty, the grid's adapter is cleared.
            if (questionItems != null && questionItems.size() > 0) {
                // 布局和间距只在首次绑定时设置
                if(firstBind) {
                    ((ContentViewHolder) holder).xitiRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
                    ((ContentViewHolder) holder).xitiRecycler.addItemDecoration(new GridSpacingDecoration(10.0F, 10.0F, 10.0F, 10.0F));
                    firstBind=false;
                }
                // A new question adapter is built on each bind. The grid's layout manager and
                // spacing, by contrast, are set only on the first bind that has questions.
                BaseQuickAdapter<QuestionsModels.DataEntity, BaseViewHolder> workquestionAdapter = new WorkContentAdapters.QuestionAdapter(R.layout.work_item_content,0);
                workquestionAdapter.setList(questionItems);

                workquestionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Converts the 0-based position to a 1-based number. Position 2 in a list
                        // of 10 gives 3, so the title ends in "3/10" and the "index" extra is "3".
                        int position2 = position + 1;
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        intent.putExtra("name", "试题" + position2 + "/" + questionItems.size());
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("classId", classId);
                        // The question id comes from the questionItems field at tap time and is
                        // passed as a String, like the index.
                        intent.putExtra("questionId", questionItems.get(position).getQuestionId() + "");
                        intent.putExtra("index", position2 + "");
                        activity.startActivity(intent);
                    }
                });
                ((ContentViewHolder) holder).xitiRecycler.setAdapter(workquestionAdapter);
            } else {
                ((ContentViewHolder) holder).xitiRecycler.setAdapter(null);
            }

        }

        if (pptItems.size() == 0) {
            ((ContentViewHolder) holder).pptLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).pptLayout.setVisibility(View.VISIBLE);
            // The ppt, xuean and qita sections share ContentAdapter. They differ only in the int
            // passed to it (1, 2 or 3), the list bound and the recycler used.
            BaseQuickAdapter<ContentModels.DataEntity.ActiveItemEntity, BaseViewHolder> contentAdapter = new ContentAdapter(1);
            contentAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            contentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent intent=
                                    new Intent(activity,VideoAndMaterialActivity.class);
                            // Same lookup as in the weike section, but indexed into pptItems.
                            ContentModels.DataEntity.ActiveItemEntity  entity = pptItems.get(i);
                            intent.putExtra("name", entity.getTaskItemName());
                            intent.putExtra("taskId", entity.getTaskId());
                            intent.putExtra("classId", entity.getClassId() + "");
                            intent.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(intent);
                            break;
                    }
                }
            });
            // Vertical scrolling is turned off here too, for the same reason as in the weike
            // section.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).pptRecycler.setLayoutManager(linearLayoutManager);
            // As in the weike section, the divider is added only once.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(activity,1);
            itemDecoration.setDrawable(ContextCompat.getDrawable(activity,R.drawable.task_student_divider));
            if (((ContentViewHolder) holder).pptRecycler.getItemDecorationCount() == 0) {
                ((ContentViewHolder) holder).pptRecycler.addItemDecoration(itemDecoration);
            }
            contentAdapter.setList(pptItems);
            ((ContentViewHolder) holder).pptRecycler.setAdapter(contentAdapter);
        }

        if (xueanItems.size() == 0) {
            ((ContentViewHolder) holder).xueanLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).xueanLayout.setVisibility(View.VISIBLE);
            // Same setup as the ppt section, with argument 2 and the xuean list.
            BaseQuickAdapter<ContentModels.DataEntity.ActiveItemEntity, BaseViewHolder> contentAdapter = new ContentAdapter(2);

            contentAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            contentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent intent=
                                    new Intent(activity,VideoAndMaterialActivity.class);
                            // The tap index is looked up in xueanItems, the same list handed to
                            // this adapter at setList below.
                            ContentModels.DataEntity.ActiveItemEntity  entity = xueanItems.get(i);
                            intent.putExtra("name", entity.getTaskItemName());
                            intent.putExtra("taskId", entity.getTaskId());
                            intent.putExtra("classId", entity.getClassId() + "");
                            intent.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(intent);
                            break;
                    }
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).xueanRecycler.setLayoutManager(linearLayoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(activity,1);

            itemDecoration.setDrawable(ContextCompat.getDrawable(activity,R.drawable.task_student_divider));

            if (((ContentViewHolder) holder).xueanRecycler.getItemDecorationCount() == 0) {
                ((ContentViewHolder) holder).xueanRecycler.addItemDecoration(itemDecoration);
            }
            contentAdapter.setList(xueanItems);
            ((ContentViewHolder) holder).xueanRecycler.setAdapter(contentAdapter);
        }


        if (qitaItems.size() == 0) {
            ((ContentViewHolder) holder).qitaLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).qitaLayout.setVisibility(View.VISIBLE);
            // Same setup as the ppt section, with argument 3 and the qita list.
            BaseQuickAdapter<ContentModels.DataEntity.ActiveItemEntity, BaseViewHolder> contentAdapter = new ContentAdapter(3);
            contentAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            contentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent intent=
                            new Intent(activity,VideoAndMaterialActivity.class);
                            // The tap index is looked up in qitaItems, the same list handed to
                            // this adapter at setList below.
                            ContentModels.DataEntity.ActiveItemEntity  entity = qitaItems.get(i);
                            intent.putExtra("name", entity.getTaskItemName());
                            intent.putExtra("taskId", entity.getTaskId());
                            intent.putExtra("classId", entity.getClassId() + "");
                            intent.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(intent);
                            break;
                    }
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).qitaRecycler.setLayoutManager(linearLayoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(activity,1);

            itemDecoration.setDrawable(ContextCompat.getDrawable(activity,R.drawable.task_student_divider));

            if (((ContentViewHolder) holder).qitaRecycler.getItemDecorationCount() == 0) {
                ((ContentViewHolder) holder).qitaRecycler.addItemDecoration(itemDecoration);
            }
            contentAdapter.setList(qitaItems);
            ((ContentViewHolder) holder).qitaRecycler.setAdapter(contentAdapter);
        }
    }

    /**
     * The whole page is a single row, so all section data lives in fields rather than coming from
     * a per-position list.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Always returns TYPE_CONTENT, which is what keeps the ContentViewHolder casts in
     * onBindViewHolder valid.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    /**
     * Accepts null, and an empty list works the same way: both make the next bind clear the
     * question grid's adapter. Notifying rebuilds all five sections, not just the grid.
     */
    public void setQuestions(List<QuestionsModels.DataEntity> questions) {
        this.questionItems = questions;
        notifyDataSetChanged();
    }

    /**
     * Looks up each section's container, its nested list and the two summary labels once, when the
     * row is created, so bind does not search the view tree again.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView numberText;
        RelativeLayout xitiRelativeLayout;
        RecyclerView weikeRecycler;
        RecyclerView xitiRecycler;
        RecyclerView pptRecycler;
        RecyclerView xueanRecycler;
        RecyclerView qitaRecycler;
        LinearLayout weikeLayout;
        LinearLayout xitiLayout;
        LinearLayout pptLayout;
        LinearLayout xueanLayout;
        LinearLayout qitaLayout;

        ContentViewHolder(View itemView) {
            super(itemView);
            weikeLayout = itemView.findViewById(R.id.weike);
            xitiLayout = itemView.findViewById(R.id.xiti);
            pptLayout = itemView.findViewById(R.id.ppt);
            xueanLayout = itemView.findViewById(R.id.xuean);
            qitaLayout = itemView.findViewById(R.id.qita);
            xitiRelativeLayout = itemView.findViewById(R.id.xiti_rl);
            weikeRecycler = itemView.findViewById(R.id.wk_list);
            xitiRecycler = itemView.findViewById(R.id.xt_list);
            pptRecycler = itemView.findViewById(R.id.ppt_list);
            xueanRecycler = itemView.findViewById(R.id.xuean_list);
            qitaRecycler = itemView.findViewById(R.id.qita_list);
            timeText = itemView.findViewById(R.id.time);
            numberText = itemView.findViewById(R.id.number);

        }
    }


}
