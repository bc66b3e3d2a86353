/*
 * Binds HierarchyFragment's titles, legend, two CombinedChart fields, two RecyclerViews, text and
 * image views, and the zk and zks layouts from a layout view. Clicks on zk and zks both go through
 * debouncing listeners to the fragment's onClick(View), which receives the tapped view. unbind
 * nulls every bound field and detaches both listeners. It can run only once, because the stored
 * target is cleared on the first call.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class HierarchyFragment_ViewBinding implements Unbinder {
    private HierarchyFragment target;

    /**
     * The raw views behind zk and zks are kept so that unbind can remove their click listeners.
     */
    private View zkView;

    private View zksView;

    @UiThread
    public HierarchyFragment_ViewBinding(final HierarchyFragment target, View source) {
        this.target = target;

        target.barTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'barTitle'", TextView.class);
        target.legend = Utils.findRequiredViewAsType(source, R.id.legend, "field 'legend'", LinearLayout.class);
        target.combinedChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'combinedChart'", CombinedChart.class);
        target.bartitles = Utils.findRequiredViewAsType(source, R.id.bartitles, "field 'bartitles'", TextView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", CombinedChart.class);
        target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
        target.imgZk = Utils.findRequiredViewAsType(source, R.id.img_zk, "field 'imgZk'", ImageView.class);
        // The view is fetched untyped, then cast and stored as a LinearLayout. Both Butter Knife
        // helpers throw if the view is missing or has the wrong type.
        zkView = Utils.findRequiredView(source, R.id.zk, "field 'zk' and method 'onClick'");
        target.zk = Utils.castView(zkView, R.id.zk, "field 'zk'", LinearLayout.class);
        zkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same onClick handles both zk and zks, so it must tell them apart from the
                // view it is given.
                target.onClick(v);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.weipigai = Utils.findRequiredViewAsType(source, R.id.weipigai, "field 'weipigai'", TextView.class);
        target.tvZks = Utils.findRequiredViewAsType(source, R.id.tv_zks, "field 'tvZks'", TextView.class);
        target.imgZks = Utils.findRequiredViewAsType(source, R.id.img_zks, "field 'imgZks'", ImageView.class);
        zksView = Utils.findRequiredView(source, R.id.zks, "field 'zks' and method 'onClick'");
        target.zks = Utils.castView(zksView, R.id.zks, "field 'zks'", LinearLayout.class);
        zksView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'rvLists'", RecyclerView.class);
        target.unstratified = Utils.findRequiredViewAsType(source, R.id.unstratified, "field 'unstratified'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HierarchyFragment target = this.target;
        // A second unbind call fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barTitle = null;
        target.legend = null;
        target.combinedChart = null;
        target.bartitles = null;
        target.barChart = null;
        target.tvZk = null;
        target.imgZk = null;
        target.zk = null;
        target.rvList = null;
        target.weipigai = null;
        target.tvZks = null;
        target.imgZks = null;
        target.zks = null;
        target.rvLists = null;
        target.unstratified = null;

        // The listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the fragment.
        zkView.setOnClickListener(null);
        zkView = null;
        zksView.setOnClickListener(null);
        zksView = null;
    }
}
