/*
 * Starts the given activity from the context with a plain intent that carries no extras.
 */
package com.melvevia.bid2recharge.usefull;

import android.content.Context;
import android.content.Intent;

public class Utils {

    public static void goOtherActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
