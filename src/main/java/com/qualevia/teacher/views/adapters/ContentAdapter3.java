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

/**
 * This adapter always shows exactly one row of TYPE_CONTENT. That single row holds five sections
 * (weike, xiti, ppt, xuean, qita), and each section is hidden when its list is empty.
 */
public class ContentAdapter3 extends RecyclerView.g_2 {
    private static final int TYPE_CONTENT = 2;
    /**
     * These lists start empty, so binding before setContents hides every section instead of
     * failing.
     */
    List<ContentModels.DataEntity._$0Entity> weikeItems = new ArrayList<>();
    List<ContentModels.DataEntity._$2Entity> xitiSummaries = new ArrayList<>();
    List<ContentModels.DataEntity._$1Entity> pptItems = new ArrayList<>();
    List<ContentModels.DataEntity._$1Entity> xueanItems = new ArrayList<>();
    List<ContentModels.DataEntity._$1Entity> qitaItems = new ArrayList<>();
    List<QuestionsModels.DataEntity> questionItems = new ArrayList<>();
    Activity activity;
    String taskId,classId;
    boolean  firstBind=true;
    public ContentAdapter3(Activity activity,String taskId,String classId) {
        super();
        this.activity = activity;
        this.taskId=taskId;
        this.classId=classId;
    }


    /**
     * The lists are stored by reference, not copied. None of them may be null, because bind calls
     * size() on each one.
     */
    public void setContents(List<ContentModels.DataEntity._$0Entity> weikeItems, List<ContentModels.DataEntity._$2Entity> xitiSummaries, List<ContentModels.DataEntity._$1Entity> pptItems, List<ContentModels.DataEntity._$1Entity> xueanItems,List<ContentModels.DataEntity._$1Entity> qitaItems) {
        this.weikeItems = weikeItems;
        this.xitiSummaries = xitiSummaries;
        this.xueanItems = xueanItems;
        this.pptItems = pptItems;
        this.qitaItems = qitaItems;
        // This refreshes the whole single row, which rebuilds every section's child adapter.
        g();
    }

    @Override
    public RecyclerView.f0 b(ViewGroup viewGroup, int viewType) {


        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.content_item, viewGroup, false);

