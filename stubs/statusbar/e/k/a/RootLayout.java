/*
 * Stand-in for the maker's unpublished status-bar helper (package e.k.a, real name unknown):
 * the root layout around an activity's content, which can hide the system bars.
 */
package e.k.a;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class RootLayout extends FrameLayout {

    private final Activity activity;

    RootLayout(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public FrameLayout getView() {
        return this;
    }

    public void setSystemUIVisible(boolean visible) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(visible ? View.SYSTEM_UI_FLAG_VISIBLE
                : View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
