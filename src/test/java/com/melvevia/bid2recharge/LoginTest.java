/*
 * Drives the login screen, the DMR sender login and the logout dialog against the local server.
 * Each test checks what is saved in preferences and which screen opens next. login fills the two
 * fields and taps the button without waiting, so any test that expects a server answer follows it
 * with waitFor. sender reads the saved DMR sender number and returns null when none is stored.
 */
package com.melvevia.bid2recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melvevia.bid2recharge.Activities.DMRLogin;
import com.melvevia.bid2recharge.Activities.PaymentRequest;
import com.melvevia.bid2recharge.DMR.ui.BeneficiaryListScreen;
import com.melvevia.bid2recharge.Fragments.Home;
import com.melvevia.bid2recharge.Login.ui.LoginScreen;
import com.melvevia.bid2recharge.Util.ApplicationConstant;
import com.melvevia.bid2recharge.Util.UtilMethods;
import com.melvevia.bid2recharge.usefull.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTestBase {

    private LoginScreen login(String mobile, String password) {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        return screen;
    }

    private String sender() {
        return context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, Context.MODE_PRIVATE)
                .getString(ApplicationConstant.INSTANCE.senderNumberPref, null);
    }

    @Test
    public void seedUserLogsInAndTheDashboardShowsWhatTheLoginSaved() throws Exception {
        final LoginScreen screen = login("9876543210", "1234");
        // The screen finishes only after the server's answer is handled and the Dashboard has been
        // started.
        waitFor(screen::isFinishing);
        Intent intent = nextStarted(screen);
        assertEquals(Dashboard.class.getName(), intent.getComponent().getClassName());
        Dashboard dashboard = start(Dashboard.class, intent);
        NavigationView navigation = dashboard.findViewById(R.id.vNavigation);
        // The name, the two video rows and the one motivational row come from what the login
        // saved; saveLogin is never called in this test.
        assertEquals("Ravi Kumar", ((TextView) navigation.getHeaderView(0).findViewById(R.id.tv_name)).getText().toString());
        Home home = (Home) dashboard.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals(2, home.llVideos.getChildCount());
        assertEquals(1, home.llMotivationalVideos.getChildCount());
        // The bank details saved at login open the request-money gate and are passed on in the
        // bank_response extra.
        dashboard.findViewById(R.id.ll_request_money).performClick();
        Intent request = nextStarted(dashboard);
        assertEquals(PaymentRequest.class.getName(), request.getComponent().getClassName());
        assertTrue(request.getStringExtra("bank_response").contains("SBIN0000123"));

        // the password goes in the form body of a POST, never in the URL
        okhttp3.Request loginRequest = UtilMethods.INSTANCE.api().secureLogin("9876543210", "1234", "device").request();
        assertEquals("POST", loginRequest.method());
        assertFalse(loginRequest.url().toString().contains("1234"));

        // with the login saved, the launcher opens the Dashboard at once
        LoginScreen again = Robolectric.buildActivity(LoginScreen.class).setup().get();
        assertEquals(Dashboard.class.getName(), nextStarted(again).getComponent().getClassName());
        // but without the gallery that Home builds from, it asks for the login again
        new Preferences(context).set(ApplicationConstant.INSTANCE.DashboardData, null);
        again = Robolectric.buildActivity(LoginScreen.class).setup().get();
        assertNull(nextStarted(again));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsAreRefused() throws Exception {
        LoginScreen screen = login("9876543210", "9999");
        waitFor(() -> latestDialog() instanceof SweetAlertDialog);
        assertEquals("Invalid mobile number or password", ((SweetAlertDialog) latestDialog()).getContentText());
        assertNull(nextStarted(screen));
        // A refused login saves nothing, so the stored mobile stays null.
        assertNull(UtilMethods.INSTANCE.mobile(context));

        // Empty fields are refused during the click itself: the field error is set without any
        // wait.
        screen = login("9876543210", "");
        assertNotNull(((EditText) screen.findViewById(R.id.et_password)).getError());
        screen = login("", "1234");
        assertNotNull(((EditText) screen.findViewById(R.id.et_mobile)).getError());
    }

    @Test
    public void dmrLoginSavesAKnownSenderAndRefusesAnUnknownOne() throws Exception {
        saveLogin();
        DMRLogin dmr = start(DMRLogin.class, new Intent(context, DMRLogin.class));
        ((EditText) dmr.findViewById(R.id.et_sender_mobile)).setText("9000000000");
        // An unregistered sender gets the server's message, and nothing is saved.
        dmr.findViewById(R.id.btn_dmr_login).performClick();
        waitFor(() -> latestDialog() instanceof SweetAlertDialog);
        assertEquals("Sender is not registered", ((SweetAlertDialog) latestDialog()).getContentText());
        assertNull(sender());

        ((EditText) dmr.findViewById(R.id.et_sender_mobile)).setText("9988776655");
        dmr.findViewById(R.id.btn_dmr_login).performClick();
        // A known sender is stored, and the screen finishes once the answer is handled.
        waitFor(dmr::isFinishing);
        assertEquals("9988776655", sender());
        // A new Dashboard reads the saved sender, so the beneficiary-list gate now opens.
        Dashboard dashboard = startDashboard();
        dashboard.findViewById(R.id.ll_ben_list).performClick();
        assertEquals(BeneficiaryListScreen.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    private SweetAlertDialog logoutDialog(Dashboard dashboard) {
        ((NavigationView) dashboard.findViewById(R.id.vNavigation)).getMenu().performIdentifierAction(R.id.menu_logout, 0);
        SweetAlertDialog dialog = (SweetAlertDialog) latestDialog();
        assertEquals(SweetAlertDialog.WARNING_TYPE, dialog.getAlerType());
        return dialog;
    }

    @Test
    public void logoutTakesTwoStepsAndCancellingKeepsTheLogin() {
        saveLogin();
        context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, Context.MODE_PRIVATE).edit()
                .putString(ApplicationConstant.INSTANCE.senderNumberPref, "9988776655").apply();
        Dashboard dashboard = startDashboard();

        SweetAlertDialog dialog = logoutDialog(dashboard);
        // Cancelling turns the same dialog into an ERROR alert and leaves the login in place.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertEquals(SweetAlertDialog.ERROR_TYPE, dialog.getAlerType());
        assertEquals("9876543210", UtilMethods.INSTANCE.mobile(context));

        dialog = logoutDialog(dashboard);
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The first confirm turns the dialog into a SUCCESS alert and starts no screen yet.
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog.getAlerType());
        assertNull(nextStarted(dashboard));
        // Back does not dismiss the dialog, and a second of simulated time shows it does not close
        // by itself.
        dialog.onBackPressed();
        advance(1000);
        assertTrue(dialog.isShowing());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent intent = nextStarted(dashboard);
        assertEquals(LoginScreen.class.getName(), intent.getComponent().getClassName());
        // The flags, and the cleared login and sender, match what UtilMethods.logout does.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertNull(UtilMethods.INSTANCE.mobile(context));
        assertNull(sender());
        // With no login saved, the login screen stays open and shows its form.
        LoginScreen screen = start(LoginScreen.class, intent);
        assertNotNull(screen.findViewById(R.id.btn_login));
    }
}
