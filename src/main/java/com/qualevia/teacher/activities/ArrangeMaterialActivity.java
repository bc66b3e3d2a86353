/*
 * Shows three MaterialFragment pages, built with arguments 1, 2 and 3, in a ViewPager whose tabs
 * are linked to it. A Blank event on RxBus finishes the screen while it is alive. It shares its
 * layout with ArrangeWeikeActivity.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevia.teacher.R;
import com.qualevia.teacher.events.Blank;
import com.qualevia.teacher.fragments.BaseFragment;
import com.qualevia.teacher.fragments.MaterialFragment;
import com.qualevia.teacher.views.adapters.FragmentListAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import app.rxbus.RxBus;

public class ArrangeMaterialActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpagertab)
    TabLayout viewpagertab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    FragmentListAdapter pagerAdapter;


    /**
     * List order is page and tab order: the fragment with argument 1 comes first and argument 3
     * last. setupWithViewPager takes tab titles from the adapter's page titles.
     */
    private List<BaseFragment> createFragments() {
        List<BaseFragment> fragments = new ArrayList<>();
        MaterialFragment elementFragment = MaterialFragment.newInstance(1);
        MaterialFragment homeworkFragment = MaterialFragment.newInstance(2);
        MaterialFragment baseinfoFragment = MaterialFragment.newInstance(3);
        fragments.add(elementFragment);
        fragments.add(homeworkFragment);
        fragments.add(baseinfoFragment);
        return fragments;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ArrangeMaterialActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // Finishes on any Blank posted to the bus; bindToLifecycle ends the subscription with the
        // activity.
        RxBus.getDefault().ofType(Blank.class).compose(bindToLifecycle()).subscribe(new Action1<Blank>() {
            @Override
            public void call(Blank event) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrange_weike;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("资料");
        setToolbarIcon(R.drawable.ic_titlebar_back);
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(pagerAdapter);
        // A limit of two keeps pages up to two steps from the current one, which with three pages
        // means every fragment stays created while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewpagertab.setupWithViewPager(viewPager);
    }
}
