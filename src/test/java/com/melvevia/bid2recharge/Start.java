package com.melvevia.bid2recharge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvevia.bid2recharge.Login.ui.LoginScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (not part of the test run): starts the stand-in server, launches the
 * launcher, prints what it shows, logs the seed user in and prints the Dashboard.
 */
public class Start extends AppTestBase {

    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    @Test
    public void start() throws Exception {
        final LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        print(login);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("9876543210");
        ((EditText) login.findViewById(R.id.et_password)).setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        print(start(Dashboard.class, nextStarted(login)));
    }
}
