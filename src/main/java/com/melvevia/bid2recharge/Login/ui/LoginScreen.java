/*
 * Either opens the Dashboard at once or runs a three-step login chain. On tap, the trimmed mobile
 * and password are checked, network access is checked, and secureLogin is sent with the device's
 * ANDROID_ID. Its success saves the name, mobile and password, then starts the gallery fetch. An
 * EventBus message from "videogallery" then triggers BankDetail, whose whole reply is stored as
 * JSON before the Dashboard opens. One CustomLoader is shown again before each step.
 */
package com.melvevia.bid2recharge.Login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.melvevia.bid2recharge.Api.Response.BankDetailResponse;
import com.melvevia.bid2recharge.Dashboard;
import com.melvevia.bid2recharge.Login.dto.LoginResponse;
import com.melvevia.bid2recharge.R;
import com.melvevia.bid2recharge.Util.ApplicationConstant;
import com.melvevia.bid2recharge.Util.FragmentActivityMessage;
import com.melvevia.bid2recharge.Util.UtilMethods;
import com.melvevia.bid2recharge.usefull.CustomLoader;
import com.melvevia.bid2recharge.usefull.Preferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher. Logs in, then fetches the gallery and the bank details before the Dashboard
 * opens; with a login and its gallery already saved the Dashboard opens at once.
 */
public class LoginScreen extends AppCompatActivity implements View.OnClickListener {
    EditText etMobile, etPassword;
    /**
     * A single loader is shared by all three calls and handed to each enqueue and to VideoGallery.
     */
    CustomLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Home builds itself from the saved gallery, so a login whose gallery fetch failed logs in
        // again.
        if (UtilMethods.INSTANCE.mobile(this) != null && new Preferences(this).get(ApplicationConstant.INSTANCE.DashboardData) != null) {
            // Returning here skips both setContentView and EventBus registration, which is why
            // onDestroy checks isRegistered before unregistering.
            openDashboard();
            return;
        }
        setContentView(R.layout.login_screen);
        etMobile = findViewById(R.id.et_mobile);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
        loader = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Without this registration the gallery message would never reach this screen, and the
        // Dashboard would never open on the login path.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The check is needed because the early return in onCreate leaves the activity
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed, so input of only spaces fails the emptiness checks below.
        final String mobile = etMobile.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        if (mobile.isEmpty()) {
            etMobile.setError(getString(R.string.err_empty_field));
            return;
        }
        if (password.isEmpty()) {
            etPassword.setError(getString(R.string.err_empty_field));
            return;
        }
        // The network check comes before the loader, so an offline tap shows the error without a
        // spinner.
        if (!UtilMethods.INSTANCE.isNetworkAvialable(this)) {
            UtilMethods.INSTANCE.NetworkError(this, getString(R.string.err_msg_network_title), getString(R.string.err_msg_network));
            return;
        }
        loader.show();
        // ANDROID_ID is read fresh on each tap and sent as the third secureLogin argument.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        UtilMethods.INSTANCE.enqueue(this, UtilMethods.INSTANCE.api().secureLogin(mobile, password, deviceId), loader, new UtilMethods.ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse body) {
                // The typed values are saved with apply() before the gallery fetch starts; the
                // BankDetail step later sends mobile(this) and password(this) rather than these
                // locals.
                UtilMethods.INSTANCE.loginPrefs(LoginScreen.this).edit()
                        .putString(ApplicationConstant.INSTANCE.UName, body.getUName())
                        .putString(ApplicationConstant.INSTANCE.UMobile, mobile)
                        .putString(ApplicationConstant.INSTANCE.UPassword, password)
                        .apply();
                // The loader is shown again before the next step, and this same object is handed
                // to VideoGallery.
                loader.show();
                UtilMethods.INSTANCE.VideoGallery(LoginScreen.this, loader);
            }
        });
    }

    @Subscribe
    public void onFragmentActivityMessage(FragmentActivityMessage activityFragmentMessage) {
        // The gallery is saved; the bank details come next, then the Dashboard.
        if (activityFragmentMessage.getFrom().equalsIgnoreCase("videogallery")) {
            loader.show();
            UtilMethods.INSTANCE.enqueue(this, UtilMethods.INSTANCE.api().BankDetail(UtilMethods.INSTANCE.mobile(this),
                    UtilMethods.INSTANCE.password(this), "1"), loader, new UtilMethods.ApiCallback<BankDetailResponse>() {
                @Override
                public void onSuccess(BankDetailResponse body) {
                    // Gson turns the whole reply, Table included, into JSON text stored under the
                    // bank-detail key in "dmrPref".
                    getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, MODE_PRIVATE).edit()
                            .putString(ApplicationConstant.INSTANCE.bankDetailListPref, new Gson().toJson(body))
                            .apply();
                    // Opening only here means that, on the login path, the Dashboard never starts
                    // before both the gallery and the bank details have succeeded.
                    openDashboard();
                }
            });
        }
    }

    private void openDashboard() {
        startActivity(new Intent(this, Dashboard.class));
        // finish removes the login screen, so Back from the Dashboard does not return to it.
        finish();
    }
}
