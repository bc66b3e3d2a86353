/*
 * Stand-in for the maker's unpublished status-bar helper (package e.k.a, real name unknown):
 * the builder that BaseActivity uses, new c_2().a(activity).c(true).a().
 */
package e.k.a;

import android.app.Activity;

public class c_2 {

    private Activity activity;
    private boolean translucent;

    /** The activity whose window and content the helper manages. */
    public c_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Whether the status bar is see-through, with the content padded below it. */
    public c_2 c(boolean translucent) {
        this.translucent = translucent;
        return this;
    }

    public b a() {
        return new b(activity, translucent);
    }
}
