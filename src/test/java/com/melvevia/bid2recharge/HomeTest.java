/*
 * Exercises the Home fragment inside a freshly started Dashboard seeded by saveLogin. It covers
 * the banner timer, the ads, the tiles and the intents they start, and the gates that need a saved
 * sender or bank details. It also covers the operator refresh through the floating button, the
 * gallery refresh from the server, and playing a video.
 */
package com.melvevia.bid2recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.InterstitialAd;
import com.melvevia.bid2recharge.Activities.AddBeneficiary;
import com.melvevia.bid2recharge.Activities.DMRLogin;
import com.melvevia.bid2recharge.Activities.PaymentRequest;
import com.melvevia.bid2recharge.Activities.PlayVideo;
import com.melvevia.bid2recharge.Activities.RechargeActivity;
import com.melvevia.bid2recharge.Activities.RechargeProviderActivity;
import com.melvevia.bid2recharge.Activities.UserTopUpDetailReport;
import com.melvevia.bid2recharge.Activities.WalletTransfer;
import com.melvevia.bid2recharge.DMR.ui.BeneficiaryListScreen;
import com.melvevia.bid2recharge.Fragments.Home;
import com.melvevia.bid2recharge.PaymentGateway.PaymentActivity;
import com.melvevia.bid2recharge.Util.ApplicationConstant;
import com.melvevia.bid2recharge.usefull.Preferences;

import org.junit.Before;
import org.junit.Test;

public class HomeTest extends AppTestBase {
    Dashboard dashboard;
    Home home;
    int interstitialsBefore;

