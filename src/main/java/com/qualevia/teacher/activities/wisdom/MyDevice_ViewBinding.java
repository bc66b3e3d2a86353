/*
 * Binds MyDevice's annotated fields and click handlers. It looks each id up under a root view,
 * assigns the result to the target's field, and wires the back and disconnect views to
 * target.onClick. References to those two clickable views are kept so unbind can detach their
 * listeners. unbind reverses the binding and may run only once per instance.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.views.PowerConsumptionRankingsBatteryView;

public class MyDevice_ViewBinding implements Unbinder {
    private MyDevice target;

    private View backView;
    private View disconnectView;

    @UiThread
    public MyDevice_ViewBinding(MyDevice target) {
        // This constructor uses the window's decor view as the root, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDevice_ViewBinding(final MyDevice target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type. The
        // quoted description names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding them. Both
        // buttons forward to the same onClick, which switches on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvname = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvname'", TextView.class);
        target.tvmac = Utils.findRequiredViewAsType(source, R.id.mac, "field 'tvmac'", TextView.class);
        target.tvbattery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'tvbattery'", TextView.class);
        target.tvversion = Utils.findRequiredViewAsType(source, R.id.version, "field 'tvversion'", TextView.class);

        view = Utils.findRequiredView(source, R.id.disconnectBut, "field 'disconnectBut' and method 'onClick'");
        target.disconnectBut = Utils.castView(view, R.id.disconnectBut, "field 'disconnectBut'", TextView.class);
        disconnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.batteryView = Utils.findRequiredViewAsType(source, R.id.battery_view, "field 'batteryView'", PowerConsumptionRankingsBatteryView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MyDevice target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.back = null;
        target.tvname = null;
        target.tvmac = null;
        target.tvbattery = null;
        target.tvversion = null;
        target.disconnectBut = null;
        target.batteryView = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        backView.setOnClickListener(null);
        backView = null;

        disconnectView.setOnClickListener(null);
        disconnectView = null;
    }
}
