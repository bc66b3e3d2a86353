/*
 * Binds the title, back button, student selector, web view wrapper, progress bar, web view
 * container and error view of ImageViewActivity. It sends debounced back clicks to the activity's
 * no-argument onClick. The activity's WebView is not bound here, because it is created in code and
 * added to webViewWrap. The one-argument constructor searches the window's decor view, and
 * construction fails on any missing or wrongly typed id.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
    private ImageViewActivity target;

    private View viewBack;

    @UiThread
    public ImageViewActivity_ViewBinding(ImageViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageViewActivity_ViewBinding(final ImageViewActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The debouncing listener drops rapid repeated taps on back before it calls
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.selectStudent = Utils.findRequiredViewAsType(source, R.id.select_student, "field 'selectStudent'", TextView.class);
        target.webViewWrap = Utils.findRequiredViewAsType(source, R.id.web_view_wrap, "field 'webViewWrap'", FrameLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        // The id webview is bound to a FrameLayout field named frameLayout, not to a WebView.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.webview, "field 'frameLayout'", FrameLayout.class);
        target.errorIv = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'errorIv'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewActivity target = this.target;
        // unbind works only once: the first call sets target to null, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.selectStudent = null;
        target.webViewWrap = null;
        target.progressbar = null;
        target.frameLayout = null;
        target.errorIv = null;

        // The listener is removed through viewBack, because target.back has already been cleared.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
