/*
 * Loads and shows the beneficiaries of the saved money-transfer sender. The constructor reads the
 * sender number DMRLogin stored and starts GetBeneficiary with the stored login, then returns at
 * once with an empty list. When the reply arrives, the list is swapped and every row is redrawn.
 * Rows use the platform two-line item, with the name on top and the account and IFSC below.
 */
package com.melvevia.bid2recharge.Fragments.Beneficiary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevia.bid2recharge.DMR.dto.BENEFICIARY;
import com.melvevia.bid2recharge.DMR.dto.LoginSenderResponse;
import com.melvevia.bid2recharge.R;
import com.melvevia.bid2recharge.Util.ApplicationConstant;
import com.melvevia.bid2recharge.Util.UtilMethods;

import java.util.ArrayList;

/**
 * Fetches the saved sender's beneficiaries and lists each one's name, account and IFSC.
 */
public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.MyViewHolder> {

    /**
     * The list starts empty, so getItemCount is 0 and nothing binds until the reply arrives.
     */
    private ArrayList<BENEFICIARY> beneficiaryList = new ArrayList<>();

    public BeneficiaryAdapter(final Context context, RecyclerView recyclerView) {
        // This is null when no sender has been saved, and it is passed to the call as it is.
        String senderNumber = context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, Context.MODE_PRIVATE)
                .getString(ApplicationConstant.INSTANCE.senderNumberPref, null);
        UtilMethods.INSTANCE.enqueue(context, UtilMethods.INSTANCE.api().GetBeneficiary(UtilMethods.INSTANCE.mobile(context),
                UtilMethods.INSTANCE.password(context), senderNumber), UtilMethods.INSTANCE.showLoader(context), new UtilMethods.ApiCallback<LoginSenderResponse>() {
            @Override
            public void onSuccess(LoginSenderResponse body) {
                // A null TABLE means the server sent no sender details, so its message is shown
                // and the current list is left as it was.
                if (body.getDMR().getTABLE() == null) {
                    UtilMethods.INSTANCE.NetworkError(context, context.getString(R.string.err_msg_network_title), body.getDMR().getMESSAGE());
                } else {
                    // The field now refers to the reply's own list, and notifyDataSetChanged makes
                    // every visible row rebind from it.
                    beneficiaryList = body.getDMR().getTABLE().getBENEFICIARY();
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rows are inflated from the platform's two-line layout, so the holder looks up text1 and
        // text2 by the android ids.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(android.R.layout.simple_list_item_2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BENEFICIARY beneficiary = beneficiaryList.get(position);
        holder.Name.setText(beneficiary.getNAME());
        // Two spaces separate the account and the IFSC on the second line.
        holder.Account.setText(beneficiary.getACCOUNT() + "  " + beneficiary.getIFSC());
    }

    @Override
    public int getItemCount() {
        return beneficiaryList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Name, Account;

        public MyViewHolder(View view) {
            super(view);
            Name = view.findViewById(android.R.id.text1);
            Account = view.findViewById(android.R.id.text2);
        }
    }
}
