/*
 * Binds the main fragment's layout. inflate builds the view tree, and the constructor looks up
 * each required view by ID, failing fast if one is absent. The root must be a NestedScrollView.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.views.StepRingView;

public final class FragmentMainBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout adContainer;
    public final StepRingView dbView;
    public final ImageView ivBanner;
    public final LinearLayout llMainSport1;
    public final LinearLayout llMainSport2;
    public final LinearLayout llMainSport3;
    public final LinearLayout llRoot;
    public final TextView tvAnalysis;
    public final TextView tvClock;
    public final TextView tvFold;
    public final TextView tvGetStepCount;
    public final TextView tvReviseTarget;
    public final TextView tvSportDistance;
    public final TextView tvSportHeat;
    public final TextView tvSportTime;
    public final TextView tvTodayStepCount;
    public final TextView tvTodayStepCountTarget;
    public final TextView tvWaterClock;

    private FragmentMainBinding(View root) {
        // A layout whose root is another type throws ClassCastException here.
        this.rootView = (NestedScrollView) root;
        // Lookups run in field order, so the error names only the first missing ID.
        this.adContainer = find(root, R.id.ad_container);
        this.dbView = find(root, R.id.db_view);
        this.ivBanner = find(root, R.id.iv_banner);
        this.llMainSport1 = find(root, R.id.ll_main_sport1);
        this.llMainSport2 = find(root, R.id.ll_main_sport2);
        this.llMainSport3 = find(root, R.id.ll_main_sport3);
        this.llRoot = find(root, R.id.ll_root);
        this.tvAnalysis = find(root, R.id.tv_analysis);
        this.tvClock = find(root, R.id.tv_clock);
        this.tvFold = find(root, R.id.tv_fold);
        this.tvGetStepCount = find(root, R.id.tv_get_step_count);
        this.tvReviseTarget = find(root, R.id.tv_revise_target);
        this.tvSportDistance = find(root, R.id.tv_sport_distance);
        this.tvSportHeat = find(root, R.id.tv_sport_heat);
        this.tvSportTime = find(root, R.id.tv_sport_time);
        this.tvTodayStepCount = find(root, R.id.tv_today_step_count);
        this.tvTodayStepCountTarget = find(root, R.id.tv_today_step_count_target);
        this.tvWaterClock = find(root, R.id.tv_water_clock);
    }

    /**
     * T is inferred from the field being assigned; a view of another type passes this method and
     * then throws ClassCastException at that assignment.
     */
    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches the root's descendants, not the root itself.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name of the missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not turned
        // into layout params; the container the root is later added to sets them.
        return new FragmentMainBinding(inflater.inflate(R.layout.fragment_main, null, false));
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
