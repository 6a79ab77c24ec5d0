/*
 * Runs the app's two-tab shell and its first-start gate. Both tab fragments share one container
 * and are switched by show and hide, so each keeps its state. A FlowCompleteEvent goes out on the
 * default EventBus once the privacy flag is stored, either because it was already stored or
 * through the dialog's first callback.
 */
package com.dalbenix.nhealthywalk.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.privacy.PrivacyDialog;
import com.bumptech.glide.d;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;

import org.greenrobot.eventbus.EventBus;

import util.PrefStore;

/**
 * The launcher: the home and "mine" tabs, behind the privacy terms on first start.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager fragments = getSupportFragmentManager();
        // Only on a fresh start; after recreation the FragmentManager brings back both fragments
        // along with their hidden state.
        if (savedInstanceState == null) {
            fragments.beginTransaction().add(R.id.fl_container, new MainFragment(), "home")
                    .add(R.id.fl_container, new UserFragment(), "mine").commitNow();
            showTab("home");
        }
        findViewById(R.id.tab_home).setOnClickListener(v -> showTab("home"));
        findViewById(R.id.tab_mine).setOnClickListener(v -> showTab("mine"));
        if ((Boolean) PrefStore.get(false, "privacyAgreed")) {
            // Posted through the decor view so that it goes out only after this onCreate and the
            // transactions it commits have finished; it is sent on every onCreate, recreation
            // included.
            getWindow().getDecorView().post(() -> EventBus.getDefault().post(new FlowCompleteEvent()));
        } else {
            // Boolean.parseBoolean yields true only for "true", with case ignored; a missing
            // property gives false.
            boolean strict = Boolean.parseBoolean(d.w().getProperty("privacyStrict", "false"));
            new PrivacyDialog(this, strict, () -> {
                PrefStore.put("privacyAgreed", true);
                EventBus.getDefault().post(new FlowCompleteEvent());
            }, this::finish).dialog.show();
        }
    }

    private void showTab(String tag) {
        FragmentManager fragments = getSupportFragmentManager();
        Fragment shown = fragments.findFragmentByTag(tag);
        Fragment hidden = fragments.findFragmentByTag(tag.equals("home") ? "mine" : "home");
        fragments.beginTransaction().show(shown).hide(hidden).commitNow();
        findViewById(R.id.tab_home).setSelected(tag.equals("home"));
        findViewById(R.id.tab_mine).setSelected(!tag.equals("home"));
    }
}
