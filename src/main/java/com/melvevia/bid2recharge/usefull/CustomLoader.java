/*
 * A full-screen dialog whose only content is a spinning ProgressBar, shown while a server call
 * runs and dismissed by enqueue.
 */
package com.melvevia.bid2recharge.usefull;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class CustomLoader extends Dialog {

    public CustomLoader(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
    }
}
