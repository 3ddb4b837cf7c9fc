package com.melvevia.bid2recharge.Fragments;

import android.support.v4.app.Fragment;

/**
 * Plain fragment: the drawer shows it under the profile title.
 */
public class MyProfile extends Fragment {
}
