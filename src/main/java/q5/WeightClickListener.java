/*
 * Handles the weight screen's buttons by index. Both edits open WeightRecordActivity's input
 * dialog, false for the height and true for a weight, prefilled with the present value.
 */
package q5;

import android.view.View;

import com.dalbenix.nhealthywalk.db.WeightDb;
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity;

import util.PrefStore;

/**
 * Weight screen. 0: back; 1: edit the height; 2: add a weight; each starts from the current value.
 */
public final class WeightClickListener implements View.OnClickListener {
    public final WeightRecordActivity activity;
    public final int index;

    public WeightClickListener(WeightRecordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The string default makes PrefStore return a string, so the cast holds; with no
                // height stored, the dialog opens blank.
                WeightRecordActivity.showInputDialog(activity, false, (String) PrefStore.get("", "height"));
                break;
            case 2:
                // records is the list WeightRecordLoadBlock fills; when it is empty, last is -1
                // and the prefill is empty.
                int last = activity.records.size() - 1;
                WeightRecordActivity.showInputDialog(activity, true, last < 0 ? "" : String.valueOf(((WeightDb.Record) activity.records.get(last)).weight));
                break;
            default:
                break;
        }
    }
}
