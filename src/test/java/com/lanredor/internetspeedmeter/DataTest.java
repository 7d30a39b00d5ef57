/*
 * Robolectric tests that drive the screens as a user would, then check what they stored: rows of
 * table employees in database myspeed, the usage SharedPreferences of SpeedMeterService, and the
 * settings preferences. The speed test runs against a local SpeedTestServer or a closed port. The
 * meter is fed numbers through ShadowTrafficStats and ticked by advancing the main looper. The
 * helpers save() and rows() write and read the table directly, so tests can set up history and
 * check what the screens left behind.
 */
package com.lanredor.internetspeedmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import app.speedmeter.main.fragment.ChartView;
import app.speedmeter.main.model.SpeedResult;

import com.lanredor.internetspeedmeter.activity.GraphActivity;
import com.lanredor.internetspeedmeter.activity.SettingsActivity;
import com.lanredor.internetspeedmeter.activity.SpeedTestActivity;
import com.speedmeter.app.service.SpeedMeterService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import speedtest.SpeedTestServer;

/** The speed test, its history and graph, the speed meter, its monthly data, and the settings. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private final Context app = Screens.app();

    @Before
    public void setUp() {
        Screens.reset();
    }

    @Test
    public void speedTestSavesAndShowsTheSpeeds() throws Exception {
        SpeedTestServer server = new SpeedTestServer(0);
        try {
            // The server runs in this process; its address is stored as the speed test server
            // before the button is clicked.
            SpeedTestActivity screen = runSpeedTest(server.address());
            assertEquals("Saved", screen.statusText.getText().toString());
            assertEquals(1, rows().size());
            // The date column holds a space, so the split row is id, day, time, download, upload,
            // and the speeds sit at indexes 3 and 4.
            String[] row = rows().get(0).split(" ");
            assertTrue(Float.parseFloat(row[3]) > 0 && Float.parseFloat(row[4]) > 0);
            assertEquals("Download: " + row[3] + " Mbps", screen.downloadText.getText().toString());
            assertEquals("Upload: " + row[4] + " Mbps", screen.uploadText.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableServerShowsWhyAndSavesNothing() throws Exception {
        // Binds to any free port and closes the socket at once, so nothing listens there and the
        // connection is refused.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        SpeedTestActivity screen = runSpeedTest("http://localhost:" + port);
        assertTrue(screen.statusText.getText().toString().startsWith("Test failed: java.net.ConnectException"));
        // showResult re-enables the button on failure too, and inserts nothing.
        assertTrue(screen.startButton.isEnabled());
        assertEquals(0, rows().size());
    }

    @Test
    public void historyListsTheTestsAndDeletesOne() {
        save("12.50", "3.25");
        save("20.00", "4.00");
        ListView list = Screens.fromMenu(R.id.btn_testresult).findViewById(R.id.listViewEmployees);
        assertEquals(2, list.getAdapter().getCount());

        // Deletes the first row, the test with id 1.
        list.getAdapter().getView(0, null, list).findViewById(R.id.buttonDelete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("20.00", ((SpeedResult) list.getAdapter().getItem(0)).getDownload());
        // The remaining row keeps id 2: deleting a row does not renumber the others.
        assertEquals(Arrays.asList("2 2026-12-01 10:00 20.00 4.00"), rows());
    }

    @Test
    public void speedGraphShowsTheSavedSpeeds() {
        save("12.50", "3.25");
        save("20.00", "4.00");
        // Child 0 of the page is the caption and child 1 the chart, the order in which
        // ChartView.page adds them.
        ChartView chart = (ChartView) page(R.id.btn_graph).getChildAt(1);
        assertTrue(Arrays.equals(new float[] {12.5f, 20f}, chart.series[0]));
        assertTrue(Arrays.equals(new float[] {3.25f, 4f}, chart.series[1]));
    }

    @Test
    public void meterShowsTheSpeedsAndCountsTodaysData() {
        // The intent the home screen used to start the meter, reused here to create the service.
        Intent start = shadowOf(Screens.home().getApplication()).getNextStartedService();
        // Baseline counters, read in onCreate.
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(500);
        ServiceController<SpeedMeterService> service = Robolectric.buildService(SpeedMeterService.class, start).create();
        assertTrue(SpeedMeterService.running);

        ShadowTrafficStats.setTotalRxBytes(1000 + 2048);
        ShadowTrafficStats.setTotalTxBytes(500 + 1024);
        // One second of looper time runs exactly one tick, which sees 2048 bytes down and 1024 up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Down " + Formatter.formatFileSize(app, 2048) + "/s   Up " + Formatter.formatFileSize(app, 1024) + "/s",
                notification.extras.getString(Notification.EXTRA_TITLE));
        // Today's usage is the sum of both directions: 2048 + 1024.
        assertEquals(3072, usage().getLong(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), 0));

        service.destroy();
        assertFalse(SpeedMeterService.running);
    }

    @Test
    public void meterOffInTheSettingsStopsTheService() {
        app.getSharedPreferences(SettingsActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(SettingsActivity.KEY_METER, false).commit();
        SpeedMeterService service = Robolectric.buildService(SpeedMeterService.class).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(SpeedMeterService.running);
    }

    @Test
    public void monthlyDataShowsEachDayAndTheTotal() {
        String month = new SimpleDateFormat("yyyy-MM-", Locale.US).format(new Date());
        // 3 MiB on day 1 and 1 MiB on day 2 of the current month; every other day has no key.
        usage().edit().putLong(month + "01", 3 * 1048576L).putLong(month + "02", 1048576L).commit();
        ViewGroup page = page(R.id.btn_monthlydata);
        assertEquals("This month: " + Formatter.formatFileSize(app, 4 * 1048576L)
                        + "\n1: " + Formatter.formatFileSize(app, 3 * 1048576L)
                        + "\n2: " + Formatter.formatFileSize(app, 1048576L),
                ((TextView) page.getChildAt(0)).getText().toString());
        float[] days = ((ChartView) page.getChildAt(1)).series[0];
        assertEquals(3f, days[0], 0);
        assertEquals(1f, days[1], 0);
        // Days without a key plot as 0 MiB.
        assertEquals(0f, days[2], 0);
    }

    @Test
    public void settingsTurnTheMeterOffAndSaveTheServer() {
        SettingsActivity settings = (SettingsActivity) Screens.fromMenu(R.id.btn_Settings);
        Switch meter = settings.findViewById(R.id.switch_meter);
        // Checked because no value is saved and the default is true.
        assertTrue(meter.isChecked());
        // Turning the switch off stops SpeedMeterService right away.
        meter.performClick();
        assertEquals(SpeedMeterService.class.getName(),
                shadowOf(settings.getApplication()).getNextStoppedService().getComponent().getClassName());
        ((EditText) settings.findViewById(R.id.et_server)).setText("http://speed.example.net:8080");
        settings.findViewById(R.id.btn_save).performClick();

        assertEquals("http://speed.example.net:8080", SettingsActivity.serverAddress(app));
        // A fresh screen reads the switch state back from the preferences.
        settings = (SettingsActivity) Screens.fromMenu(R.id.btn_Settings);
        assertFalse(((Switch) settings.findViewById(R.id.switch_meter)).isChecked());
    }

    private static ViewGroup page(int card) {
        // The view of the fragment that the graph screen shows for the given menu card.
        return (ViewGroup) ((GraphActivity) Screens.fromMenu(card)).currentFragment.getView();
    }

    private SpeedTestActivity runSpeedTest(String server) throws InterruptedException {
        app.getSharedPreferences(SettingsActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SettingsActivity.KEY_SERVER, server).commit();
        SpeedTestActivity screen = (SpeedTestActivity) Screens.fromMenu(R.id.btn_speedtest);
        screen.startButton.performClick();
        // Polls up to 400 times at 50 ms, 20 s in all, idling the main looper each time so the
        // posted showResult runs and re-enables the button.
        for (int i = 0; i < 400 && !screen.startButton.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private void save(String download, String upload) {
        SQLiteDatabase database = app.openOrCreateDatabase("myspeed", Context.MODE_PRIVATE, null);
        database.execSQL(SpeedResult.CREATE_TABLE);
        // A fixed date, so the rows compare as exact strings.
        database.execSQL("INSERT INTO employees (date, download, upload) VALUES ('2026-12-01 10:00', ?, ?)",
                new Object[] {download, upload});
        database.close();
    }

    /** The saved tests, each as its columns joined by spaces. */
    private List<String> rows() {
        SQLiteDatabase database = app.openOrCreateDatabase("myspeed", Context.MODE_PRIVATE, null);
        database.execSQL(SpeedResult.CREATE_TABLE);
        // SELECT * returns id, date, download and upload in the order of CREATE_TABLE.
        Cursor cursor = database.rawQuery("SELECT * FROM employees", null);
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2) + " " + cursor.getString(3));
        }
        cursor.close();
        database.close();
        return rows;
    }

    private SharedPreferences usage() {
        return app.getSharedPreferences(SpeedMeterService.USAGE, Context.MODE_PRIVATE);
    }
}
