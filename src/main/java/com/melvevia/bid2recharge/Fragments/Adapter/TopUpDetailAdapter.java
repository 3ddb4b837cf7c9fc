/*
 * Lists top-up entries and lets the user act on one. Each row shows an entry's id, name, mobile
 * number, status, amount and date, and its action view starts a top-up for that entry's id. The
 * click handler first checks the network through UtilMethods.INSTANCE. With a connection it shows
 * a full-screen CustomLoader that back presses and outside touches can't close, then hands it to
 * TopUp; without one it shows the network error texts. The context given to the constructor serves
 * both the loader and these calls.
 */
package com.melvevia.bid2recharge.Fragments.Adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvevia.bid2recharge.Api.Response.TopupListObject;
import com.melvevia.bid2recharge.R;
import com.melvevia.bid2recharge.Util.UtilMethods;
import com.melvevia.bid2recharge.usefull.CustomLoader;

import java.util.ArrayList;

public class TopUpDetailAdapter extends RecyclerView.Adapter<TopUpDetailAdapter.MyViewHolder> {

    int resourceId = 0;
    private ArrayList<TopupListObject> transactionsList;
    private Context mContext;

    public TopUpDetailAdapter(ArrayList<TopupListObject> transactionsList, Context context) {
        this.transactionsList = transactionsList;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.topuip_report_adapter, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final TopupListObject entry = transactionsList.get(position);

        // The id fills the txn view and is also the value the action sends to TopUp.
        holder.txn.setText(entry.getId());
        holder.name.setText(entry.getName());
        holder.mobilenumber.setText(entry.getMobileno());

        holder.status.setText(entry.getStatus());
        // The balance view shows the entry's amount.
        holder.balance.setText(entry.getAmount());
        holder.date.setText(entry.getEntryDate());

        // A new listener is set on every bind. A recycled row then acts on the entry it now shows,
        // which is captured as final for the inner class, not on the one it first held.
        holder.acctionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (UtilMethods.INSTANCE.isNetworkAvialable(mContext)) {
                    // This theme makes the loader cover the whole screen over a see-through
                    // background.
                    CustomLoader loader = new CustomLoader(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    loader.show();
                    // Both flags stop the user from closing the loader, so nothing here dismisses
                    // it; the same object goes to TopUp.
                    loader.setCancelable(false);
                    loader.setCanceledOnTouchOutside(false);
                    UtilMethods.INSTANCE.TopUp(mContext,entry.getId(),loader);
                } else {
                    // With no connection, no loader appears and no request is made. The dialog
                    // title and message come from string resources.
                    UtilMethods.INSTANCE.NetworkError(mContext, mContext.getResources().getString(R.string.err_msg_network_title), mContext.getResources().getString(R.string.err_msg_network));
                }

            }
        });

    }



    @Override
    public int getItemCount() {
        return transactionsList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView name, mobilenumber, status, balance, date, acctionButton, txn;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            mobilenumber = view.findViewById(R.id.mobilenumber);
            status = view.findViewById(R.id.status);
            balance = view.findViewById(R.id.balance);
            date = view.findViewById(R.id.date);
            acctionButton = view.findViewById(R.id.acctionButton);
            txn = view.findViewById(R.id.txn);

        }
    }

}
