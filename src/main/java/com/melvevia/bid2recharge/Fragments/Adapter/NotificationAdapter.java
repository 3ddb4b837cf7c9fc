/*
 * Lists offer or notification entries, each row showing a title, a body with clickable web links
 * and an entry date. onCreateViewHolder inflates the row layout, MyViewHolder finds its three text
 * views, and onBindViewHolder fills them from the entry at that position. The list given to the
 * constructor is read directly, not copied.
 */
package com.melvevia.bid2recharge.Fragments.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevia.bid2recharge.Api.Object.OfferDetail;
import com.melvevia.bid2recharge.R;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    int resourceId = 0;
    private ArrayList<OfferDetail> notificationList;
    private Context mContext;

    public NotificationAdapter(ArrayList<OfferDetail> noticicationList, Context context) {
        this.notificationList = noticicationList;
        this.mContext = context;
     }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.offer_detail_adapter, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OfferDetail offer = notificationList.get(position);

        // A separator is appended so the title reads as a label, e.g. a title Offer shows as
        // "Offer : ".
        holder.Title.setText(offer.getTitle() + " : ");
        holder.Description.setText(offer.getBody());
        // Linkify scans the text already in the view, so it must run after setText. It turns web
        // addresses in the body into clickable spans and leaves a body with no address unchanged.
        Linkify.addLinks( holder.Description, Linkify.WEB_URLS);
        holder.Date.setText(offer.getEntryDate());
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Title, Description, Date;

        public MyViewHolder(View view) {
            super(view);
            Title = view.findViewById(R.id.tv_title);
            Description = view.findViewById(R.id.tv_description);
            Date = view.findViewById(R.id.tv_date);
        }
    }

}
