/*
 * Shows statistics grouped into sections. Each outer row sets its title and fills a nested list of
 * per-class rows through a new WorkStatisticsListAdapter. Tapping a class row starts
 * ClassStatistics with the homework and class details plus the name given to the constructor,
 * using request code 1002 so the hosting activity receives the result.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.wisdom.ClassStatistics;
import com.qualevia.teacher.models.StatisticsSortDataList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StatisticsSortAdapter extends BaseQuickAdapter<StatisticsSortDataList, BaseViewHolder>  implements LoadMoreModule {
    private String title;
    /**
     * Passed unchanged as the "name" extra for every class row this adapter opens.
     */
    private String studentName;
    Activity activity;
    public StatisticsSortAdapter(Activity a,String name) {
        super(R.layout.wisdomlist_item);
        activity=a;
        studentName = name;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable StatisticsSortDataList item) {
        helper.setText(R.id.name,item.getName());
        // A new inner adapter and a new layout manager are created on every bind, replacing
        // whatever the recycled row held before.
        WorkStatisticsListAdapter wsa=new WorkStatisticsListAdapter();
        wsa.addChildClickViewIds(new int[]{R.id.ablew});
        RecyclerView recyclerView=helper.findView(R.id.recy);
        wsa.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                    case R.id.ablew:
                       Intent intent=new Intent(getContext(), ClassStatistics.class);
                       // Every extra is read from the inner adapter's own data at tap position i,
                       // which is the rows list set below.
                       intent.putExtra("id",wsa.getData().get(i).getHomeworkId());
                       intent.putExtra("name",studentName);
                       // The grade name and class name are joined with nothing between them, as in
                       // WorkStatisticsListAdapter.
                       intent.putExtra("className",wsa.getData().get(i).getGradeName()+wsa.getData().get(i).getClassName());
                       intent.putExtra("studentNum",wsa.getData().get(i).getStudentCount());
                       intent.putExtra("classid",wsa.getData().get(i).getClassId());
                       intent.putExtra("classType", wsa.getData().get(i).getClassType());
                       // 1002 is the request code the hosting activity's onActivityResult receives
                       // when ClassStatistics returns.
                       activity.startActivityForResult(intent,1002);
                        break;
                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        wsa.setList(item.getRows());
        recyclerView.setAdapter(wsa);

    }
}
