/*
 * Hosts any fragment by its class name: start packs the name into the intent, and onCreate builds
 * that fragment through the FragmentFactory and adds it to the window's content frame.
 */
package com.dalbenix.nhealthywalk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows the fragment whose class its intent names.
 */
public final class FragmentHostActivity extends AppCompatActivity {
    public static final String EXTRA_FRAGMENT = "fragment";

    public static void start(Context context, Class<? extends Fragment> fragment) {
        context.startActivity(new Intent(context, FragmentHostActivity.class).putExtra(EXTRA_FRAGMENT, fragment.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
