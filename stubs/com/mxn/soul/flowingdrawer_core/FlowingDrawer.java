// Stand-in for the flowing drawer library (not served): a support DrawerLayout whose closeMenu()
// closes its drawers.
package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

public class FlowingDrawer extends DrawerLayout {
    public FlowingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void closeMenu() {
        closeDrawers();
    }
}
