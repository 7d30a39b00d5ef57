/*
 * Runs a speed test on a background thread: a fixed-size download and then a fixed-size upload
 * against the server address from the settings, each timed by measure(). The results come back to
 * the UI thread through showResult(), which re-enables the start button. It then either shows the
 * error, or shows the speeds and inserts them as a new row into table employees. The button stays
 * disabled from start to result, so it cannot start a second test meanwhile.
 */
package com.lanredor.internetspeedmeter.activity;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.speedmeter.main.model.SpeedResult;

import com.lanredor.internetspeedmeter.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Measures the download and upload speed against the speed test server of the settings, shows
 * them and saves the test into table employees of database myspeed.
 */
public class SpeedTestActivity extends Activity {

    /**
     * Requested through the bytes query parameter; the speed is computed from the bytes actually
     * read, not from this number.
     */
    private static final int DOWNLOAD_BYTES = 4 * 1024 * 1024;
    private static final int UPLOAD_BYTES = 1024 * 1024;

    public Button startButton;
    public TextView downloadText, uploadText, statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        startButton = findViewById(R.id.btn_start);
        downloadText = findViewById(R.id.tv_download);
        uploadText = findViewById(R.id.tv_upload);
        statusText = findViewById(R.id.tv_status);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTest();
            }
        });
    }

    public void startTest() {
        startButton.setEnabled(false);
        downloadText.setText("");
        uploadText.setText("");
        statusText.setText("Testing…");
        final String server = SettingsActivity.serverAddress(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Download speed, upload speed and error text; the error stays null on success.
                final String[] result = new String[3];
                try {
                    result[0] = measure(server + "/download?bytes=" + DOWNLOAD_BYTES, false);
                    // Runs only when the download succeeded; any IOException skips the rest and
                    // leaves the speeds null.
                    result[1] = measure(server + "/upload", true);
                } catch (IOException e) {
                    result[2] = e.toString();
                }
                // Views may only be touched on the UI thread, so the result is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResult(result[0], result[1], result[2]);
                    }
                });
            }
        }).start();
    }

    /** Downloads from or uploads to the url, and gives the speed in Mbps. */
    private static String measure(String url, boolean upload) throws IOException {
        long start = System.nanoTime();
        long bytes = 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (upload) {
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new byte[UPLOAD_BYTES]);
            }
            bytes = UPLOAD_BYTES;
        }
        // Waits for the server's answer, so for an upload the measured time lasts until the server
        // has replied; any status but 200 becomes an IOException.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        if (!upload) {
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes += n;
                }
            }
        }
        connection.disconnect();
        // At least 1 ns, so the division below is never by zero.
        long nanos = Math.max(1, System.nanoTime() - start);
        // bytes × 8 is bits, bits per nanosecond is Gbit/s, and × 1000 gives Mbit/s: 4194304 bytes
        // in 2 s (2e9 ns) give 16.78.
        return String.format(Locale.US, "%.2f", bytes * 8e3 / nanos);
    }

    private void showResult(String download, String upload, String error) {
        startButton.setEnabled(true);
        if (error != null) {
            statusText.setText("Test failed: " + error);
            return;
        }
        downloadText.setText("Download: " + download + " Mbps");
        uploadText.setText("Upload: " + upload + " Mbps");
        SQLiteDatabase database = openOrCreateDatabase("myspeed", MODE_PRIVATE, null);
        database.execSQL(SpeedResult.CREATE_TABLE);
        database.execSQL("INSERT INTO employees (date, download, upload) VALUES (?, ?, ?)", new Object[] {
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()), download, upload});
        database.close();
        statusText.setText("Saved");
    }
}
