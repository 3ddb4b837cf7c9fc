/*
 * Money-transfer sign-in by sender mobile number. On tap, the trimmed number is checked for
 * emptiness and then sent to GetSender along with the stored login mobile and password. If the
 * reply carries a TABLE, the number is saved in the "dmrPref" file that BeneficiaryAdapter later
 * reads, the server message is shown and the screen closes. Otherwise the message is shown as an
 * error and the screen stays open.
 */
package com.melvevia.bid2recharge.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melvevia.bid2recharge.DMR.dto.LoginSenderResponse;
import com.melvevia.bid2recharge.R;
import com.melvevia.bid2recharge.Util.ApplicationConstant;
import com.melvevia.bid2recharge.Util.UtilMethods;

/**
 * Money-transfer login: saves the sender number when the server knows the sender.
 */
public class DMRLogin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dmr_login);
        final EditText etSender = findViewById(R.id.et_sender_mobile);
        findViewById(R.id.btn_dmr_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a field of only spaces count as empty and keeps padding out of
                // the saved number, so " 12345 " is sent and saved as "12345".
                final String sender = etSender.getText().toString().trim();
                if (sender.isEmpty()) {
                    etSender.setError(getString(R.string.err_empty_field));
                    return;
                }
                UtilMethods.INSTANCE.enqueue(DMRLogin.this, UtilMethods.INSTANCE.api().GetSender(UtilMethods.INSTANCE.mobile(DMRLogin.this),
                        UtilMethods.INSTANCE.password(DMRLogin.this), sender), UtilMethods.INSTANCE.showLoader(DMRLogin.this), new UtilMethods.ApiCallback<LoginSenderResponse>() {
                    @Override
                    public void onSuccess(LoginSenderResponse body) {
                        // A non-null TABLE is the only test of whether the sender is known; both
                        // branches show the server's MESSAGE.
                        if (body.getDMR().getTABLE() != null) {
                            // BeneficiaryAdapter reads this same file and key for its
                            // GetBeneficiary call, so the beneficiary list depends on this write.
                            getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, MODE_PRIVATE).edit()
                                    .putString(ApplicationConstant.INSTANCE.senderNumberPref, sender)
                                    .apply();
                            Toast.makeText(DMRLogin.this, body.getDMR().getMESSAGE(), Toast.LENGTH_LONG).show();
                            // The screen closes only on success, so after a failure the user can
                            // correct the number and tap again.
                            finish();
                        } else {
                            UtilMethods.INSTANCE.NetworkError(DMRLogin.this, getString(R.string.err_msg_network_title), body.getDMR().getMESSAGE());
                        }
                    }
                });
            }
        });
    }
}
