package com.melvevia.bid2recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melvevia.bid2recharge.Activities.NotificationScreen;
import com.melvevia.bid2recharge.Activities.UserTopUpDetailReport;
import com.melvevia.bid2recharge.CommissionSlab.ui.CommissionScreen;
import com.melvevia.bid2recharge.DMR.ui.BeneficiaryListScreen;
import com.melvevia.bid2recharge.Util.ApplicationConstant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

public class ReportsTest extends AppTestBase {

    @Before
    public void logIn() {
        saveLogin();
    }

    private RecyclerView listOf(android.app.Activity screen) throws Exception {
        final RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private String topUp(int row) throws Exception {
        RecyclerView list = listOf(start(UserTopUpDetailReport.class, new Intent(context, UserTopUpDetailReport.class)));
        list.getChildAt(row).findViewById(R.id.acctionButton).performClick();
        waitFor(() -> latestDialog() instanceof SweetAlertDialog);
        return ((SweetAlertDialog) latestDialog()).getContentText();
    }

    @Test
    public void topUpReportListsTheUsersEntriesAndTopsOneUpOnce() throws Exception {
        RecyclerView list = listOf(start(UserTopUpDetailReport.class, new Intent(context, UserTopUpDetailReport.class)));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pending", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("11", ((TextView) list.getChildAt(0).findViewById(R.id.txn)).getText().toString());
        assertEquals("Suresh", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Top-up of 500 to Suresh done", topUp(0));
        list = listOf(start(UserTopUpDetailReport.class, new Intent(context, UserTopUpDetailReport.class)));
        assertEquals("Success", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("This top-up is already done", topUp(0));
    }

    private CommissionScreen commission(CommissionScreen screen, String from, String to) throws Exception {
        ((EditText) screen.findViewById(R.id.et_from_date)).setText(from);
        ((EditText) screen.findViewById(R.id.et_to_date)).setText(to);
        ((TextView) screen.findViewById(R.id.tv_commission)).setText("waiting");
        screen.findViewById(R.id.btn_search).performClick();
        final TextView days = screen.findViewById(R.id.tv_commission);
        waitFor(() -> !days.getText().toString().equals("waiting"));
        return screen;
    }

    private int rows(CommissionScreen screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void commissionShowsTheServersRowsForARangeAndNoneForAnEmptyOne() throws Exception {
        CommissionScreen screen = start(CommissionScreen.class, new Intent(context, CommissionScreen.class));
        commission(screen, "2026-12-01", "2026-12-03");
        assertEquals("2026-12-01  self: 7.5  team: 6\n2026-12-03  self: 10.0  team: 3",
                ((TextView) screen.findViewById(R.id.tv_commission)).getText().toString());
        assertEquals(3, rows(screen, R.id.rv_self));
        assertEquals(2, rows(screen, R.id.rv_team));
        commission(screen, "2026-11-01", "2026-11-30");
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_commission)).getText().toString());
        assertEquals(0, rows(screen, R.id.rv_self));
        assertEquals(0, rows(screen, R.id.rv_team));
    }

    @Test
    public void beneficiaryListShowsTheSavedSendersBeneficiaries() throws Exception {
        context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, Context.MODE_PRIVATE).edit()
                .putString(ApplicationConstant.INSTANCE.senderNumberPref, "9988776655").apply();
        RecyclerView list = listOf(start(BeneficiaryListScreen.class, new Intent(context, BeneficiaryListScreen.class)));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Anil Sharma", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("50100012345  HDFC0001234", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void notificationActionListsTheUsersOffersLinkified() throws Exception {
        Dashboard dashboard = startDashboard();
        Shadows.shadowOf(dashboard).clickMenuItem(R.id.action_notification);
        Intent intent = nextStarted(dashboard);
        assertEquals(NotificationScreen.class.getName(), intent.getComponent().getClassName());
        RecyclerView list = listOf(start(NotificationScreen.class, intent));
        assertEquals(2, list.getAdapter().getItemCount());
        TextView description = list.getChildAt(0).findViewById(R.id.tv_description);
        assertTrue(description.getText().toString().startsWith("2% cashback"));
        assertEquals(1, description.getUrls().length);
    }
}
