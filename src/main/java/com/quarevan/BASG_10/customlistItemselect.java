/*
 * Implements the list selection callbacks with empty bodies, so attaching it makes selections have
 * no effect.
 */
package com.quarevan.BASG_10;

import android.view.View;
import android.widget.AdapterView;

public class customlistItemselect implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {



    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
