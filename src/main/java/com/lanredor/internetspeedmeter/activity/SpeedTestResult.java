package com.lanredor.internetspeedmeter.activity;

import a.a.k.l;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import app.speedmeter.main.adapter.ResultAdapter;
import app.speedmeter.main.model.SpeedResult;
import b.d.b.a.a.d;

import com.lanredor.internetspeedmeter.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every stored result from the "employees" table of the private "myspeed" database.
 */
public class SpeedTestResult extends l {

    public ResultAdapter adapter;
    public List<SpeedResult> results;
    public ListView resultsList;
    public SQLiteDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_speed_test_result);

        if (j() != null)
            j().d();

        resultsList = findViewById(R.id.listViewEmployees);
        results = new ArrayList<>();

        AdView mAdView = findViewById(R.id.adView);
        d adRequest = new d.a_2().a();
        mAdView.a(adRequest);

        // The database stays open until onDestroy and is passed to the adapter. Rows come from SELECT *, so
        // columns 0–3 must stay in the order int, string, string, string that SpeedResult is built
        // from.
        database = openOrCreateDatabase("myspeed", MODE_PRIVATE, null);
        database.execSQL(SpeedResult.CREATE_TABLE);

        //Cursor object to fetch all employees
        Cursor cursor = database.rawQuery("SELECT * FROM employees", null);

        //if we got some data
        if (cursor.moveToFirst()) {
            //looping through the records
            do {

                //pushing each record in the result list
                results.add(new SpeedResult(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                ));
            } while (cursor.moveToNext());
        }

        //closing the cursor
        cursor.close();


        // An empty table gives an empty list, and the adapter is still set.
        adapter = new ResultAdapter(this, R.layout.list_layout_employee, results, database);
        resultsList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
