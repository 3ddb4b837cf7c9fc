/*
 * Shows commission for a date range. onCreate fills both date fields with today and runs the
 * search at once, and the search button reruns it. Each search sends the stored mobile and
 * password with the two field texts, unchecked, to CommissionSlab. The reply's Table becomes one
 * text line a day, and Table1 and Table2 each get a fresh CommissionDetailScreenAdapter on their
 * own list.
 */
package com.melvevia.bid2recharge.CommissionSlab.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvevia.bid2recharge.CommissionSlab.dto.Commission;
import com.melvevia.bid2recharge.CommissionSlab.dto.CommissionSlabObject;
import com.melvevia.bid2recharge.CommissionSlab.dto.CommissionSlabResponse;
import com.melvevia.bid2recharge.Fragments.Adapter.CommissionDetailScreenAdapter;
import com.melvevia.bid2recharge.R;
import com.melvevia.bid2recharge.Util.UtilMethods;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The commission for a date range (today by default): a line a day, then the user's own rows
 * (Table1) and the team's rows (Table2).
 */
public class CommissionScreen extends AppCompatActivity implements View.OnClickListener {
    EditText etFromDate, etToDate;
    TextView tvCommission;
    RecyclerView rvSelf, rvTeam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commission_screen);
        etFromDate = findViewById(R.id.et_from_date);
        etToDate = findViewById(R.id.et_to_date);
        tvCommission = findViewById(R.id.tv_commission);
        rvSelf = findViewById(R.id.rv_self);
        rvTeam = findViewById(R.id.rv_team);
        rvSelf.setLayoutManager(new LinearLayoutManager(this));
        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        // Locale.US keeps the yyyy-MM-dd text in plain ASCII digits whatever the device language,
        // and that text is what the server receives.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        etFromDate.setText(today);
        etToDate.setText(today);
        findViewById(R.id.btn_search).setOnClickListener(this);
        // This runs the first search directly; onClick never reads its View, so passing null is
        // harmless.
        onClick(null);
    }

    @Override
    public void onClick(View v) {
        // The field text is sent exactly as typed, so a date the user edits badly goes to the
        // server as it stands.
        UtilMethods.INSTANCE.enqueue(this, UtilMethods.INSTANCE.api().CommissionSlab(UtilMethods.INSTANCE.mobile(this), UtilMethods.INSTANCE.password(this),
                etFromDate.getText().toString(), etToDate.getText().toString()), UtilMethods.INSTANCE.showLoader(this), new UtilMethods.ApiCallback<CommissionSlabResponse>() {
            @Override
            public void onSuccess(CommissionSlabResponse body) {
                Commission commission = body.getCommission();
                StringBuilder days = new StringBuilder();
                // Each day becomes one line of date, self and team figures; an empty Table leaves
                // the text blank.
                for (CommissionSlabObject day : commission.getTable()) {
                    days.append(day.getDate()).append("  self: ").append(day.getComissionself())
                            .append("  team: ").append(day.getTeamCommission()).append('\n');
                }
                // Trimming drops the newline that follows the last day.
                tvCommission.setText(days.toString().trim());
                // Fresh adapters replace the previous search's rows on both lists.
                rvSelf.setAdapter(new CommissionDetailScreenAdapter(commission.getTable1(), CommissionScreen.this));
                rvTeam.setAdapter(new CommissionDetailScreenAdapter(commission.getTable2(), CommissionScreen.this));
            }
        });
    }
}