            return new ContentViewHolder(view);
        }
        // Only TYPE_CONTENT is ever returned by b(int), so this null branch is never reached.
        return null;
    }

    @Override
    public void b(RecyclerView.f0 holder, final int position) {

        // Each section follows the same pattern: an empty list hides the whole block, and a
        // non-empty list gets a new child adapter, layout manager, divider and click handler.
        if (weikeItems.size() == 0) {
            ((ContentViewHolder) holder).weikeLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).weikeLayout.setVisibility(View.VISIBLE);
            e.e.a.d.a.f_2<ContentModels.DataEntity._$0Entity, BaseViewHolder> contentItemAdapter = new ContentItemAdapter();

            contentItemAdapter.a(new int[]{R.id.ablew});


            contentItemAdapter.a(new e.e.a.d.a.b0.e_2() {
                @Override
                public void a(@androidx.annotation.h0 e.e.a.d.a.f_2 baseQuickAdapter, @androidx.annotation.h0 View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent intent=
                                    new Intent(activity,VideoAndMaterialActivity.class);
                            // This reads weikeItems at click time. If setContents has replaced the
                            // list since the bind, the index points into the new list.
                            ContentModels.DataEntity._$0Entity  entity = weikeItems.get(i);
                            intent.putExtra("name", entity.getTaskItemName());
                            intent.putExtra("taskId", entity.getTaskId());
                            intent.putExtra("classId", entity.getClassId() + "");
                            intent.putExtra("taskItemId", entity.getTaskItemId());
                            activity.startActivity(intent);
                            break;
                    }
                }
            });
            // Returning false from b() turns off vertical scrolling, so the inner list grows to
            // full height inside the outer one.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean b() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).weikeRecycler.setLayoutManager(linearLayoutManager);
            // A new divider is added on every bind, and any added on earlier binds are never
            // removed.
            androidx.recyclerview.widget.j_2 itemDecoration = new androidx.recyclerview.widget.j_2(activity,1);

            itemDecoration.a(androidx.core.content.b.c(activity,R.drawable.task_student_divider));

            ((ContentViewHolder) holder).weikeRecycler.a(itemDecoration);
            contentItemAdapter.c(weikeItems);
            ((ContentViewHolder) holder).weikeRecycler.setAdapter(contentItemAdapter);
        }
        // Only the first summary, at index 0, is ever used. Extra entries are ignored.
        if (xitiSummaries.size() == 0) {
            ((ContentViewHolder) holder).xitiLayout.setVisibility(View.GONE);
        } else {

            ((ContentViewHolder) holder).xitiLayout.setVisibility(View.VISIBLE);
            ((ContentViewHolder) holder).timeText.setText("共"+xitiSummaries.get(0).getQuestionCount()+"题");
            ((ContentViewHolder) holder).numberText.setText(xitiSummaries.get(0).getFinishedCount() + "/" + xitiSummaries.get(0).getTotalCount());
            ((ContentViewHolder) holder).xitiRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(activity,QuestionCompleteActivity.class);
                    ContentModels.DataEntity._$2Entity entity=xitiSummaries.get(0);
                    intent.putExtra("name", entity.getTaskItemName());
                    intent.putExtra("taskId", entity.getTaskId());
                    intent.putExtra("classId", entity.getClassId() + "");
                    intent.putExtra("taskItemId", entity.getTaskItemId());
                    activity.startActivity(intent);
                }
            });

            // questionItems is null-checked here because setQuestions may store null. When the
            // list is null or empty, the grid keeps whatever adapter it had before.
            if (questionItems != null && questionItems.size() > 0) {
                // 布局和间距只在首次绑定时设置
                if(firstBind) {
                    ((ContentViewHolder) holder).xitiRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
                    ((ContentViewHolder) holder).xitiRecycler.a(new GridSpacingDecoration(10.0F, 10.0F, 10.0F, 10.0F));
                    firstBind=false;
                }
                e.e.a.d.a.f_2<QuestionsModels.DataEntity, BaseViewHolder> workquestionAdapter = new WorkContentAdapters.QuestionAdapter(R.layout.work_item_content,0);
                workquestionAdapter.c(questionItems);

                workquestionAdapter.a(new e.e.a.d.a.b0.g_2() {
                    @Override
                    public void a(@androidx.annotation.h0 e.e.a.d.a.f_2 adapter, @androidx.annotation.h0 View view, int position) {
                        // The title and index are 1-based, e.g. a tap on position 0 of 5 questions
                        // gives the title "试题1/5" and index "1".
                        int position2 = position + 1;
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        intent.putExtra("name", "试题" + position2 + "/" + questionItems.size());
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("classId", classId);
                        // questionId and index are sent as strings because of the + ""
                        // concatenation.
                        intent.putExtra("questionId", questionItems.get(position).getQuestionId() + "");
                        intent.putExtra("index", position2 + "");
                        activity.startActivity(intent);
                    }
                });
                ((ContentViewHolder) holder).xitiRecycler.setAdapter(workquestionAdapter);
            }

        }

        if (pptItems.size() == 0) {
            ((ContentViewHolder) holder).pptLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).pptLayout.setVisibility(View.VISIBLE);
            // The int passed to ContentAdapter selects the section kind: 1 for ppt, 2 for xuean, 3
            // for qita.
            e.e.a.d.a.f_2<ContentModels.DataEntity._$1Entity, BaseViewHolder> contentAdapter = new ContentAdapter(1);
            contentAdapter.a(new int[]{R.id.ablew});
            contentAdapter.a(new e.e.a.d.a.b0.e_2() {
                @Override
                public void a(@androidx.annotation.h0 e.e.a.d.a.f_2 baseQuickAdapter, @androidx.annotation.h0 View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent intent=
                                    new Intent(activity,VideoAndMaterialActivity.class);
                            ContentModels.DataEntity._$1Entity  entity = pptItems.get(i);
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
                public boolean b() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).pptRecycler.setLayoutManager(linearLayoutManager);
            // As in the weike section, dividers build up on each rebind.
            androidx.recyclerview.widget.j_2 itemDecoration = new androidx.recyclerview.widget.j_2(activity,1);
            itemDecoration.a(androidx.core.content.b.c(activity,R.drawable.task_student_divider));
            ((ContentViewHolder) holder).pptRecycler.a(itemDecoration);
            contentAdapter.c(pptItems);
            ((ContentViewHolder) holder).pptRecycler.setAdapter(contentAdapter);
        }

        if (xueanItems.size() == 0) {
            ((ContentViewHolder) holder).xueanLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).xueanLayout.setVisibility(View.VISIBLE);
            e.e.a.d.a.f_2<ContentModels.DataEntity._$1Entity, BaseViewHolder> contentAdapter = new ContentAdapter(2);

            contentAdapter.a(new int[]{R.id.ablew});
            contentAdapter.a(new e.e.a.d.a.b0.e_2() {
                @Override
                public void a(@androidx.annotation.h0 e.e.a.d.a.f_2 baseQuickAdapter, @androidx.annotation.h0 View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent intent=
                                    new Intent(activity,VideoAndMaterialActivity.class);
                            ContentModels.DataEntity._$1Entity  entity = xueanItems.get(i);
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
                public boolean b() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).xueanRecycler.setLayoutManager(linearLayoutManager);
            androidx.recyclerview.widget.j_2 itemDecoration = new androidx.recyclerview.widget.j_2(activity,1);

            itemDecoration.a(androidx.core.content.b.c(activity,R.drawable.task_student_divider));

            ((ContentViewHolder) holder).xueanRecycler.a(itemDecoration);
            contentAdapter.c(xueanItems);
            ((ContentViewHolder) holder).xueanRecycler.setAdapter(contentAdapter);
        }


        if (qitaItems.size() == 0) {
            ((ContentViewHolder) holder).qitaLayout.setVisibility(View.GONE);
        } else {
            ((ContentViewHolder) holder).qitaLayout.setVisibility(View.VISIBLE);
            e.e.a.d.a.f_2<ContentModels.DataEntity._$1Entity, BaseViewHolder> contentAdapter = new ContentAdapter(3);
            contentAdapter.a(new int[]{R.id.ablew});
            contentAdapter.a(new e.e.a.d.a.b0.e_2() {
                @Override
                public void a(@androidx.annotation.h0 e.e.a.d.a.f_2 baseQuickAdapter, @androidx.annotation.h0 View view, int i) {
                    switch (view.getId()) {
                        case R.id.ablew:
                            Intent intent=
                            new Intent(activity,VideoAndMaterialActivity.class);
                            ContentModels.DataEntity._$1Entity  entity = qitaItems.get(i);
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
                public boolean b() {
                    return false;
                }
            };
            ((ContentViewHolder) holder).qitaRecycler.setLayoutManager(linearLayoutManager);
            androidx.recyclerview.widget.j_2 itemDecoration = new androidx.recyclerview.widget.j_2(activity,1);

            itemDecoration.a(androidx.core.content.b.c(activity,R.drawable.task_student_divider));

            ((ContentViewHolder) holder).qitaRecycler.a(itemDecoration);
            contentAdapter.c(qitaItems);
            ((ContentViewHolder) holder).qitaRecycler.setAdapter(contentAdapter);
        }
    }

    @Override
    public int d() {
        // There is always one row, even when every section is empty.
        return 1;
    }

    @Override
    public int b(int position) {
        return TYPE_CONTENT;
    }

    public void setQuestions(List<QuestionsModels.DataEntity> questions) {
        // This may store null. The bind checks for that only in the xiti section.
        this.questionItems = questions;
        g();
    }

    /**
     * This holder looks up all five section containers and their lists once, from content_item.
     */
    class ContentViewHolder extends RecyclerView.f0 {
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
