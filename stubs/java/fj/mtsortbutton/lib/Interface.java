// Stand-in for MTSortButton (not served): only the members the app calls.
package fj.mtsortbutton.lib;

import android.view.View;

/** Callbacks of SoreButton. */
public interface Interface {

    /** Fills one inflated page; called once per page layout, with the page's index. */
    interface ViewControl {
        void setView(View view, int position);
    }
}
