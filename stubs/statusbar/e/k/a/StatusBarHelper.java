/*
 * Stand-in for the maker's unpublished status-bar helper (package e.k.a, real name unknown):
 * setImmersive lets the window draw under the status bar; getRootLayout() is the root layout that
 * wraps the activity's content. The member names are those the app's callers use.
 */
package e.k.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class StatusBarHelper {

    private final Activity activity;
    private final boolean translucent;
    private RootLayout rootLayout;

    StatusBarHelper(Activity activity, boolean translucent) {
        this.activity = activity;
        this.translucent = translucent;
        if (translucent) {
            setImmersive(true);
            getRootLayout();
        }
    }

    public void setImmersive(boolean immersive) {
        if (immersive) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** The content's root, made on first use by moving the content views into it. */
    public RootLayout getRootLayout() {
        if (rootLayout == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            rootLayout = new RootLayout(activity);
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                rootLayout.addView(child);
            }
            content.addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (translucent) {
                rootLayout.setPadding(0, e.k.a.h.DisplayUtils.getStatusBarHeight(activity), 0, 0);
            }
        }
        return rootLayout;
    }
}
