/*
 * Groups three lists: one of CommissionSlabObject rows and two of TeamCommissionDetail rows, each
 * with a plain getter and setter.
 */
package com.melvevia.bid2recharge.CommissionSlab.dto;

import java.util.ArrayList;

public class Commission {
    private ArrayList<CommissionSlabObject> Table;
    private ArrayList<TeamCommissionDetail> Table1;
    /**
     * Table1 and Table2 share an element type, so a mix-up between them still compiles.
     */
    private ArrayList<TeamCommissionDetail> Table2;

    /**
     * Each getter returns the stored list itself, so a caller's changes show up here; all three
     * start null.
     */
    public ArrayList<CommissionSlabObject> getTable() {
        return Table;
    }

    public void setTable(ArrayList<CommissionSlabObject> table) {
        Table = table;
    }

    public ArrayList<TeamCommissionDetail> getTable1() {
        return Table1;
    }

    public void setTable1(ArrayList<TeamCommissionDetail> table1) {
        Table1 = table1;
    }

    public ArrayList<TeamCommissionDetail> getTable2() {
        return Table2;
    }

    public void setTable2(ArrayList<TeamCommissionDetail> table2) {
        Table2 = table2;
    }
}
