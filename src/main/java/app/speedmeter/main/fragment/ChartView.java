/*
 * Draws one or more float series as connected dots on one shared vertical scale, so the largest
 * value of any series reaches the top. The fragments build a chart from their arrays and hand it
 * to page(), which puts a caption above it.
 */
package app.speedmeter.main.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A line chart of one or more series over the same points, one colour each, scaled to the largest value. */
public class ChartView extends View {

    public final float[][] series;
    /**
     * Indexed like series: colors[i] paints series[i], so it needs at least as many entries as
     * there are series.
     */
    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, int[] colors, float[]... series) {
        super(context);
        this.colors = colors;
        this.series = series;
        paint.setStrokeWidth(4);
        setMinimumHeight(400);
    }

    /** A page of the caption above the chart, or the caption alone when there is no chart. */
    static View page(Context context, String caption, ChartView chart) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(32, 32, 32, 32);
        TextView text = new TextView(context);
        text.setText(caption);
        page.addView(text);
        if (chart != null) {
            // Height 0 with weight 1 lets the chart take all the height the caption leaves.
            page.addView(chart, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return page;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starts at the smallest positive float, so an all-zero chart divides 0 by a positive
        // number and draws every point on the bottom edge.
        float max = Float.MIN_VALUE;
        for (float[] values : series) {
            for (float value : values) {
                max = Math.max(max, value);
            }
        }
        float height = getHeight();
        for (int i = 0; i < series.length; i++) {
            paint.setColor(colors[i]);
            float[] values = series[i];
            // Spreads the points across the full width: 5 values on a 1000 px view give a step of
            // 250 px, and a single value sits at x = 0.
            float step = getWidth() / (float) Math.max(1, values.length - 1);
            for (int j = 0; j < values.length; j++) {
                float y = height - values[j] / max * height;
                canvas.drawCircle(j * step, y, 6, paint);
                if (j > 0) {
                    canvas.drawLine((j - 1) * step, height - values[j - 1] / max * height, j * step, y, paint);
                }
            }
        }
    }
}
