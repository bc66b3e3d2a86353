/*
 * Stand-in for the maker's unpublished status-bar helper (package e.k.a, real name unknown):
 * the builder that BaseActivity uses, new StatusBarHelperBuilder().with(activity).translucent(true).build().
 */
package e.k.a;

import android.app.Activity;

public class StatusBarHelperBuilder {

    private Activity activity;
    private boolean translucent;

    /** The activity whose window and content the helper manages. */
    public StatusBarHelperBuilder with(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Whether the status bar is see-through, with the content padded below it. */
    public StatusBarHelperBuilder translucent(boolean translucent) {
        this.translucent = translucent;
        return this;
    }

    public StatusBarHelper build() {
        return new StatusBarHelper(activity, translucent);
    }
}
