package j5;

import com.dalbenix.nhealthywalk.db.WeightDb;
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 3: the weight chart's x labels, the month and day of the record at each x.
 */
public final class AxisValueFormatter extends ValueFormatter {
    public final WeightRecordActivity activity;
    public final int index;

    public AxisValueFormatter(WeightRecordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final String getFormattedValue(float value) {
        int i = (int) value;
        if (i < 0 || i >= activity.records.size()) {
            return "";
        }
        return ((WeightDb.Record) activity.records.get(i)).day.substring(5);
    }
}
