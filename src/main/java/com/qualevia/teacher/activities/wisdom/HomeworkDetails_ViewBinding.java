/*
 * Binds the title, back button, tab layout and pager of HomeworkDetails, and sends debounced back
 * clicks to the activity's no-argument onClick. The one-argument constructor searches the window's
 * decor view. A missing or wrongly typed id makes the constructor fail. unbind clears the four
 * fields and the back listener, and it works only once.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeworkDetails_ViewBinding implements Unbinder {
    private HomeworkDetails target;

    /**
     * Kept so unbind can detach the listener after target.back has been cleared.
     */
    private View viewBack;

    @UiThread
    public HomeworkDetails_ViewBinding(HomeworkDetails target) {
        // Uses the decor view as the search root, so every bound id must lie inside the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeworkDetails_ViewBinding(final HomeworkDetails target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworkDetails target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws and does
        // not clear them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.tablayout = null;
        target.viewPager = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
