/*
 * Reads the daily byte totals that SpeedMeterService stores under yyyy-MM-dd keys for each day of
 * the current month. It shows them as a caption with the month's total and every day that has
 * usage, above a one-series chart in megabytes.
 */
package app.speedmeter.main.fragment;

import a.j.a.d;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.speedmeter.app.service.SpeedMeterService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The data used on each day of the current month, as SpeedMeterService recorded it, and the month's total. */
public class MonthlyDataFragment extends d {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        SharedPreferences usage = context.getSharedPreferences(SpeedMeterService.USAGE, Context.MODE_PRIVATE);
        Calendar today = Calendar.getInstance();
        String month = new SimpleDateFormat("yyyy-MM-", Locale.US).format(today.getTime());
        // One slot per day of the current month, so a 30-day month gives 30 points and days
        // without a key plot as 0.
        float[] megabytes = new float[today.getActualMaximum(Calendar.DAY_OF_MONTH)];
        long total = 0;
        StringBuilder days = new StringBuilder();
        for (int day = 1; day <= megabytes.length; day++) {
            long bytes = usage.getLong(month + String.format(Locale.US, "%02d", day), 0);
            // Bytes to MiB: 3145728 bytes become 3.0.
            megabytes[day - 1] = bytes / 1048576f;
            total += bytes;
            // Days without usage stay in the chart but are left out of the caption.
            if (bytes > 0) {
                days.append('\n').append(day).append(": ").append(Formatter.formatFileSize(context, bytes));
            }
        }
        return ChartView.page(context, "This month: " + Formatter.formatFileSize(context, total) + days,
                new ChartView(context, new int[] {Color.rgb(255, 111, 0)}, megabytes));
    }
}
