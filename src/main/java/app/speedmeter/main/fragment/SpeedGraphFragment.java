/*
 * Loads every saved test from table employees of database myspeed and plots download and upload as
 * two series of one chart, or shows only a caption when the table is empty.
 */
package app.speedmeter.main.fragment;

import a.j.a.d;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.speedmeter.main.model.SpeedResult;

/** The saved speed tests' download and upload speeds, oldest first. */
public class SpeedGraphFragment extends d {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SQLiteDatabase database = getActivity().openOrCreateDatabase("myspeed", Context.MODE_PRIVATE, null);
        // Creates the table when nothing has been saved yet, so the query below finds an empty
        // table instead of failing.
        database.execSQL(SpeedResult.CREATE_TABLE);
        Cursor cursor = database.rawQuery("SELECT download, upload FROM employees ORDER BY id", null);
        float[] download = new float[cursor.getCount()];
        float[] upload = new float[cursor.getCount()];
        while (cursor.moveToNext()) {
            // The speeds are stored as TEXT, so each one is parsed; the cursor position, 0 for the
            // first row, is the array index.
            download[cursor.getPosition()] = Float.parseFloat(cursor.getString(0));
            upload[cursor.getPosition()] = Float.parseFloat(cursor.getString(1));
        }
        cursor.close();
        database.close();
        if (download.length == 0) {
            return ChartView.page(getActivity(), "No speed test saved yet", null);
        }
        return ChartView.page(getActivity(), "Download (green) and upload (blue), Mbps",
                new ChartView(getActivity(), new int[] {Color.rgb(0, 150, 0), Color.BLUE}, download, upload));
    }
}
