/*
 * Shows a task's content as one RecyclerView row split into five sections fed by coursewares,
 * exercises, pptList, xueanList and qitaList, each hidden while its list is empty. setData() and
 * setQuestions() replace the stored lists and call notifyDataSetChanged(), so onBindViewHolder
 * rebuilds every section from the current fields. Each visible list section gets a fresh inner
 * adapter whose R.id.ablew taps start VideoAndMaterialActivity with the tapped entity's name,
 * taskId, classId and taskItemId. The exercises section shows counts from its first entry, opens
 * QuestionCompleteActivity on tap, and shows questions in a four-column grid whose cells open
 * QuestionDetailActivity.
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
import com.qualevia.teacher.views.adapters.QuestionAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

public class ContentAdapter2 extends RecyclerView.Adapter {

    /**
     * The section lists start empty rather than null, so a bind before setData() simply hides
     * every section; setData() keeps the caller's list objects, and a null argument would fail at
     * the size() checks in onBindViewHolder.
     */
    List<ContentModels.DataEntity.PendingItemEntity> coursewares = new ArrayList<>();
    List<ContentModels.DataEntity.FinishedItemEntity> exercises = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> pptList = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> xueanList = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> qitaList = new ArrayList<>();
    /**
     * Questions for the exercises grid; unlike the five section lists it is null-checked at bind
     * time, so setQuestions(null) is tolerated.
     */
    List<QuestionsModels.DataEntity> questions = new ArrayList<>();
    Activity activity;
    /**
     * taskId and classId from the constructor are used only in question-detail intents; every
     * other intent takes these ids from the tapped entity instead.
     */
    String taskId;
    /**
     * Cleared after the first bind that fills the question grid, so the GridLayoutManager and
     * spacing decoration are attached to xitiList once per adapter instead of adding another
     * GridSpacingDecoration on every bind.
     */
    boolean isSetList = true;
    String classId;
    private static final int CONTENT_VIEW_TYPE = 2;

    public ContentAdapter2(Activity activity, String taskId, String classId) {
        this.activity = activity;
        this.taskId = taskId;
        this.classId = classId;
    }

    /**
     * Replaces all five section lists in one call and redraws the single row; the question list is
     * left as is and must be supplied through setQuestions().
     */
    public void setData(List<ContentModels.DataEntity.PendingItemEntity> coursewares, List<ContentModels.DataEntity.FinishedItemEntity> exercises,
                        List<ContentModels.DataEntity.ActiveItemEntity> pptList, List<ContentModels.DataEntity.ActiveItemEntity> xueanList,
                        List<ContentModels.DataEntity.ActiveItemEntity> qitaList) {
        this.coursewares = coursewares;
        this.exercises = exercises;
        this.xueanList = xueanList;
        this.pptList = pptList;
        this.qitaList = qitaList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CONTENT_VIEW_TYPE) {
            // Inflated into parent without attaching (false), since RecyclerView adds the returned
            // view itself.
            View mView = LayoutInflater.from(activity).inflate(R.layout.content_item,
                    parent, false);
            return new ContentViewHolder(mView);
        }
        // Only CONTENT_VIEW_TYPE is ever returned by getItemViewType, so the null return is never reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty coursewares list hides the section and skips building its inner list entirely.
        if (coursewares.size() == 0) {
            ((ContentViewHolder) holder).weikeLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).weikeLayout.setVisibility(View.VISIBLE);
            ContentItemAdapter weikeAdapter = new ContentItemAdapter();
            // Only taps on the child view R.id.ablew reach the listener below, not taps elsewhere
            // on the item.
            weikeAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            weikeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter
                                      baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent weike = new Intent(activity, VideoAndMaterialActivity.class);
                            // i indexes weikeAdapter's data, which is coursewares as passed to
                            // setList below, so the same index picks the tapped entity; the
                            // listener reads the coursewares field at tap time.
                            ContentModels.DataEntity.PendingItemEntity entity = coursewares.get(i);
                            weike.putExtra("name", entity.getTaskItemName());
                            weike.putExtra("taskId", entity.getTaskId());
                            // Appending an empty string turns classId into a String extra whatever
                            // getClassId() returns, so the receiving activity must read it as a
                            // String.
                            weike.putExtra("classId", entity.getClassId() + "");
                            weike.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(weike);
                    }
                }
            });
            // The overridden canScrollVertically() returns false so the inner list does not scroll by itself inside
            // the outer list.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).weikeList.setLayoutManager(mLayoutManager);
            // Like the xiti grid, the divider is added only while the list has no decoration, so
            // repeated binds do not accumulate dividers on the same RecyclerView.
            DividerItemDecoration weike_dividerItemDecoration =
                    new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
            weike_dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable
                    .task_student_divider));
            if (((ContentViewHolder) holder).weikeList.getItemDecorationCount() == 0) {
                ((ContentViewHolder) holder).weikeList.addItemDecoration(weike_dividerItemDecoration);
            }

            weikeAdapter.setList((Collection) coursewares);
            ((ContentViewHolder) holder).weikeList.setAdapter(weikeAdapter);
        }

        // Only the first entry of exercises is used: its counts fill the header and its ids go
        // into the tap intent; further entries are ignored.
        if (exercises.size() == 0) {
            ((ContentViewHolder) holder).xitiLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).xitiLayout.setVisibility(View.VISIBLE);
            ((ContentViewHolder) holder).timeView.setText("共" + exercises.get(0).getQuestionCount() + "题");
            ((ContentViewHolder) holder).numberView.setText(exercises.get(0).getFinishedCount() + "/" + exercises.get(0).getTotalCount());
            ((ContentViewHolder) holder).xitiRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent exercises_ = new Intent(activity, QuestionCompleteActivity.class);
                    // Reads exercises.get(0) when tapped, not when bound, so it uses the list
                    // setData() most recently stored.
                    ContentModels.DataEntity.FinishedItemEntity entity = exercises.get(0);
                    exercises_.putExtra("name", entity.getTaskItemName());
                    exercises_.putExtra("taskId", entity.getTaskId());
                    exercises_.putExtra("classId", entity.getClassId() + "");
                    exercises_.putExtra("taskItemId", entity.getTaskItemId());
                    activity.startActivity(exercises_);
                }
            });
            // The question grid is filled only once setQuestions() has supplied a non-empty list;
            // otherwise its adapter is cleared.
            if (questions != null && questions.size() > 0) {
                if (isSetList) {
                    ((ContentViewHolder) holder).xitiList.setLayoutManager(new GridLayoutManager(activity, 4));
                    ((ContentViewHolder) holder).xitiList.addItemDecoration(new GridSpacingDecoration(10.0F, 10.0F, 10.0F, 10.0F));
                    isSetList = false;
                }
                QuestionAdapter questionAdapter = new QuestionAdapter(R.layout.item_content, 0);
                questionAdapter.setList((Collection) questions);
                questionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Turns the 0-based grid position into a 1-based number: tapping the third
                        // of 8 questions gives position 2, pos 3, the title '试题3/8' and the index
                        // extra '3'.
                        int pos = position + 1;
                        Intent questionDetailIntent = new Intent(activity, QuestionDetailActivity.class);
                        questionDetailIntent.putExtra("name", "试题" + pos + "/" + questions.size());
                        // Here taskId and classId come from the constructor rather than from an
                        // entity.
                        questionDetailIntent.putExtra("taskId", taskId);
                        questionDetailIntent.putExtra("classId", classId);
                        // questionId is also converted to a String by concatenation, and position
                        // indexes questions, the same list given to questionAdapter.
                        questionDetailIntent.putExtra("questionId", questions.get(position).getQuestionId()+"");
                        questionDetailIntent.putExtra("index", pos + "");
                        activity.startActivity(questionDetailIntent);
                    }
                });
                ((ContentViewHolder) holder).xitiList.setAdapter(questionAdapter);
            } else {
                ((ContentViewHolder) holder).xitiList.setAdapter(null);
            }
        }


        // The pptList, xueanList and qitaList sections repeat the coursewares pattern with a
        // ContentAdapter built with 1, 2 or 3, and each tap reads the entity from that section's
        // own list.
        if (pptList.size() == 0) {
            ((ContentViewHolder) holder).pptLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).pptLayout.setVisibility(View.VISIBLE);
            ContentAdapter pptAdapter = new ContentAdapter(1);
            pptAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            pptAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter
                                      baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent weike = new Intent(activity, VideoAndMaterialActivity.class);
                            // i indexes pptAdapter's data, which is pptList, so the entity matches
                            // the tapped row.
                            ContentModels.DataEntity.ActiveItemEntity entity = pptList.get(i);
                            weike.putExtra("name", entity.getTaskItemName());
                            weike.putExtra("taskId", entity.getTaskId());
                            weike.putExtra("classId", entity.getClassId() + "");
                            weike.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(weike);
                    }
                }
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).pptListView.setLayoutManager(mLayoutManager);
            DividerItemDecoration weike_dividerItemDecoration =
                    new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
            weike_dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable
                    .task_student_divider));
            // As with coursewares, the divider is added only while pptListView has no decoration,
            // so rebinding does not stack dividers.
            if (((ContentViewHolder) holder).pptListView.getItemDecorationCount() == 0) {
                ((ContentViewHolder) holder).pptListView.addItemDecoration(weike_dividerItemDecoration);
            }

            pptAdapter.setList((Collection) pptList);
            ((ContentViewHolder) holder).pptListView.setAdapter(pptAdapter);
        }


        if (xueanList.size() == 0) {
            ((ContentViewHolder) holder).xueanLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).xueanLayout.setVisibility(View.VISIBLE);
            // Built with 2 where pptAdapter uses 1 and qitaAdapter uses 3; otherwise the three
            // material adapters are set up identically.
            ContentAdapter xueanAdapter = new ContentAdapter(2);
            xueanAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            xueanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter
                                      baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent weike = new Intent(activity, VideoAndMaterialActivity.class);
                            // i indexes xueanAdapter's data, set from xueanList below, so the
                            // entity matches the tapped row.
                            ContentModels.DataEntity.ActiveItemEntity entity = xueanList.get(i);
                            weike.putExtra("name", entity.getTaskItemName());
                            weike.putExtra("taskId", entity.getTaskId());
                            weike.putExtra("classId", entity.getClassId() + "");
                            weike.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(weike);
                    }
                }
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).xueanListView.setLayoutManager(mLayoutManager);
            DividerItemDecoration weike_dividerItemDecoration =
                    new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
            weike_dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable
                    .task_student_divider));
            if (((ContentViewHolder) holder).xueanListView.getItemDecorationCount() == 0) {
                ((ContentViewHolder) holder).xueanListView.addItemDecoration(weike_dividerItemDecoration);
            }

            xueanAdapter.setList((Collection) xueanList);
            ((ContentViewHolder) holder).xueanListView.setAdapter(xueanAdapter);
        }


        if (qitaList.size() == 0) {
            ((ContentViewHolder) holder).qitaLayout.setVisibility(View.GONE);
        } else {

            ((ContentViewHolder) holder).qitaLayout.setVisibility(View.VISIBLE);
            ContentAdapter qitaAdapter = new ContentAdapter(3);
            qitaAdapter.addChildClickViewIds(new int[]{R.id.ablew});
            qitaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter
                                      baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent weike = new Intent(activity, VideoAndMaterialActivity.class);
                            // i indexes qitaAdapter's data, set from qitaList below, so the entity
                            // matches the tapped row.
                            ContentModels.DataEntity.ActiveItemEntity entity = qitaList.get(i);
                            weike.putExtra("name", entity.getTaskItemName());
                            weike.putExtra("taskId", entity.getTaskId());
                            weike.putExtra("classId", entity.getClassId() + "");
                            weike.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(weike);
                    }
                }
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).qitaListView.setLayoutManager(mLayoutManager);
            DividerItemDecoration weike_dividerItemDecoration =
                    new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
            weike_dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable
                    .task_student_divider));
            if (((ContentViewHolder) holder).qitaListView.getItemDecorationCount() == 0) {
                ((ContentViewHolder) holder).qitaListView.addItemDecoration(weike_dividerItemDecoration);
            }

            qitaAdapter.setList((Collection) qitaList);
            ((ContentViewHolder) holder).qitaListView.setAdapter(qitaAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // Always one row: every section lives inside the single content_item layout, so the outer
        // list has one item however long the section lists are.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    /**
     * Looks up each section container, inner RecyclerView and header text once per inflated row so
     * binds reuse them; every id must exist in R.layout.content_item, or findViewById returns null
     * and the bind fails on that field.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        LinearLayout weikeLayout;
        LinearLayout xitiLayout;
        LinearLayout pptLayout;
        LinearLayout xueanLayout;
        LinearLayout qitaLayout;
        RelativeLayout xitiRelativeLayout;


        RecyclerView weikeList;
        RecyclerView xitiList;
        RecyclerView pptListView;
        RecyclerView xueanListView;
        RecyclerView qitaListView;
        TextView timeView, numberView;

        ContentViewHolder(View view) {
            super(view);
            weikeLayout = (LinearLayout) view.findViewById(R.id.weike);
            xitiLayout = (LinearLayout) view.findViewById(R.id.xiti);
            pptLayout = (LinearLayout) view.findViewById(R.id.ppt);
            xueanLayout = (LinearLayout) view.findViewById(R.id.xuean);
            qitaLayout = (LinearLayout) view.findViewById(R.id.qita);
            // xitiRelativeLayout is the tap target for the exercises section, separate from
            // xitiLayout, which only has its visibility toggled.
            xitiRelativeLayout = (RelativeLayout) view.findViewById(R.id.xiti_rl);
            weikeList = (RecyclerView) view.findViewById(R.id.wk_list);
            xitiList = (RecyclerView) view.findViewById(R.id.xt_list);
            pptListView = (RecyclerView) view.findViewById(R.id.ppt_list);
            xueanListView = (RecyclerView) view.findViewById(R.id.xuean_list);
            qitaListView = (RecyclerView) view.findViewById(R.id.qita_list);
            // timeView and numberView receive the exercises question count and the finished/total
            // counts.
            timeView = (TextView) view.findViewById(R.id.time);
            numberView = (TextView) view.findViewById(R.id.number);
        }
    }
    /**
     * Stores the question list and rebinds; the grid shows only while exercises is non-empty too,
     * since it is built inside the exercises branch of onBindViewHolder.
     */
    public void setQuestions(List<QuestionsModels.DataEntity> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }
}
