/*
 * Backs a RecyclerView of weight records held in its public items list. replace swaps the whole
 * list and redraws every row, while append adds a page at the end and notifies only the new range.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.db.WeightDb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The weight list: each record's day and weight.
 */
public final class WeightRecordAdapter extends RecyclerView.Adapter<WeightRecordAdapter.Holder> {
    /**
     * Changes made straight to this list need their own notify call before the RecyclerView
     * reflects them.
     */
    public final List<WeightDb.Record> items = new ArrayList<>();

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView day;
        final TextView weight;

        Holder(View view) {
            super(view);
            day = view.findViewById(R.id.tv_day);
            weight = view.findViewById(R.id.tv_weight);
        }
    }

    public final void replace(List<WeightDb.Record> records) {
        items.clear();
        items.addAll(records);
        notifyDataSetChanged();
    }

    public final void append(List<WeightDb.Record> records) {
        int start = items.size();
        items.addAll(records);
        // The range starts at the old size: with 20 rows, appending 10 notifies positions 20 to
        // 29.
        notifyItemRangeInserted(start, records.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weight_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WeightDb.Record record = items.get(position);
        holder.day.setText(record.day);
        // Locale.US keeps a decimal point whatever the device locale, and one decimal is always
        // shown, so 62 becomes "62.0 kg".
        holder.weight.setText(String.format(Locale.US, "%.1f kg", record.weight));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
