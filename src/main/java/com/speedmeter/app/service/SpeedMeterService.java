/*
 * Runs as a foreground service driven by a Runnable that reposts itself every 1000 ms on the main
 * looper. Each tick reads the device-wide TrafficStats counters and takes the difference from the
 * previous reading as the bytes of that second. It shows that figure in the notification and adds
 * it to today's key in the usage preferences, which MonthlyDataFragment reads by the same
 * yyyy-MM-dd keys. onCreate takes the first reading and posts the first tick; onDestroy removes
 * the pending tick.
 */
package com.speedmeter.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.Formatter;

import com.lanredor.internetspeedmeter.R;
import com.lanredor.internetspeedmeter.activity.SettingsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The speed meter: each second it shows the download and upload speed in its ongoing
 * notification and adds the bytes of that second to today's total. It stops itself when the
 * meter is off in the settings.
 */
public class SpeedMeterService extends Service {

    /** Whether the meter runs. */
    public static boolean running;
    /** The SharedPreferences of the bytes used per day, keyed yyyy-MM-dd. */
    public static final String USAGE = "data_usage";

    private static final String CHANNEL = "speed_meter";
    private static final int NOTIFICATION_ID = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastReceived;
    private long lastSent;
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Checked before anything is set up, so a service started while the meter is off stops
        // without a notification and leaves running false.
        if (!getSharedPreferences(SettingsActivity.PREFS, MODE_PRIVATE).getBoolean(SettingsActivity.KEY_METER, true)) {
            stopSelf();
            return;
        }
        running = true;
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        // The baseline, so the first tick counts only bytes since creation: 1000 received here and
        // 3048 a second later report 2048.
        lastReceived = TrafficStats.getTotalRxBytes();
        lastSent = TrafficStats.getTotalTxBytes();
        startForeground(NOTIFICATION_ID, notification(0, 0));
        handler.postDelayed(tick, 1000);
    }

    private void update() {
        long received = TrafficStats.getTotalRxBytes();
        long sent = TrafficStats.getTotalTxBytes();
        long down = received - lastReceived;
        long up = sent - lastSent;
        lastReceived = received;
        lastSent = sent;
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification(down, up));
        SharedPreferences usage = getSharedPreferences(USAGE, MODE_PRIVATE);
        // Formatted at each tick, so bytes after midnight go under the new day's key.
        String today = dayFormat.format(new Date());
        // Download and upload both count toward the day: 2048 + 1024 adds 3072.
        usage.edit().putLong(today, usage.getLong(today, 0) + down + up).apply();
    }

    private Notification notification(long down, long up) {
        return new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Down " + Formatter.formatFileSize(this, down) + "/s   Up "
                        + Formatter.formatFileSize(this, up) + "/s")
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // Without this the posted tick would keep running and updating after the service is gone.
        handler.removeCallbacks(tick);
        running = false;
        super.onDestroy();
    }
}
