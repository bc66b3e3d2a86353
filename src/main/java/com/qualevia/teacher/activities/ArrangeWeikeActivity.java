/*
 * Presents three weike lists in a tabbed ViewPager: MyWeikeFragment with argument 1, a
 * SchoolWeikeFragment, then MyWeikeFragment with argument 3. It reuses ArrangeMaterialActivity's
 * layout but uses FragmentListPagerAdapter as the adapter. The screen finishes whenever a Blank
 * event arrives on RxBus.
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
import com.qualevia.teacher.fragments.MyWeikeFragment;
import com.qualevia.teacher.fragments.SchoolWeikeFragment;
import com.qualevia.teacher.views.adapters.FragmentListPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import app.rxbus.RxBus;

public class ArrangeWeikeActivity extends BaseActivity {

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
    FragmentListPagerAdapter pagerAdapter;


    /**
     * The middle page is created directly with no argument, unlike the two MyWeikeFragment pages.
     * List order becomes tab order.
     */
    private List<BaseFragment> createFragments() {
        List<BaseFragment> fragments = new ArrayList<>();
        MyWeikeFragment myWeikeFragment = MyWeikeFragment.newInstance(1);
        SchoolWeikeFragment schoolWeikeFragment = new SchoolWeikeFragment();
        MyWeikeFragment provinceWeikeFragment = MyWeikeFragment.newInstance(3);
        fragments.add(myWeikeFragment);
        fragments.add(schoolWeikeFragment);
        fragments.add(provinceWeikeFragment);
        return fragments;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ArrangeWeikeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // bindToLifecycle ties the Blank subscription to this activity, so the finish call only
        // happens while it is alive.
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
        setTitle("微课");
        setToolbarIcon(R.drawable.ic_titlebar_back);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of two keeps every fragment created, so switching tabs does
        // not rebuild one.
        viewPager.setOffscreenPageLimit(2);
        viewpagertab.setupWithViewPager(viewPager);
    }
}
