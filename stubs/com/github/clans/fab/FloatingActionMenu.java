// Stand-in for the clans FloatingActionButton library's menu, on the plain FrameLayout.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingActionMenu extends FrameLayout {
    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
