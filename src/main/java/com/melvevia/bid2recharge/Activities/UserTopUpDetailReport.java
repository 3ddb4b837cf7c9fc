/*
 * Lists the user's top-up entries. A RecyclerView made in code is the whole screen. It is filled
 * through TopUpDetailAdapter by the UserTopUpDetail call, which is sent with the stored mobile and
 * password. The reply type is BankListResponse, whose Table holds TopupListObject rows.
 */
package com.melvevia.bid2recharge.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melvevia.bid2recharge.Api.Response.BankListResponse;
import com.melvevia.bid2recharge.Fragments.Adapter.TopUpDetailAdapter;
import com.melvevia.bid2recharge.Util.UtilMethods;

/**
 * Lists the user's top-ups; a row's button tops that entry up.
 */
public class UserTopUpDetailReport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        UtilMethods.INSTANCE.enqueue(this, UtilMethods.INSTANCE.api().UserTopUpDetail(UtilMethods.INSTANCE.mobile(this),
                UtilMethods.INSTANCE.password(this)), UtilMethods.INSTANCE.showLoader(this), new UtilMethods.ApiCallback<BankListResponse>() {
            @Override
            public void onSuccess(BankListResponse body) {
                // The activity is the adapter's context, and a later reply's adapter replaces this
                // one.
                recyclerView.setAdapter(new TopUpDetailAdapter(body.getTable(), UserTopUpDetailReport.this));
            }
        });
    }
}
