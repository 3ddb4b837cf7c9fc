/*
 * Builds the dashboard's navigation drawer: it fills the drawer header with the logged-in user's
 * name from the login preferences, shows the Home fragment at once, and routes each menu tap to a
 * report screen, a web page, a dialog or the logout flow. Content fragments are swapped into the
 * R.id.frame container by displayView, which both the menu listener and the header click use.
 * Every menu branch and the header click close the drawer through the static Dashboard.mDrawer, so
 * that field must already be set before the user taps anything in the drawer.
 */
package com.melvevia.bid2recharge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melvevia.bid2recharge.Activities.ChangePassword;
import com.melvevia.bid2recharge.Activities.ContactUs;
import com.melvevia.bid2recharge.Activities.DMRReport;
import com.melvevia.bid2recharge.Activities.DisputeReport;
import com.melvevia.bid2recharge.Activities.FundRecReport;
import com.melvevia.bid2recharge.Activities.LedgerReport;
import com.melvevia.bid2recharge.Activities.NewJoiningReport;
import com.melvevia.bid2recharge.Activities.RechargeHistory;
import com.melvevia.bid2recharge.Activities.UserTopUpDetailReport;
import com.melvevia.bid2recharge.Activities.WebviewActivity;
import com.melvevia.bid2recharge.CommissionSlab.ui.CommissionScreen;
import com.melvevia.bid2recharge.Fragments.Beneficiary.BeneficiaryList;
import com.melvevia.bid2recharge.Fragments.Home;
import com.melvevia.bid2recharge.Fragments.MyProfile;
import com.melvevia.bid2recharge.Fragments.ProfileFragment;
import com.melvevia.bid2recharge.Util.ApplicationConstant;
import com.melvevia.bid2recharge.Util.UtilMethods;
import com.melvevia.bid2recharge.usefull.Utils;

/**
 * Acts as its own click listener, but only the header view is handled in onClick; menu items go
 * through a separate listener installed by MenuItemClick.
 */
public class MenuListFragment extends Fragment implements View.OnClickListener {
    private ImageView ivMenuUserProfilePhoto;
    private RelativeLayout HeaderProfile;
    private NavigationView vNavigation;
    private TextView tvUserName,tvLetter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the returned view to the container
        // itself; attaching it here as well would clash with that.
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        ivMenuUserProfilePhoto = view.findViewById(R.id.ivMenuUserProfilePhoto);
        vNavigation = view.findViewById(R.id.vNavigation);

        // The name and letter views sit in the NavigationView's first header, not in the fragment
        // layout, so they are found through getHeaderView(0); this needs the drawer layout to
        // declare a header.
        View headerview = vNavigation.getHeaderView(0);
        HeaderProfile = headerview.findViewById(R.id.vGlobalMenuHeader);
        tvUserName = headerview.findViewById(R.id.tv_name);
        tvLetter = headerview.findViewById(R.id.tv_letter);

        // The name comes from the login preferences file; a missing key gives null, and the header
        // then keeps whatever text its layout defines.
        SharedPreferences myPrefs = getActivity().getSharedPreferences(ApplicationConstant.INSTANCE.prefNameLoginPref, getActivity().MODE_PRIVATE);
        String UName = myPrefs.getString(ApplicationConstant.INSTANCE.UName, null);

        // The length check keeps substring(0, 1) from throwing on an empty name; for a stored name
        // of "Admin" the header shows "Admin" with the letter "A".
        if (UName != null && UName.length() > 0) {
            tvUserName.setText(UName);
            tvLetter.setText(UName.substring(0, 1));
        }

