/*
 * Binds each saved speed test to a row of the given layout, and deletes that test from table
 * employees and from the adapter when the row's delete button is clicked. The caller supplies the
 * list and an open database, which this class uses but never closes.
 */
package app.speedmeter.main.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.speedmeter.main.model.SpeedResult;

import com.lanredor.internetspeedmeter.R;

import java.util.List;

/** The history rows: date, download and upload, and a delete button that removes the test. */
public class ResultAdapter extends ArrayAdapter<SpeedResult> {

    private final int layout;
    /**
     * Used only by the delete clicks, so it must still be open whenever a row's button can be
     * pressed.
     */
    private final SQLiteDatabase database;

    public ResultAdapter(Context context, int layout, List<SpeedResult> results, SQLiteDatabase database) {
        super(context, layout, results);
        this.layout = layout;
        this.database = database;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        final SpeedResult result = getItem(position);
        ((TextView) view.findViewById(R.id.textViewDate)).setText(result.getDate());
        ((TextView) view.findViewById(R.id.textViewDownload)).setText("Download: " + result.getDownload() + " Mbps");
        ((TextView) view.findViewById(R.id.textViewUpload)).setText("Upload: " + result.getUpload() + " Mbps");
        // The listener is set again on every bind because a recycled view would otherwise still
        // delete the test it showed before.
        view.findViewById(R.id.buttonDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                database.execSQL("DELETE FROM employees WHERE id = ?", new Object[] {result.getId()});
                remove(result);
            }
        });
        return view;
    }
}
