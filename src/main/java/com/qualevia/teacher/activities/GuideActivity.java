/*
 * Shows a first-launch guide as a ViewPager over the three layouts in GUIDE_LAYOUTS. Each page is
 * inflated on demand and removed when it leaves the pager's cache. An indicator row below it marks
 * the child at the current position as selected. Only page 2, the last one, has an enter button.
 * That button opens LoginActivity, stores key_first_launch as false and finishes the guide.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qualevia.teacher.R;

import app.util.PreferencesUtil;

public class GuideActivity extends BaseActivity {

    /**
     * Order sets page order, and the length sets the page count; indicatorLayout needs at least
     * this many children, because onPageSelected indexes it by position.
     */
    public static final Integer[] GUIDE_LAYOUTS = new Integer[]{
            R.layout.activity_guide_one,
            R.layout.activity_guide_two,
            R.layout.activity_guide_three,

    };
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private String extra;

    @Override
    public void initData(Bundle savedInstanceState) {
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        indicatorLayout = (LinearLayout) findViewById(R.id.guide_indicator);

        // Marks the first dot before any page change happens; later selections come from
        // onPageSelected.
        indicatorLayout.getChildAt(0).setSelected(true);
        // Keeps one page on each side alive; pages farther away go through destroyItem.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every child's selected state first, so that only the current dot stays
                // marked.
                indicatorLayout.dispatchSetSelected(false);
                indicatorLayout.getChildAt(position).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return GUIDE_LAYOUTS.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent and then added to the container by hand. The inflated view
            // itself is returned as the page key that isViewFromObject compares against.
            View rootView = LayoutInflater.from(GuideActivity.this).inflate(GUIDE_LAYOUTS[position], null);
            // Position 2 is hard-coded as the page with the enter button, which is the last page
            // of the three-entry array.
            if (position == 2) {
                View enterView = rootView.findViewById(R.id.enter_home_tv);
                enterView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                        startActivity(intent);
                        PreferencesUtil.putDefaultValue(GuideActivity.this, "key_first_launch", Boolean.valueOf(false));
                        finish();
                    }
                });
            }

            container.addView(rootView);

            return rootView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
