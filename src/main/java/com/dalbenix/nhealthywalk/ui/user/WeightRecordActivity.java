/*
 * Shows the user's weight history: a line chart, the current weight and height, and a list of
 * records loaded a page at a time. initData starts three coroutines in order: one loads the
 * records, one runs the init block, and one loads the first page. initView styles the chart and
 * list and wires buttons and the refresh layout to this activity through shared listener classes
 * with integer tags. Editing height or weight goes through showInputDialog, whose callbacks are
 * given this activity, the value and whether it is a weight. pageIndex, pageSize and records are
 * the paging state shared by those pieces.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.App;
import com.dalbenix.nhealthywalk.databinding.ActivityWeightRecordBinding;
import com.dalbenix.nhealthywalk.dialog.InputWeightOrHeightDialog;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.views.decoration.DefaultDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import click.ClickUtils;

import d5.RefreshListener;

import kotlin.LazyKt;

import j5.AxisValueFormatter;

import java.util.ArrayList;

import k.AdapterFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import n5.BindingFactory;

import q5.DialogCallback;
import q5.WeightClickListener;
import q5.WeightInitBlock;
import q5.WeightPageLoadBlock;
import q5.WeightRecordLoadBlock;

import w5.RecyclerViewConfigurer;

public final class WeightRecordActivity extends BaseActivity<ActivityWeightRecordBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * NONE mode does no locking, so the first read must be on one thread; BindingFactory tag 6
     * selects what is built.
     */
    public final Lazy lazyState;

    /**
     * Starts at 1; loadPage(true) sets it back to 1, and loadPage(false) requests pageIndex + 1
     * without changing it.
     */
    public int pageIndex;

    /**
     * Raw ArrayList that starts empty; its element type is set only by the code that fills it.
     */
    public final ArrayList records;

    /**
     * Default synchronized lazy; AdapterFactory tag 23 builds it on the first getAdapter call.
     */
    public final Lazy adapter;

    /**
     * Records per page; final, so it is the same for every request.
     */
    public final int pageSize = 10;

    public WeightRecordActivity() {
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 6));
        this.pageIndex = 1;
        this.records = new ArrayList();
        this.adapter = LazyKt.lazy(new AdapterFactory(this, 23));
    }

    /**
     * Static so listeners holding the activity can open the dialog. Two DialogCallback objects are
     * made: tag 0 with the activity and isWeight becomes the dialog's callback, and tag 1 with the
     * initial value and isWeight goes to showDialog.
     */
    public static final void showInputDialog(WeightRecordActivity weightRecordActivity, boolean isWeight, String initialValue) {
        InputWeightOrHeightDialog dialog = new InputWeightOrHeightDialog();
        dialog.callback = new DialogCallback(0, weightRecordActivity, isWeight);
        FragmentManager supportFragmentManager = weightRecordActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        dialog.showDialog(supportFragmentManager, new DialogCallback(1, initialValue, isWeight));
    }

    public final void loadRecords() {
        // Runs in the activity lifecycle scope, so the block is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightRecordLoadBlock(this, null));
    }

    public final WeightRecordAdapter getAdapter() {
        // Reading the value here is what creates the adapter; the cast fails if the factory built
        // another type.
        return (WeightRecordAdapter)adapter.getValue();
    }

    /**
     * Example: with pageIndex 3, loadPage(false) requests page 4; loadPage(true) sets pageIndex to
     * 1 and requests page 1. The page number and the refresh flag both go to the block.
     */
    public final void loadPage(boolean isRefresh) {
        // A refresh restarts from the first page; otherwise the next page is requested
        int page = 1;
        if (isRefresh) {
            pageIndex = 1;
        } else {
            page = 1 + pageIndex;
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightPageLoadBlock(this, page, isRefresh, null));
    }

    @Override
    public final void initData() {
        // The three launches start in this order, and all three end when the activity is
        // destroyed.
        loadRecords();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightInitBlock(this, null));
        loadPage(true);
    }

    @Override
    public final void initView() {
        // titleBar shifts rlTop below the status bar; init applies the settings, so it must come
        // last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.titleBar(((ActivityWeightRecordBinding) getBinding()).rlTop);
        immersionBar.init();

        ImageView imageView = ((ActivityWeightRecordBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ClickUtils.setDebouncedClick(200L, imageView, new WeightClickListener(this, 0));

        RecyclerView recyclerView = ((ActivityWeightRecordBinding) getBinding()).rvList;
        Intrinsics.checkNotNull(recyclerView);
        // The configurer is applied first, and then a vertical LinearLayoutManager is set.
        RecyclerViewConfigurer.apply(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DefaultDecoration defaultDecoration = new DefaultDecoration(context);
        defaultDecoration.setDivider(1, true);
        // Replaces the divider drawable with a flat light gray after setDivider(1, true) has set
        // the size; setMargin then gives 16 on both sides.
        defaultDecoration.divider = new ColorDrawable(Color.parseColor("#EEEEEE"));
        DefaultDecoration.setMargin(defaultDecoration, 16, 16);
        recyclerView.addItemDecoration(defaultDecoration);

        // The first getAdapter call here creates the adapter, after the decoration is in place.
        recyclerView.setAdapter(getAdapter());

        LineChart lineChart = ((ActivityWeightRecordBinding) getBinding()).lineChart;
        // Grid background and borders are off, and touch, scale and drag are disabled, so the
        // chart only displays data.
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.getDescription().a = false;
        lineChart.getAxisRight().a = false;
        // This text, tinted with the app's main color from App.instance, is shown when the chart
        // has no data.
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(App.instance.getColor(R.color.mainColor));

        lineChart.getXAxis().s = true;
        lineChart.getXAxis().i = Color.parseColor("#EEEEEE");
        lineChart.getXAxis().r = false;
        lineChart.getXAxis().g_3 = Color.parseColor("#EEEEEE");
        lineChart.getXAxis().C = 2;
        lineChart.getXAxis().a(12.0f);
        lineChart.getXAxis().e = Color.parseColor("#666666");

        // Tag 3 ties this formatter to this activity so it can build labels for the X axis.
        AxisValueFormatter valueFormatter = new AxisValueFormatter(this, 3);
        lineChart.getXAxis().f = valueFormatter;

        lineChart.getAxisLeft().e(200.0f);
        lineChart.getAxisLeft().f(0.0f);
        lineChart.getAxisLeft().h();
        lineChart.getAxisLeft().g(50.0f);
        lineChart.getAxisLeft().s = false;
        lineChart.getAxisLeft().I = 1;
        lineChart.getAxisLeft().r = true;
        lineChart.getAxisLeft().D = false;
        lineChart.getAxisLeft().a(12.0f);
        lineChart.getAxisLeft().e = Color.parseColor("#999999");

        lineChart.getLegend().a = false;

        TextView textView = ((ActivityWeightRecordBinding) getBinding()).btnEditHeight;
        Intrinsics.checkNotNullExpressionValue(textView, "btnEditHeight");
        // Tag 1 opens height editing and tag 2 adds a record; both use the same 200 ms debounce as
        // the back arrow's tag 0.
        ClickUtils.setDebouncedClick(200L, textView, new WeightClickListener(this, 1));

        ShapeTextView shapeTextView = ((ActivityWeightRecordBinding) getBinding()).btnAddRecord;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnAddRecord");
        ClickUtils.setDebouncedClick(200L, shapeTextView, new WeightClickListener(this, 2));

        SmartRefreshLayout smartRefreshLayout = ((ActivityWeightRecordBinding) getBinding()).refreshLayout;
        // Pull-to-refresh and load-more are both on, and one RefreshListener with tag 1 gets both
        // events.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        RefreshListener refreshListener = new RefreshListener(this, 1);
        smartRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_weight_record, null, false);
        // i holds the ID being checked, so the exception names the first missing view.
        int i = R.id.btn_add_record;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.btn_add_record);
        if (shapeTextView != null) {
            i = R.id.btn_edit_height;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_edit_height);
            if (textView != null) {
                i = R.id.cl_current_data;
                // cl_current_data, current_data_line, ll_current_title and ll_weight_change must
                // exist but are not kept in the binding.
                if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_current_data)) != null) {
                    i = R.id.current_data_line;
                    if (((ShapeFrameLayout) ViewBindings.findChildViewById(inflate, R.id.current_data_line)) != null) {
                        i = R.id.iv_back;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                        if (imageView != null) {
                            i = R.id.line_chart;
                            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, R.id.line_chart);
                            if (lineChart != null) {
                                i = R.id.ll_current_title;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_current_title)) != null) {
                                    i = R.id.ll_weight_change;
                                    if (((ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_weight_change)) != null) {
                                        i = R.id.refresh_layout;
                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
                                        if (smartRefreshLayout != null) {
                                            i = R.id.rl_top;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
                                            if (relativeLayout != null) {
                                                i = R.id.rv_list;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_list);
                                                if (recyclerView != null) {
                                                    i = R.id.tv_current_height;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_current_height);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_current_weight;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_current_weight);
                                                        if (textView3 != null) {
                                                            // Ten values: the ConstraintLayout root plus nine
                                                            // child views, in constructor order.
                                                            return new ActivityWeightRecordBinding((ConstraintLayout) inflate, shapeTextView, textView, imageView, lineChart, smartRefreshLayout, relativeLayout, recyclerView, textView2, textView3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
