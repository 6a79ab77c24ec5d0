/*
 * Base for screens that inflate a view binding in onCreate, make its root the content view, and
 * then call initView and initData, in that order.
 */
package com.dalbenix.nhealthywalk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the screen's binding as its content, then sets up views and data.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;

    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    public VB getBinding() {
        // Null until onCreate has run.
        return binding;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked; a binding of another type surfaces as a ClassCastException only
        // where getBinding's result is used.
        binding = (VB) inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so the binding's views are already attached.
        initView();
        initData();
    }
}
