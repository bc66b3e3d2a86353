/*
 * Shows groups of students, each row holding a group name and a nested RecyclerView that lists the
 * group's rows through a StudentProgressAdapter. Each bind creates a fresh inner adapter,
 * registers ablew as a clickable child view, sets a vertical layout manager and divider, and hands
 * the group's rows to it before attaching it.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.SortStudentDataList;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class StudentTaskListAdapter extends BaseQuickAdapter<SortStudentDataList, BaseViewHolder> implements LoadMoreModule {

    public StudentTaskListAdapter() {
        super(R.layout.student_tasklist_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SortStudentDataList item) {
        helper.setText(R.id.name, item.getName());
        // A new inner adapter per bind means no list data is carried over between the groups a
        // recycled row shows.
        BaseQuickAdapter<StudentCompleteModels.DataEntity.LearningSituationListEntity, BaseViewHolder> adapter = new StudentProgressAdapter();

        // Child clicks are delivered only for ids registered here; the listener below receives
        // taps on ablew along with the inner row's position.
        adapter.addChildClickViewIds(new int[]{R.id.ablew});
        RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.recy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ablew:

                        break;
                }
            }
        });
        // The layout manager is replaced on every bind, while the decoration below is added only
        // once per RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.task_student_divider));
        // A decoration is added only when the list has none yet; recycled rows keep the earlier
        // one.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }
        // The cast to a raw Collection hands getRows() to setList without matching the inner
        // adapter's element type; the data is set before the adapter is attached to the list.
        adapter.setList((Collection) item.getRows());
        recyclerView.setAdapter(adapter);

    }

}
