/*
 * Binds QuestionCompleteActivity's title, back icon, tab strip and pager to its fields and routes
 * back clicks to onViewClicked. unbind clears those fields, detaches the click listener and
 * forgets the target.
 */
package com.qualevia.teacher.activities;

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

public class QuestionCompleteActivity_ViewBinding implements Unbinder {
    private QuestionCompleteActivity target;
    /**
     * Kept so that unbind can remove the click listener attached here.
     */
    private View backView;

    @UiThread
    public QuestionCompleteActivity_ViewBinding(QuestionCompleteActivity target) {
        // Searches from the window's decor view, covering the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionCompleteActivity_ViewBinding(QuestionCompleteActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        View view;
        // Looked up once as a plain View so the same reference can be cast into the field and also
        // given the listener. A missing id throws.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

        target.tbHome = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tbHome'", SlidingTabLayout.class);
        target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'tabViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionCompleteActivity target = this.target;
        // target is cleared on the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;

        target.tbHome = null;
        target.tabViewPager = null;

        // Clearing the listener drops the anonymous listener's reference to target held by the
        // view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
