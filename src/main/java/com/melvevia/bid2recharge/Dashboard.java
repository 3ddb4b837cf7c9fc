/*
 * The main screen after login. It inflates the dashboard layout, keeps its FlowingDrawer in a
 * static field, and adds MenuListFragment to the menu container only on a fresh start. The
 * toolbar's notification action opens NotificationScreen, and every other item goes to the default
 * handling.
 */
package com.melvevia.bid2recharge;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.melvevia.bid2recharge.Activities.NotificationScreen;
import com.melvevia.bid2recharge.usefull.Utils;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

/**
 * Holds the drawer with MenuListFragment in it; the menu puts its screens into R.id.frame.
 */
public class Dashboard extends AppCompatActivity {
    /**
     * The field is static so that other classes can reach the drawer; each onCreate overwrites it
     * with the newest instance's drawer.
     */
    public static FlowingDrawer mDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        mDrawer = findViewById(R.id.drawerlayout);
        if (savedInstanceState == null) {
            // Adding only when there is no saved state stops a recreated activity from stacking a
            // second menu fragment on the restored one.
            getSupportFragmentManager().beginTransaction().add(R.id.menu_container, new MenuListFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_notification) {
            // Returning true marks the item as handled, so the superclass never sees it.
            Utils.goOtherActivity(this, NotificationScreen.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
