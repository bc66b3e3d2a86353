package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.wisdom.ClassStatistics;
import com.qualevia.teacher.models.StatisticsSortDataList;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StatisticsSortAdapter extends e.e.a.d.a.f_2<StatisticsSortDataList, BaseViewHolder>  implements e.e.a.d.a.d0.e_2 {
    private String title;
    private String studentName;
    Activity activity;
    public StatisticsSortAdapter(Activity a,String name) {
        super(R.layout.wisdomlist_item);
        activity=a;
        studentName = name;
    }
    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 StatisticsSortDataList item) {
        helper.setText(R.id.name,item.getName());
        // A new child adapter is built on each bind, so the listener below captures this row's
        // wsa.
        WorkStatisticsListAdapter wsa=new WorkStatisticsListAdapter();
        wsa.a(new int[]{R.id.ablew});
        RecyclerView recyclerView=helper.findView(R.id.recy);
        wsa.a(new e.e.a.d.a.b0.e_2() {
            @Override
            public void a(@androidx.annotation.h0 e.e.a.d.a.f_2 baseQuickAdapter, @androidx.annotation.h0 View view, int i) {
                switch (view.getId()) {
                    case R.id.ablew:
                       Intent intent=new Intent(l(), ClassStatistics.class);
                       intent.putExtra("id",wsa.m().get(i).getHomeworkId());
                       // "name" carries the name given to the constructor, not a field of the
                       // clicked row.
                       intent.putExtra("name",studentName);
                       // This joins grade and class with no separator, the same way
                       // WorkStatisticsListAdapter shows them.
                       intent.putExtra("className",wsa.m().get(i).getGradeName()+wsa.m().get(i).getClassName());
                       intent.putExtra("studentNum",wsa.m().get(i).getStudentCount());
                       intent.putExtra("classid",wsa.m().get(i).getClassId());
                       intent.putExtra("classType", wsa.m().get(i).getClassType());
                       // Request code 1002 lets the host activity match the result from
                       // ClassStatistics.
                       activity.startActivityForResult(intent,1002);
                        break;
                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(l()));
        wsa.c(item.getRows());
        recyclerView.setAdapter(wsa);

    }
}
