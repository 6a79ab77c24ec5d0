/*
 * Inflates a ViewBinding screen and puts off its heavy loading until the fragment is both resumed
 * and visible. onCreateView stores the binding, and onViewCreated then runs initView before
 * initData. lazyLoad fires from whichever of onResume or onHiddenChanged first finds the fragment
 * resumed and not hidden, and it fires once per view.
 */
package com.dalbenix.nhealthywalk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the screen's binding, sets it up, and calls lazyLoad the first time it is seen.
 */
public abstract class BaseLazyFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
    /**
     * Set before lazyLoad so that the two entry points fire it only once; onDestroyView clears it
     * so a recreated view loads again.
     */
    private boolean loaded;

    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    public abstract void initView();

    public void initData() {
    }

    public void lazyLoad() {
    }

    public void onLazyStop() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VB) inflateBinding(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers a fragment that was hidden when it resumed, such as a tab hidden by show/hide; it
        // loads the first time it is shown.
        if (!hidden && isResumed() && !loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onLazyStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }
}
