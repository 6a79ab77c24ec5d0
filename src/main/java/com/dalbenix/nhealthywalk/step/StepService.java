/*
 * Runs as a started and bound service that counts today's steps. Each sensor event updates the
 * count, saves it with today's date in PrefStore so that d.H() can read it back, and pushes it to
 * the client that last messaged the service. A client binds, sends any message with replyTo set,
 * and gets the current count at once and each new count after that. On Android O and later the
 * service runs in the foreground with a low-importance notification.
 */
package com.dalbenix.nhealthywalk.step;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.d;
import com.dalbenix.fitnesspedometer.R;

import util.PrefStore;

/**
 * Counts today's steps from the step counter (or, without one, the step detector), stores them
 * for d.H(), and sends each new count (what 1, "steps") to the messenger that a client hands it.
 */
public final class StepService extends Service implements SensorEventListener, Handler.Callback {
    private static final String CHANNEL = "step";
    /**
     * Messages are handled on the main thread, where sensor events registered without a handler
     * also arrive, so client is used from one thread.
     */
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), this));
    /**
     * Only one client is kept: each message replaces it, and a failed send clears it.
     */
    private Messenger client;
    private SensorManager sensorManager;
    /** The counter's reading that today's count starts from, and the day it was taken. */
    private float counterBase;
    private String baseDay;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The counter is preferred; with neither sensor present nothing is registered and the
        // count never changes here.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel that already exists does not add a second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "计步", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.ic_mood_happy)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("今日步数：" + d.H())
                    .build();
            startForeground(1, notification);
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A message without replyTo sets client to null, so nothing more is sent.
        client = msg.replyTo;
        // Answers at once with the stored count.
        send(d.H());
        return true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int today = d.H();
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            float reading = event.values[0];
            // Rebase when there is no base yet (baseDay is null after the service restarts), when
            // the day has changed, or when the reading has fallen below the base, as the
            // cumulative counter does after a reboot.
            if (!d.today().equals(baseDay) || reading < counterBase) {
                // Keeps the stored count going: a stored 500 and a reading of 12000 give a base of
                // 11500, so a later reading of 12010 yields 510. On a new day d.H() is 0, so the
                // base equals the reading and the count starts at 0.
                counterBase = reading - today;
                baseDay = d.today();
            }
            today = (int) (reading - counterBase);
        } else {
            // The detector fires once for each step, so each event adds one to the stored count.
            today++;
        }
        // Saving the day with the count lets d.H() report 0 once the date moves on.
        PrefStore.put("stepDay", d.today());
        PrefStore.put("todaySteps", today);
        send(today);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void send(int steps) {
        if (client == null) {
            return;
        }
        Message message = Message.obtain(null, 1);
        Bundle data = new Bundle();
        data.putInt("steps", steps);
        message.setData(data);
        try {
            client.send(message);
        } catch (RemoteException ex) {
            // The client is gone, so it is dropped until another message arrives.
            client = null;
        }
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }
}
