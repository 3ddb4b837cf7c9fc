/*
 * Puts a BeneficiaryList fragment into the activity's root content view; the activity has no
 * layout of its own.
 */
package com.melvevia.bid2recharge.DMR.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melvevia.bid2recharge.Fragments.Beneficiary.BeneficiaryList;

/**
 * Hosts the BeneficiaryList fragment.
 */
public class BeneficiaryListScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the earlier fragment, and replacing it would discard its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new BeneficiaryList()).commit();
        }
    }
}
