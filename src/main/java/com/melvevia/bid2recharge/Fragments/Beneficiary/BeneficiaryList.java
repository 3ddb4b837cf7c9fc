/*
 * Builds a screen that holds a vertical list of beneficiaries. The fragment inflates its layout,
 * finds the RecyclerView, and gives it a linear layout manager, a vertical divider and a
 * BeneficiaryAdapter that receives both the activity and the RecyclerView.
 */
package com.melvevia.bid2recharge.Fragments.Beneficiary;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvevia.bid2recharge.R;

public class BeneficiaryList extends Fragment {

    RecyclerView rvBeneficiaryList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_beneficiary_list, container, false);
        rvBeneficiaryList = v.findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes won't alter its own size, so it can skip
        // relayout of the whole view.
        rvBeneficiaryList.setHasFixedSize(true);
        rvBeneficiaryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBeneficiaryList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // onCreateView runs while the fragment is attached, so getActivity() gives the host
        // activity here.
        rvBeneficiaryList.setAdapter(new BeneficiaryAdapter(getActivity(),rvBeneficiaryList));

        return v;
    }
}
