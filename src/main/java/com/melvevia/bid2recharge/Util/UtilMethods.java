/*
 * Shared helpers that the app's screens call through the single INSTANCE: a network check, alert
 * dialogs, a full-screen loader, the Retrofit client, the stored credentials and the server calls
 * built on them. Every server call goes through enqueue. It takes a busy indicator (a loader
 * dialog or a view), hides it when the answer comes, and then either passes the parsed body to an
 * ApiCallback or shows the error dialog. Answers are delivered on the main looper, so callbacks
 * may touch views and dialogs directly. Each call reads the base URL and the saved mobile and
 * password at the moment it is made.
 */
package com.melvevia.bid2recharge.Util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.melvevia.bid2recharge.Api.Response.GetOperatorResponse;
import com.melvevia.bid2recharge.Api.Response.RechargeResponse;
import com.melvevia.bid2recharge.Api.Response.VideoGalleryResponse;
import com.melvevia.bid2recharge.Login.ui.LoginScreen;
import com.melvevia.bid2recharge.R;
import com.melvevia.bid2recharge.UserDayBook.dto.UserDayBookResponse;
import com.melvevia.bid2recharge.usefull.CustomLoader;
import com.melvevia.bid2recharge.usefull.Preferences;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A one-constant enum gives one shared instance. It holds no fields, so all state lives in
 * preferences and ApplicationConstant.
 */
public enum UtilMethods {
    INSTANCE;

    /**
     * What a screen does with a successful answer. Errors are shown by {@link #enqueue}.
     */
    public interface ApiCallback<T> {
        void onSuccess(T body);
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network counts as offline.
     */
    public boolean isNetworkAvialable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void NetworkError(Context context, String title, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }

    public void Success(Context context, String title, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }

    /** A loader already showing, for a call to dismiss. */
    public CustomLoader showLoader(Context context) {
        CustomLoader loader = new CustomLoader(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        loader.show();
        return loader;
    }

    /**
     * A new Retrofit client is built on every call and reads baseUrl each time. A base URL changed
     * at run time, as the tests do to reach a local server, is therefore used by the next request.
     * Gson maps the JSON answers onto the response classes.
     */
    public EndPointInterface api() {
        final Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(ApplicationConstant.INSTANCE.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers are handled on the main thread, where the screens are.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Because answers are posted to the main-thread handler, onResponse and
                        // onFailure run only when the main looper processes its queue. That is why
                        // the tests idle that looper while they wait.
                        main.post(command);
                    }
                })
                .build()
                .create(EndPointInterface.class);
    }

