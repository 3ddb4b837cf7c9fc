/*
 * Shows the offers for the logged-in mobile. The whole screen is a RecyclerView built in code, and
 * a successful OfferDetail reply fills it. No adapter is set before that reply, so the list shows
 * nothing until then.
 */
package com.melvevia.bid2recharge.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melvevia.bid2recharge.Api.Response.OfferDetailResponse;
import com.melvevia.bid2recharge.Fragments.Adapter.NotificationAdapter;
import com.melvevia.bid2recharge.Util.UtilMethods;

/**
 * Lists the offers the server has for the user's mobile.
 */
public class NotificationScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        UtilMethods.INSTANCE.enqueue(this, UtilMethods.INSTANCE.api().OfferDetail(UtilMethods.INSTANCE.mobile(this)), UtilMethods.INSTANCE.showLoader(this),
                new UtilMethods.ApiCallback<OfferDetailResponse>() {
            @Override
            public void onSuccess(OfferDetailResponse body) {
                // The reply's Table rows go straight to NotificationAdapter, and each new adapter
                // replaces any earlier one.
                recyclerView.setAdapter(new NotificationAdapter(body.getTable(), NotificationScreen.this));
            }
        });
    }
}
