/*
 * Lets the user pick a phone area from a fixed list and returns it to the caller. initData binds
 * the views, titles the toolbar, fills two parallel lists of area names and dialing codes, then
 * builds the list. Tapping a row returns the chosen name under "area" and code under "num" with
 * RESULT_OK and closes. The back button closes without setting a result.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevia.teacher.R;
import com.qualevia.teacher.views.adapters.AreaCodeAdapter;

import java.util.ArrayList;
import java.util.List;

public class Selece_Area_Code extends BaseActivity {
    @BindView(R.id.new_toolbar_back)
    ImageView newToolbarBack;
    @BindView(R.id.new_toolbar_title)
    TextView newToolbarTitle;
    @BindView(R.id.area_recy)
    RecyclerView areaRecy;
    /**
     * Parallel lists: index i of area and index i of num describe the same entry, so entries must
     * be added in pairs.
     */
    List<String> area = new ArrayList<>();
    List<String> num = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_selece__area__code;
    }

    private void initAreaData() {
        area.add("中国大陆");
        num.add("+86");
        area.add("中国台湾");
        num.add("+886");
        area.add("中国澳门");
        num.add("+853");
        area.add("中国香港");
        num.add("+852");
        area.add("马来西亚");
        num.add("+60");
    }

    private void initRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        areaRecy.setLayoutManager(lm);
        areaRecy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        AreaCodeAdapter areaCodeAdapter = new AreaCodeAdapter(this, area, num);
        areaRecy.setAdapter(areaCodeAdapter);
        areaCodeAdapter.setOnAreaSelectListener(new AreaCodeAdapter.OnAreaSelectListener() {
            @Override
            public void onAreaSelected(int position) {
                // The same position indexes both lists, e.g. position 1 returns the second name
                // together with "+886".
                setResult(RESULT_OK, new Intent().putExtra("area", area.get(position)).putExtra("num", num.get(position)));
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binds the annotated fields before the listener and title below use them.
        ButterKnife.bind(this);
        newToolbarBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        newToolbarTitle.setText("号码归属地");
        // The lists must be filled before initRecyclerView, which hands them to the adapter.
        initAreaData();
        initRecyclerView();

    }
}
