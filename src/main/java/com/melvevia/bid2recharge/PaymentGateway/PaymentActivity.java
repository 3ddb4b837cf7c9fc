package com.melvevia.bid2recharge.PaymentGateway;

import android.support.v7.app.AppCompatActivity;

/**
 * Plain screen: the payment gateway is a billing service; it opens and shows its title.
 */
public class PaymentActivity extends AppCompatActivity {
}
