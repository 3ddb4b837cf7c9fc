/*
 * Checks the navigation drawer of a Dashboard started with the saved login. It covers the header,
 * each menu item and the screen or page it opens, the DMR report gate, and the day-book answers
 * from the local server. select fires a menu item as if it were tapped. dayBook runs the whole
 * day-book flow and returns the text of the alert that follows.
 */
package com.melvevia.bid2recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melvevia.bid2recharge.Activities.ChangePassword;
import com.melvevia.bid2recharge.Activities.ContactUs;
import com.melvevia.bid2recharge.Activities.DMRReport;
import com.melvevia.bid2recharge.Activities.DisputeReport;
import com.melvevia.bid2recharge.Activities.FundRecReport;
import com.melvevia.bid2recharge.Activities.LedgerReport;
import com.melvevia.bid2recharge.Activities.NewJoiningReport;
import com.melvevia.bid2recharge.Activities.RechargeHistory;
import com.melvevia.bid2recharge.Activities.UserTopUpDetailReport;
import com.melvevia.bid2recharge.Activities.WebviewActivity;
import com.melvevia.bid2recharge.CommissionSlab.ui.CommissionScreen;
import com.melvevia.bid2recharge.Fragments.Home;
import com.melvevia.bid2recharge.Fragments.ProfileFragment;
import com.melvevia.bid2recharge.Util.ApplicationConstant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class MenuTest extends AppTestBase {
    Dashboard dashboard;
    NavigationView navigation;

    @Before
    public void open() {
        saveLogin();
        dashboard = startDashboard();
        navigation = dashboard.findViewById(R.id.vNavigation);
    }

    private void select(int item) {
        navigation.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void headerShowsTheSavedNameAndOpensTheProfile() {
        assertEquals("Ravi Kumar", ((TextView) navigation.getHeaderView(0).findViewById(R.id.tv_name)).getText().toString());
        // The letter is the first character of the saved name.
        assertEquals("R", ((TextView) navigation.getHeaderView(0).findViewById(R.id.tv_letter)).getText().toString());
        navigation.getHeaderView(0).findViewById(R.id.vGlobalMenuHeader).performClick();
        // advance(0) runs the pending fragment change without moving the clock.
        advance(0);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ProfileFragment);
        assertEquals("Profile", dashboard.getSupportActionBar().getTitle());
        select(R.id.menu_home);
        advance(0);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof Home);
    }

    @Test
    public void itemsOpenTheirScreens() {
        Object[][] items = {
                {R.id.menu_recharge_report, RechargeHistory.class},
                {R.id.menu_ledger_report, LedgerReport.class},
                {R.id.menu_dispute_report, DisputeReport.class},
                {R.id.menu_fund_receive_report, FundRecReport.class},
                {R.id.menu_commision, CommissionScreen.class},
                {R.id.menu_new_join_list, NewJoiningReport.class},
                {R.id.menu_usertopup_detail_list, UserTopUpDetailReport.class},
                {R.id.menu_change_password, ChangePassword.class},
                {R.id.menu_contact_us, ContactUs.class},
        };
        for (Object[] item : items) {
            select((Integer) item[0]);
            Intent intent = nextStarted(dashboard);
            assertEquals(((Class<?>) item[1]).getName(), intent.getComponent().getClassName());
            // Starting each screen with its intent checks that it opens for a logged-in user.
            start((Class) item[1], intent);
        }
    }

    @Test
    public void dmrReportNeedsASavedSender() {
        select(R.id.menu_dmr_transaction);
        // Without a saved sender, no screen starts and the DMR login error shows.
        assertNull(nextStarted(dashboard));
        assertEquals(context.getString(R.string.err_dmr_login), ((SweetAlertDialog) latestDialog()).getContentText());
        context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, Context.MODE_PRIVATE).edit()
                .putString(ApplicationConstant.INSTANCE.senderNumberPref, "9988776655").apply();
        select(R.id.menu_dmr_transaction);
        assertEquals(DMRReport.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    @Test
    public void pagesOpenTheirOwnUrl() throws Exception {
        int[] items = {R.id.menu_terms, R.id.menu_privacy, R.id.menu_refund_policy, R.id.menu_about};
        String[] pages = {"terms.html", "privacy.html", "refund.html", "about.html"};
        String[] headings = {"Terms", "Privacy", "Refund", "About"};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            WebviewActivity page = start(WebviewActivity.class, nextStarted(dashboard));
            WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            String url = shadowOf(webView).getLastLoadedUrl();
            // Each page is the base URL plus its file name, so the local server serves it.
            assertEquals(ApplicationConstant.INSTANCE.baseUrl + pages[i], url);
            // The URL is fetched directly to check that the served page has the right heading. The
            // \A delimiter makes Scanner return the whole body as one token.
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>" + headings[i]));
            }
        }
    }

    private String dayBook(String date, String childMobile) throws Exception {
        select(R.id.menu_user_daybook);
        // The latest AlertDialog is the day-book form that was just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_date)).setText(date);
        ((EditText) dialog.findViewById(R.id.et_child_mobile)).setText(childMobile);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the success figures and a server refusal arrive as a showing SweetAlertDialog.
        waitFor(() -> latestDialog() instanceof SweetAlertDialog && latestDialog().isShowing());
        SweetAlertDialog answer = (SweetAlertDialog) latestDialog();
        // Dismissing matters here: the next call's wait checks isShowing, so a dialog left open
        // would satisfy it before the new answer arrives.
        answer.dismiss();
        return answer.getContentText();
    }

    @Test
    public void dayBookShowsTheServersFiguresForTheDay() throws Exception {
        // Amount prints as a whole number while commission keeps a decimal, so an empty day reads
        // Amount: 0 and Commission: 0.0.
        assertEquals("Transactions: 2\nAmount: 300\nCommission: 7.5", dayBook("2026-12-01", ""));
        assertEquals("Transactions: 0\nAmount: 0\nCommission: 0.0", dayBook("2026-12-02", ""));
        // A child mobile narrows the totals to that member, here one transaction with a commission
        // of 6.0.
        assertEquals("Transactions: 1\nAmount: 300\nCommission: 6.0", dayBook("2026-12-01", "9876500001"));
        // A child outside the user's team is refused, and the server's MESSAGE is shown through
        // the error path.
        assertEquals("Not a member of your team", dayBook("2026-12-01", "9123400001"));
    }
}