        HeaderProfile.setOnClickListener(this);
        // Home is loaded each time the view is created, so recreating this fragment's view resets
        // the main content to Home.
        displayView(1);
        MenuItemClick();
        return view;
    }

    private void MenuItemClick() {
        // Every case starts its action and closes the drawer; the listener always returns false,
        // so NavigationView does not mark the tapped item as selected.
        vNavigation.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.menu_home:
                                //Home
                                displayView(1);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_recharge_report:
                                //Recharge Reports
                                Utils.goOtherActivity(getActivity(), RechargeHistory.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_ledger_report:
                                //Ledger Reports
                                Utils.goOtherActivity(getActivity(), LedgerReport.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_dispute_report:
                                //Dispute Reports
                                Utils.goOtherActivity(getActivity(), DisputeReport.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_fund_receive_report:
                                //Fund Receive Reports
                                Utils.goOtherActivity(getActivity(), FundRecReport.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_dmr_transaction:
                                //DMR Reports
                                SharedPreferences prefs = getActivity().getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, getActivity().MODE_PRIVATE);
                                String senderNumber = prefs.getString(ApplicationConstant.INSTANCE.senderNumberPref, null);

                                if (senderNumber != null && senderNumber.length() > 0) {
                                    Utils.goOtherActivity(getActivity(), DMRReport.class);
                                } else {
                                    UtilMethods.INSTANCE.NetworkError(getActivity(), getResources().getString(R.string.err_msg_network_title), getResources().getString(R.string.err_dmr_login));
                                }
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_user_daybook:
                                UtilMethods.INSTANCE.OpenDaybookDialog(getActivity());
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_commision:
                                Utils.goOtherActivity(getActivity(), CommissionScreen.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_new_join_list:
                                Utils.goOtherActivity(getActivity(), NewJoiningReport.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_usertopup_detail_list:
                                Utils.goOtherActivity(getActivity(), UserTopUpDetailReport.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_change_password:
                                // Change Password
                                Utils.goOtherActivity(getActivity(), ChangePassword.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_contact_us:
                                Utils.goOtherActivity(getActivity(), ContactUs.class);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_terms:
                                //Terms and Condition
                                Intent i = new Intent(getActivity(), WebviewActivity.class);
                                i.putExtra("from", "terms");
                                startActivity(i);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_privacy:
                                //Privacy policy
                                Intent j = new Intent(getActivity(), WebviewActivity.class);
                                j.putExtra("from", "privacy");
                                startActivity(j);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_refund_policy:
                                //Refund policy
                                Intent k = new Intent(getActivity(), WebviewActivity.class);
                                k.putExtra("from", "refund");
                                startActivity(k);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_about:
                                //About
                                Intent l = new Intent(getActivity(), WebviewActivity.class);
                                l.putExtra("from", "about");
                                startActivity(l);
                                Dashboard.mDrawer.closeMenu();
                                break;
                            case R.id.menu_logout:
                                //Menu logout
                                Dashboard.mDrawer.closeMenu();
                                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText("Are you sure?")
                                        .setCancelText("No,cancel!")
                                        .setConfirmText("Yes,logout!")
                                        .showCancelButton(true)
                                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.setTitleText("Cancelled!")
                                                        .setConfirmText("OK")
                                                        .showCancelButton(false)
                                                        .setCancelClickListener(null)
                                                        .setConfirmClickListener(null)
                                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);

                                            }
                                        })
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(final SweetAlertDialog sDialog) {
                                                // Confirming does not log out yet. It switches the
                                                // dialog to a success state, and the logout call
                                                // runs only when that second OK is tapped.
                                                // Back and outside taps can't close it, so OK is the way out.
                                                sDialog.setCancelable(false);
                                                sDialog.setTitleText("Logout Successfully!")
                                                        .setConfirmText("OK")
                                                        .showCancelButton(false)
                                                        .setCancelClickListener(null)
                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                // Logout runs before the dismiss and uses the
                                                                // activity this fragment is attached to at the
                                                                // moment the second OK is tapped.
                                                                UtilMethods.INSTANCE.logout(getActivity());
                                                                sDialog.dismiss();
                                                            }
                                                        })
                                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                            }
                                        })
                                        .show();
                                break;
                        }
                        return false;
                    }
                });
    }

    /**
     * Maps a position to a content fragment and an action bar title: 0 gives MyProfile, 1 Home, 3
     * BeneficiaryList and 4 ProfileFragment. Any other value, 2 included, leaves fragment null, so
     * neither the frame nor the title changes. The cast requires the host activity to be an
     * AppCompatActivity with a support action bar.
     */
    public void displayView(int position) {
        Fragment fragment = null;
        String title = getString(R.string.app_name);

        switch (position) {
            case 0:
                fragment = new MyProfile();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_profile);
                break;
            case 1:
                fragment = new Home();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_recharge);
                break;
            case 3:
                fragment = new BeneficiaryList();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_beneficiary);
                break;
            case 4:
                fragment = new ProfileFragment();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_profile);
                break;
        }

        if (fragment != null) {
            // getFragmentManager returns the manager that holds this fragment, so R.id.frame must
            // be a container in the host activity's layout.
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment is in the frame, and no back stack entry is added,
            // so Back does not return to the previous content; commit schedules the swap rather
            // than running it at once.
            fragmentTransaction.replace(R.id.frame, fragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onClick(View view) {
        // The header is the only view given this listener; tapping it shows ProfileFragment
        // through position 4 and then closes the drawer.
        if (view == HeaderProfile) {
            displayView(4);
            Dashboard.mDrawer.closeMenu();
        }
    }
}