    /**
     * Both credentials below come from this private file. Once logout clears it, mobile and
     * password return null.
     */
    public SharedPreferences loginPrefs(Context context) {
        return context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNameLoginPref, Context.MODE_PRIVATE);
    }

    public String mobile(Context context) {
        return loginPrefs(context).getString(ApplicationConstant.INSTANCE.UMobile, null);
    }

    public String password(Context context) {
        return loginPrefs(context).getString(ApplicationConstant.INSTANCE.UPassword, null);
    }

    /**
     * Sends the call. When the answer comes, the busy loader (a dialog) is dismissed or the busy
     * view hidden; a successful answer goes to the callback, and a failure or the server's error
     * MESSAGE is shown in the error dialog.
     */
    public <T> void enqueue(final Context context, Call<T> call, final Object busy, final ApiCallback<T> callback) {
        // The busy indicator is cleared first on both paths, so the loader never outlives the
        // call, whatever the outcome.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                done(busy);
                // A 2xx answer with an empty body also takes the error path, so onSuccess never
                // receives null.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    String message = response.message();
                    try {
                        // A missing error body, text that is not JSON, or JSON without a MESSAGE
                        // string all throw here. For example, an error body of {"MESSAGE":"Sender
                        // is not registered"} shows exactly that sentence.
                        message = JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("MESSAGE").getAsString();
                    } catch (Exception e) {
                        // no MESSAGE in the answer: the HTTP status text stays
                    }
                    NetworkError(context, context.getString(R.string.err_msg_network_title), message);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Connection errors, and answers Gson cannot convert, both land here. They show
                // the same fixed text, never the exception's message.
                done(busy);
                NetworkError(context, context.getString(R.string.err_msg_network_title), context.getString(R.string.err_msg_network));
            }
        });
    }

    /**
     * If busy is null or of another type, nothing is hidden. A view is made INVISIBLE, so it keeps
     * its layout space.
     */
    private void done(Object busy) {
        if (busy instanceof Dialog) {
            ((Dialog) busy).dismiss();
        } else if (busy instanceof View) {
            ((View) busy).setVisibility(View.INVISIBLE);
        }
    }

    public void VideoGallery(final Context context, CustomLoader loader) {
        // The gallery is stored as the JSON of the parsed body, so any fields the response class
        // lacks are dropped. It is saved before the event is posted, so a subscriber that reads
        // DashboardData sees the new copy; the same string also travels in the message.
        enqueue(context, api().VideoGallery(ApplicationConstant.INSTANCE.appId), loader, new ApiCallback<VideoGalleryResponse>() {
            @Override
            public void onSuccess(VideoGalleryResponse body) {
                String response = new Gson().toJson(body);
                new Preferences(context).set(ApplicationConstant.INSTANCE.DashboardData, response);
                EventBus.getDefault().post(new FragmentActivityMessage("videogallery", response));
            }
        });
    }

    public void startingOperatorService(final Context context, View progressBar) {
        // On success only the cache is updated; the progress bar passed in is hidden by enqueue.
        enqueue(context, api().GetOperators(ApplicationConstant.INSTANCE.appId), progressBar, new ApiCallback<GetOperatorResponse>() {
            @Override
            public void onSuccess(GetOperatorResponse body) {
                new Preferences(context).set(ApplicationConstant.INSTANCE.operatorList, new Gson().toJson(body));
            }
        });
    }

    public void TopUp(final Context context, String id, CustomLoader loader) {
        // Credentials come from the saved login and are null before anyone has logged in.
        enqueue(context, api().TopUp(mobile(context), password(context), id), loader, new ApiCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse body) {
                // The server's MESSAGE is shown as the success text.
                Success(context, context.getString(R.string.title_topup_report), body.getMESSAGE());
            }
        });
    }

    /**
     * Asks for a date (today by default) and an optional child mobile, then shows the server's
     * figures for that day.
     */
    public void OpenDaybookDialog(final Context context) {
        // The view is inflated with a null parent because the AlertDialog supplies the container.
        View view = LayoutInflater.from(context).inflate(R.layout.daybook_dialog, null);
        final EditText date = view.findViewById(R.id.et_date);
        final EditText childMobile = view.findViewById(R.id.et_child_mobile);
        // Locale.US keeps the yyyy-MM-dd digits and separators the same whatever the device
        // language is.
        date.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        new AlertDialog.Builder(context)
                .setTitle(R.string.title_day_book)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loader is created only when OK is pressed. The fields are read at
                        // that moment, so edits made after the dialog opened are used. An empty
                        // child mobile is sent as an empty string.
                        enqueue(context, api().GetUserDayBook(mobile(context), password(context), childMobile.getText().toString(), date.getText().toString()), showLoader(context), new ApiCallback<UserDayBookResponse>() {
                            @Override
                            public void onSuccess(UserDayBookResponse body) {
                                // For example, a day with 2 hits, amount 300 and commission 7.5
                                // reads as three lines: Transactions: 2, Amount: 300, Commission:
                                // 7.5. Refusals come back as errors and are shown by enqueue.
                                Success(context, context.getString(R.string.title_day_book), "Transactions: " + body.getTotalHit()
                                        + "\nAmount: " + body.getTotalAmount() + "\nCommission: " + body.getCommission());
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Clears the saved login, sender number and bank details and opens the login screen on a new
     * task.
     */
    public void logout(Context context) {
        // apply() writes in the background but updates memory at once, so mobile(context) returns
        // null straight after. Only these two files are cleared; values kept through Preferences,
        // such as the gallery and the operators, are left as they are.
        loginPrefs(context).edit().clear().apply();
        context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(context, LoginScreen.class);
        // NEW_TASK lets this start from a non-activity context. CLEAR_TASK removes the screens
        // below, so Back cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
