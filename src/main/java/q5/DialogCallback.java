/*
 * Serves the weight screen's number dialog in two roles chosen by index. Index 1 prepares the
 * dialog's EditText from the current value held in target. Index 0 receives the confirmed text
 * with target as the WeightRecordActivity, and isWeight decides how that text is saved; every path
 * returns Unit.
 */
package q5;

import android.widget.EditText;

import com.bumptech.glide.d;
import com.dalbenix.nhealthywalk.databinding.ActivityWeightRecordBinding;
import com.dalbenix.nhealthywalk.db.WeightDb;
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.PrefStore;

/**
 * The weight screen's input dialog. 0 (activity): saves the number entered, a weight as today's
 * record, a height in the settings; 1 (current value): fills the field in.
 */
public final class DialogCallback implements Function1<Object, Unit> {
    public final int index;
    public final Object target;
    public final boolean isWeight;

    public DialogCallback(int index, Object target, boolean isWeight) {
        this.index = index;
        this.target = target;
        this.isWeight = isWeight;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (index) {
            case 0:
                WeightRecordActivity activity = (WeightRecordActivity) target;
                if (isWeight) {
                    // try-with-resources closes the database even when parsing or add throws; the
                    // value must be a string that Float.parseFloat accepts.
                    try (WeightDb db = new WeightDb(activity)) {
                        db.add(Float.parseFloat((String) value), d.today());
                    }
                    // Reloads only after the database is closed, then asks for the first page
                    // through loadPage(true), the same call that pull-to-refresh makes.
                    activity.loadRecords();
                    activity.loadPage(true);
                } else {
                    // A height goes straight into the prefs unconverted, and the label shows it
                    // with " cm" appended, so "175" becomes "175 cm".
                    PrefStore.put("height", value);
                    ((ActivityWeightRecordBinding) activity.getBinding()).tvCurrentHeight.setText(value + " cm");
                }
                break;
            case 1:
                EditText input = (EditText) value;
                input.setHint(isWeight ? "体重(kg)" : "身高(cm)");
                input.setText((String) target);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
