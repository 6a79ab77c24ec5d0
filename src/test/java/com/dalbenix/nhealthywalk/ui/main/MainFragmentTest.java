/*
 * Tests MainFragment under Robolectric: the stored count against the target, the
 * activity-recognition request with StepService and the step sensor, and revising the target in
 * its dialog. Each test stores privacyAgreed, builds MainActivity, drains the main looper and
 * takes the fragment tagged home with its binding; end destroys the activity.
 */
package com.dalbenix.nhealthywalk.ui.main;

import static android.Manifest.permission.ACTIVITY_RECOGNITION;
import static android.hardware.Sensor.TYPE_STEP_COUNTER;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.d;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.databinding.FragmentMainBinding;
import com.dalbenix.nhealthywalk.step.StepService;

import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import util.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller;
    MainFragment fragment;
    FragmentMainBinding binding;

    void start() {
        // With agreement stored, no privacy dialog comes first, so the latest dialog after start
        // is the fragment's own, which the permission tests take as the description dialog.
        PrefStore.put("privacyAgreed", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        fragment = (MainFragment) controller.get().getSupportFragmentManager().findFragmentByTag("home");
        binding = fragment.binding;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void end() {
        controller.destroy();
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    void answer(boolean granted) {
        // The last request must name ACTIVITY_RECOGNITION first; its request code is sent back
        // with the answer.
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(ACTIVITY_RECOGNITION, request.requestedPermissions[0]);
        // The grant state is set before the result is sent, so a later checkSelfPermission agrees
        // with what is reported.
        if (granted) shadowOf(app).grantPermissions(ACTIVITY_RECOGNITION);
        else shadowOf(app).denyPermissions(ACTIVITY_RECOGNITION);
        // as the system answers, ending the request
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {granted ? 0 : -1});
        // The answer intent holds the names and result codes, 0 being PERMISSION_GRANTED and -1
        // PERMISSION_DENIED, and it goes through dispatchRequestPermissionsResult by reflection,
        // the path the platform's own answer takes.
        ReflectionHelpers.callInstanceMethod(Activity.class, controller.get(), "dispatchRequestPermissionsResult",
                from(int.class, request.requestCode), from(Intent.class, data));
        idle();
    }

    @Test
    public void showsStoredCountAgainstTarget() {
        // With stepDay set to d.today(), the stored todaySteps of 10000 is what the screen shows.
        PrefStore.put("stepDay", d.today());
        PrefStore.put("todaySteps", 10000);
        PrefStore.put("TargetCount", 20000);
        start();
        assertEquals("10000", text(binding.tvTodayStepCount));
        assertEquals("20000", text(binding.tvTodayStepCountTarget));
        assertEquals("7.00", text(binding.tvSportDistance));
        assertEquals("100", text(binding.tvSportTime));
        assertEquals("400.0", text(binding.tvSportHeat));
        // 10000 of 20000 is half, hence progress 10000 of a max of 20000 and dbView at 50 percent.
        ProgressBar bar = binding.getRoot().findViewById(R.id.progress_bar);
        assertEquals(10000, bar.getProgress());
        assertEquals(20000, bar.getMax());
        assertEquals(50, binding.dbView.percent);
        assertEquals(20000f, binding.dbView.maxNum, 0);
        // Null removes TargetCount, and 5000 is then shown as the target; 7000 steps against it is
        // 140 percent, which dbView caps at 100.
        PrefStore.put("TargetCount", null);
        fragment.updateStepDisplay(7000);
        assertEquals("5000", text(binding.tvTodayStepCountTarget));
        assertEquals(100, binding.dbView.percent);
        // 20 of 5000 is 0.4 percent, yet dbView reports 1, so a small count does not show as 0.
        fragment.updateStepDisplay(20);
        assertEquals(1, binding.dbView.percent);
        binding.llMainSport2.performClick();
        assertEquals(d.w().getProperty("sportUrl2"), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void grantedBindsServiceAndSensorCountsReachDisplay() {
        Sensor sensor = ShadowSensor.newInstance(TYPE_STEP_COUNTER);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(SensorManager.class));
        sensors.addSensor(sensor);
        // Binding to StepService returns a real StepService's binder, so the fragment's bind can
        // complete here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class),
                Robolectric.setupService(StepService.class).onBind(null));
        start();
        // The latest dialog is the permission description, which stays up while the request is
        // pending.
        Dialog desc = ShadowDialog.getLatestDialog();
        assertTrue(desc.isShowing());
        answer(true);
        assertFalse(desc.isShowing());
        assertTrue(fragment.isServiceBound());
        assertEquals(StepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(View.GONE, binding.tvGetStepCount.getVisibility());
        // The counter reports running totals; readings of 1000 then 1250 show as 250, the rise
        // between them.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {1000}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {1250}).build());
        idle();
        assertEquals("250", text(binding.tvTodayStepCount));
        assertEquals(250, d.H());
    }

    @Test
    public void deniedKeepsButtonWhichAsksAgain() {
        start();
        Dialog desc = ShadowDialog.getLatestDialog();
        // Kept to compare by identity with the request the retry makes.
        ShadowActivity.PermissionsRequest first = shadowOf(controller.get()).getLastRequestedPermission();
        answer(false);
        assertFalse(desc.isShowing());
        assertFalse(fragment.isServiceBound());
        assertEquals(View.VISIBLE, binding.tvGetStepCount.getVisibility());
        // The still-visible button shows the description again and makes a fresh request.
        binding.tvGetStepCount.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(first, shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void revisedTargetIsStoredAndShown() {
        start();
        // After abc and 0, TargetCount reads 5000, the default, so neither entry replaced it.
        target("abc");
        target("0");
        assertEquals(5000, PrefStore.get(5000, "TargetCount"));
        target("8000");
        // A default of 0 reads through getInt, so 8000 was stored as an int.
        assertEquals(8000, PrefStore.get(0, "TargetCount"));
        assertEquals("8000", text(binding.tvTodayStepCountTarget));
        assertEquals(8000f, binding.dbView.maxNum, 0);
    }

    void target(String text) {
        binding.tvReviseTarget.performClick();
        // The revise dialog is the latest one; its custom frame holds the EditText as its first
        // child.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(text);
        // -1 is DialogInterface.BUTTON_POSITIVE.
        dialog.getButton(-1).performClick();
        idle();
        // The clock moves a second after each entry, so the next revise click comes a second
        // later.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }
}