    @Before
    public void open() {
        saveLogin();
        // The interstitial counter is static and carries over between tests. Reading it before the
        // Dashboard starts lets the ad test count only this start.
        interstitialsBefore = InterstitialAd.shown;
        dashboard = startDashboard();
        // Home is the fragment first placed in the frame.
        home = (Home) dashboard.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void startsWithHomeBuiltFromTheCachedGallery() {
        assertEquals("Home", dashboard.getSupportActionBar().getTitle());
        // These counts follow the cached gallery: one video row, no motivational rows, and two
        // banner pages with two children in image_count.
        assertEquals(1, home.llVideos.getChildCount());
        assertEquals(0, home.llMotivationalVideos.getChildCount());
        ViewPager pager = dashboard.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) dashboard.findViewById(R.id.image_count)).getChildCount());
        // the banner advances every 2 s and wraps to the first page
        advance(2000);
        assertEquals(1, pager.getCurrentItem());
        advance(2000);
        assertEquals(0, pager.getCurrentItem());
        // once Home is replaced, its banner stops
        dashboard.findViewById(R.id.vGlobalMenuHeader).performClick();
        advance(2000);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void bannerAndInterstitialLoadAndTheInterstitialShows() {
        assertEquals("Ad", ((TextView) dashboard.findViewById(R.id.ad_view)).getText().toString());
        assertEquals(interstitialsBefore + 1, InterstitialAd.shown);
    }

    @Test
    public void tilesOpenTheirScreensWithHomesExtras() {
        // Each row holds the tile id, the screen it must open, and an optional extra key with its
        // value. A null key means no extra is checked.
        Object[][] tiles = {
                {R.id.ll_phone, RechargeActivity.class, "from", "mobile"},
                {R.id.ll_landline, RechargeProviderActivity.class, "from", "landline"},
                {R.id.ll_dth, RechargeProviderActivity.class, "from", "dth"},
                {R.id.ll_broadband, RechargeProviderActivity.class, "from", "broadband"},
                {R.id.ll_water, RechargeProviderActivity.class, "from", "water"},
                {R.id.ll_insurance, RechargeProviderActivity.class, "from", "insurance"},
                {R.id.ll_gas, RechargeProviderActivity.class, "from", "gas"},
                {R.id.ll_electricity, RechargeProviderActivity.class, "from", "electricity"},
                {R.id.ll_dmr, DMRLogin.class, null, null},
                {R.id.ll_wallet_transfer, WalletTransfer.class, "type", "wallet_transfer"},
                {R.id.ll_exchange_money, WalletTransfer.class, "type", "exchange_money"},
                {R.id.ll_add_money, PaymentActivity.class, null, null},
                {R.id.ll_topup, UserTopUpDetailReport.class, null, null},
        };
        for (Object[] tile : tiles) {
            dashboard.findViewById((Integer) tile[0]).performClick();
            // nextStarted takes the intent off the queue, so each round checks only the start
            // caused by its own click.
            Intent intent = nextStarted(dashboard);
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            if (tile[2] != null) {
                assertEquals(tile[3], intent.getStringExtra((String) tile[2]));
            }
            // Starting the target with that very intent checks that the screen opens with what
            // Home sends.
            start((Class) tile[1], intent);
        }
        dashboard.findViewById(R.id.ll_phone).performClick();
        // The phone tile carries a second extra that the one-extra table cannot hold, so it is
        // checked separately.
        assertEquals("prepaid", nextStarted(dashboard).getStringExtra("type"));
    }

    @Test
    public void senderAndBankGatesShowTheErrorUntilSomethingIsSaved() {
        int[] gated = {R.id.ll_ben_list, R.id.ll_add_beneficiary, R.id.ll_request_money};
        // Both DMR tiles share the sender error, while the request-money tile has its own bank
        // error.
        String[] errors = {context.getString(R.string.err_dmr_login), context.getString(R.string.err_dmr_login), context.getString(R.string.err_bank)};
        for (int i = 0; i < gated.length; i++) {
            dashboard.findViewById(gated[i]).performClick();
            assertNull(nextStarted(dashboard));
            assertEquals(errors[i], ((SweetAlertDialog) latestDialog()).getContentText());
        }
        // Saving a sender number and any bank list, even an empty one, opens all three gates.
        context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, Context.MODE_PRIVATE).edit()
                .putString(ApplicationConstant.INSTANCE.senderNumberPref, "9988776655")
                .putString(ApplicationConstant.INSTANCE.bankDetailListPref, "{\"Table\":[]}")
                .apply();
        Class<?>[] screens = {BeneficiaryListScreen.class, AddBeneficiary.class, PaymentRequest.class};
        for (int i = 0; i < gated.length; i++) {
            dashboard.findViewById(gated[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(dashboard).getComponent().getClassName());
        }
    }

    @Test
    public void fabSavesTheServersOperatorsAndHidesTheBar() throws Exception {
        final View bar = dashboard.findViewById(R.id.progressBar);
        dashboard.findViewById(R.id.fab).performClick();
        // The bar shows as soon as the click is handled and stays until the answer is processed on
        // the main looper.
        assertEquals(View.VISIBLE, bar.getVisibility());
        waitFor(() -> bar.getVisibility() != View.VISIBLE);
        // The server's operator list is now cached under operatorList.
        assertTrue(new Preferences(context).get(ApplicationConstant.INSTANCE.operatorList).contains("Tata Sky"));

        // Setting null removes the key, so the offline check below can show that nothing was
        // written.
        new Preferences(context).set(ApplicationConstant.INSTANCE.operatorList, null);
        // With no active network, the click shows the network error at once, the bar stays hidden
        // and the cache stays empty.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        dashboard.findViewById(R.id.fab).performClick();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertEquals(context.getString(R.string.err_msg_network), ((SweetAlertDialog) latestDialog()).getContentText());
        assertNull(new Preferences(context).get(ApplicationConstant.INSTANCE.operatorList));
    }

    @Test
    public void videoGalleryRefreshReplacesTheRowsWithTheServersAndDismissesTheLoader() throws Exception {
        home.VideoGalleryApi();
        // The loader dialog is showing while the request is out.
        assertTrue(latestDialog().isShowing());
        // A motivational row can only come from the server's copy, so its arrival marks the answer
        // as handled. The server sends two videos, one motivational row and three images.
        waitFor(() -> home.llMotivationalVideos.getChildCount() == 1);
        // the server's rows replace the cached ones
        assertEquals(2, home.llVideos.getChildCount());
        assertEquals(3, ((ViewGroup) dashboard.findViewById(R.id.image_count)).getChildCount());
        // enqueue dismissed the loader before passing the body on.
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void videoTapPlaysThatVideo() {
        // Row 0 is the cached video titled First.
        home.llVideos.getChildAt(0).findViewById(R.id.videoImage).performClick();
        Intent intent = nextStarted(dashboard);
        assertEquals(PlayVideo.class.getName(), intent.getComponent().getClassName());
        PlayVideo player = start(PlayVideo.class, intent);
        // The title comes from the row's Tital field, and the page loads the embed address built
        // from its VideoUrl.
        assertEquals("First", player.getSupportActionBar().getTitle());
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/v1", shadowOf(webView).getLastLoadedUrl());
    }
}
