// Stand-in for CoordinatorLayout's Behavior (shrunk name): the three calls a behavior answers, doing nothing by default.
package b0;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class b_2 {
    public boolean b(View child, View dependency) {
        return false;
    }

    public boolean d(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void e(CoordinatorLayout parent, View child, View dependency) {
    }
}
