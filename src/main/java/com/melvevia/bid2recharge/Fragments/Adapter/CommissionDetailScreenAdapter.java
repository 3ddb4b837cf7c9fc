/*
 * Shows team commission entries in a RecyclerView. onCreateViewHolder inflates one row per holder,
 * MyViewHolder looks up its six text views, and onBindViewHolder copies the fields of the entry at
 * a position into them. The adapter keeps the list passed to its constructor rather than a copy,
 * so counts and rows follow that list. A change to the list appears only after the caller notifies
 * the adapter.
 */
package com.melvevia.bid2recharge.Fragments.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevia.bid2recharge.CommissionSlab.dto.TeamCommissionDetail;
import com.melvevia.bid2recharge.R;

import java.util.ArrayList;

public class CommissionDetailScreenAdapter extends RecyclerView.Adapter<CommissionDetailScreenAdapter.MyViewHolder> {

    int resourceId = 0;
    private ArrayList<TeamCommissionDetail> comDetailList;
    private Context mContext;

    public CommissionDetailScreenAdapter(ArrayList<TeamCommissionDetail> comDetailList, Context context) {
        this.comDetailList = comDetailList;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to add the view.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.commission_detail_layout, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // RecyclerView passes a position from 0 to getItemCount() minus one, so get stays in range
        // as long as the list hasn't changed since the last notify.
        final TeamCommissionDetail detail = comDetailList.get(position);

        // Joining with an empty string makes a String of whatever the getter returns, so setText
        // never reads a number as a resource id; a null reference would show as the word null.
        holder.Amount.setText(detail.getAmount() + "");
        holder.Commission.setText(detail.getCommission() + "");
        holder.EntryDate.setText(detail.getEntryDate());
        holder.MobileNo.setText(detail.getMobileNo());
        holder.OpratorName.setText(detail.getOpratorName());
        holder.TransactionID.setText(detail.getTransactionID());
    }

    @Override
    public int getItemCount() {
        return comDetailList.size();
    }


    /**
     * Each holder finds its views once, so binding a recycled row only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Amount, Commission, EntryDate, MobileNo, OpratorName, TransactionID;

        public MyViewHolder(View view) {
            super(view);
            Amount = view.findViewById(R.id.tv_Amount);
            Commission = view.findViewById(R.id.tv_Commission);
            EntryDate = view.findViewById(R.id.tv_EntryDate);
            MobileNo = view.findViewById(R.id.tv_MobileNo);
            OpratorName = view.findViewById(R.id.tv_OpratorName);
            TransactionID = view.findViewById(R.id.tv_TransactionID);

        }
    }


}
