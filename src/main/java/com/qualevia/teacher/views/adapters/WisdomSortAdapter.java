/*
 * Shows sections of items, each outer row with a title and a nested WisdomItemAdapter list. Before
 * binding, the section's rows are sorted newest first by creation date. Tapping a nested row
 * starts HomeworkDetails with that row's name and id, using request code 122 so the hosting
 * activity receives the result.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.wisdom.HomeworkDetails;
import com.qualevia.teacher.models.WisdomModels;
import com.qualevia.teacher.models.WisdomSortDataList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class WisdomSortAdapter extends BaseQuickAdapter<WisdomSortDataList, BaseViewHolder>  implements LoadMoreModule {
    private String title;
    private String subtitle;
    Activity activity;
    public WisdomSortAdapter(Activity a) {
        super(R.layout.wisdomlist_item);
        activity=a;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable WisdomSortDataList item) {
        helper.setText(R.id.name,item.getName());
        // A new inner adapter is created on every bind, so the click listener below always reads
        // the data of the list it was built with.
        WisdomItemAdapter wisdomItemAdapter=new WisdomItemAdapter();
        wisdomItemAdapter.addChildClickViewIds(new int[]{R.id.ablew});
        RecyclerView recyclerView=helper.findView(R.id.recy);
        wisdomItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                    case R.id.ablew:
                        // Name and id come from the inner adapter's data at tap position i, which
                        // is the sorted list, so the tapped row and the opened item match.
                        Intent intent=new Intent(getContext(), HomeworkDetails.class);
                                intent.putExtra("name", wisdomItemAdapter.getData().get(i).getName());
                                intent.putExtra("id", wisdomItemAdapter.getData().get(i).getId());
                        activity.startActivityForResult(intent,122);
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The sort below reorders this list directly, before it is given to the inner adapter.
        List<WisdomModels.DataEntity.RowsEntity> list=item.getRows();
        // 按创建日期从新到旧排序
        Collections.sort(list, new Comparator<WisdomModels.DataEntity.RowsEntity>() {
            @Override
            public int compare(WisdomModels.DataEntity.RowsEntity a1, WisdomModels.DataEntity.RowsEntity a2) {

                // Only the year-month-day part is parsed, and any text after it is ignored. As a
                // result, two items created on the same day compare as equal.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                Date Createtime1 = null;
                Date Createtime2= null;
                try {
                    Createtime1 = sf.parse(a1.getCreateTime());
                    Createtime2 = sf.parse(a2.getCreateTime());
                    // The earlier date returns 1 and so sorts after the later one, which puts the
                    // most recent items first.
                    if (Createtime1.getTime() < Createtime2.getTime()) {
                        return 1;
                    } else if (Createtime1.getTime() > Createtime2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when either date fails to parse; the pair is then treated as equal and
                // stays in place.
                return 0;
            }
        });
        wisdomItemAdapter.setList(list);
        recyclerView.setAdapter(wisdomItemAdapter);

    }
}
