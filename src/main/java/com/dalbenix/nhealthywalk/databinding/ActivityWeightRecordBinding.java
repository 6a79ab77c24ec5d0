/*
 * Holds the weight record screen's views: a line chart, a list, a refresh layout, the current
 * height and weight texts, and two buttons. Nothing is checked; each field is exactly the object
 * passed to the constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWeightRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * btnAddRecord is a ShapeTextView, while btnEditHeight is a plain TextView.
     */
    public final ShapeTextView btnAddRecord;
    public final TextView btnEditHeight;
    public final ImageView ivBack;
    /**
     * lineChart is an MPAndroidChart LineChart.
     */
    public final LineChart lineChart;
    /**
     * refreshLayout is a SmartRefreshLayout.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlTop;
    public final RecyclerView rvList;
    public final TextView tvCurrentHeight;
    public final TextView tvCurrentWeight;

    public ActivityWeightRecordBinding(ConstraintLayout rootView, ShapeTextView btnAddRecord, TextView btnEditHeight, ImageView ivBack, LineChart lineChart, SmartRefreshLayout refreshLayout, RelativeLayout rlTop, RecyclerView rvList, TextView tvCurrentHeight, TextView tvCurrentWeight) {
        this.rootView = rootView;
        this.btnAddRecord = btnAddRecord;
        this.btnEditHeight = btnEditHeight;
        this.ivBack = ivBack;
        this.lineChart = lineChart;
        this.refreshLayout = refreshLayout;
        this.rlTop = rlTop;
        this.rvList = rvList;
        this.tvCurrentHeight = tvCurrentHeight;
        this.tvCurrentWeight = tvCurrentWeight;
    }

    /**
     * Returns the ConstraintLayout at the top of the screen's view tree.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
