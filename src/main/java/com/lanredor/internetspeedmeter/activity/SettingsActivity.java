/*
 * Edits the settings SharedPreferences that the speed meter and the speed test read. A switch
 * stores whether the meter runs and starts or stops SpeedMeterService at once, and a text field
 * with a save button stores the server address that serverAddress() hands to the speed test.
 */
package com.lanredor.internetspeedmeter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import com.lanredor.internetspeedmeter.R;
import com.speedmeter.app.service.SpeedMeterService;

/** The speed meter switch and the speed test server address. */
public class SettingsActivity extends Activity {

    public static final String PREFS = "settings";
    public static final String KEY_METER = "speed_meter_on";
    public static final String KEY_SERVER = "speed_test_server";

    /** The speed test server's address: the one saved here, else the default of strings.xml. */
    public static String serverAddress(Context context) {
        // Read on every call, so a newly saved address applies from the next test on.
        return context.getSharedPreferences(PREFS, MODE_PRIVATE)
                .getString(KEY_SERVER, context.getString(R.string.default_server));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        final SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);

        Switch meter = findViewById(R.id.switch_meter);
        // True when nothing is saved, the same default that SpeedMeterService applies when it
        // starts.
        meter.setChecked(prefs.getBoolean(KEY_METER, true));
        meter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean on) {
                // Saved before the service is started, because SpeedMeterService reads this key in
                // onCreate and stops itself when it is false.
                prefs.edit().putBoolean(KEY_METER, on).apply();
                Intent service = new Intent(SettingsActivity.this, SpeedMeterService.class);
                if (on) {
                    startService(service);
                } else {
                    stopService(service);
                }
            }
        });

        final EditText server = findViewById(R.id.et_server);
        server.setText(serverAddress(this));
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored trimmed, so spaces around the typed address are dropped before the speed
                // test builds URLs from it.
                prefs.edit().putString(KEY_SERVER, server.getText().toString().trim()).apply();
                Toast.makeText(SettingsActivity.this, "Saved", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
