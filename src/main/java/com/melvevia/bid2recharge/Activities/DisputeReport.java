package com.melvevia.bid2recharge.Activities;

import android.support.v7.app.AppCompatActivity;

/**
 * Plain screen: it opens and shows its title.
 */
public class DisputeReport extends AppCompatActivity {
}
