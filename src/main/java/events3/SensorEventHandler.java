/*
 * Forwards Android sensor readings to a host handler and ties listener registration to a
 * lifecycle. The constructor keeps the CountReading types, other than EXCLUDED, that have a
 * default sensor on this device, then starts the host. It observes the lifecycle only when the
 * tracker's owner is still referenced. A STARTED or RESUMED state calls registerSensors, and
 * STOPPED unregisters everything. Each reading is copied and posted to the host handler as message
 * 100.
 */
package events3;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.codec2.DeflateEncoder;
import emulator.ApiResponse;
import sensing.BorderAttributesHolder;
import tracking.LifecycleTracker;
import unnamed.StringDecoder;

@SuppressLint("SupportAnnotationUsage")
public final class SensorEventHandler implements SensorEventListener, lifecycle.ScanHost {

  public ColumnSpec host;
  public SensorManager sensorManager;
  public boolean registered;
  public final int samplingPeriod;
  public final ArrayList<CountReading> sensors = new ArrayList<>();
  public lifecycle.LifecycleSource lifecycleOwner;

  /**
   * Rejects a null sensor manager or lifecycle owner with IllegalArgumentException. host is not
   * checked here, but the constructor calls host.start() and needs it non-null.
   */
  public static SensorEventHandler create(SensorManager sensorManager, ColumnSpec host, lifecycle.Callback lifecycleOwner, int samplingPeriod) {
    if (sensorManager == null || lifecycleOwner == null) {
      int seed;
      throw new IllegalArgumentException(r0_2.A(46, 5,
          (seed = r0_2.z()) * 4 % seed != 0 ? DeflateEncoder.apply(110, 110, "") : ""));
    }
    return new SensorEventHandler(sensorManager, host, lifecycleOwner, samplingPeriod);
  }

  public SensorEventHandler(SensorManager sensorManager, ColumnSpec host, lifecycle.Callback lifecycleOwner, int samplingPeriod) {
    this.sensorManager = sensorManager;
    this.host = host;
    this.lifecycleOwner = lifecycleOwner;
    this.samplingPeriod = samplingPeriod;

    // registerSensors works only from this list, so it never asks for a sensor type the device
    // lacked at construction.
    for (CountReading type : CountReading.values()) {
      if (type != CountReading.EXCLUDED && this.sensorManager.getDefaultSensor(type.sensorType) != null) {
        this.sensors.add(type);
      }
    }

    this.host.start();
    LifecycleTracker tracker = this.lifecycleOwner.getLifecycle();
    // If the owner has already been collected, this handler is never added and receives no state
    // changes.
    if (((WeakReference<?>) tracker.ownerReference).get() != null) {
      ((List) tracker.observers).add(this);
    }
  }

  @Override
  public final void onStateChanged(lifecycle.ColumnSpec state) {
    int seed = StringDecoder.seed();
    StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(115, "") : "");
    int seed2 = StringDecoder.seed();
    StringDecoder.decode(4, seed2 * 5 % seed2 == 0 ? "" : o_2.B(77, 39, ""));
    state.name();
    ApiResponse defaults = ApiResponse.DEFAULT;
    if (state == lifecycle.ColumnSpec.STARTED || state == lifecycle.ColumnSpec.RESUMED) {
      registerSensors();
    } else if (state == lifecycle.ColumnSpec.STOPPED && sensorManager != null) {
      sensorManager.unregisterListener(this);
      this.registered = false;
    }
  }

  public final void registerSensors() {
    if (sensorManager == null || host == null) {
      return;
    }

    // The registered flag keeps the same listener from being registered twice for the same
    // sensors.
    if (lifecycleOwner == null || registered) {
      return;
    }

    // Proceeds only while the tracker reports STARTED or STOPPED; in any other state it returns
    // without registering or setting the flag.
    if (lifecycleOwner.getLifecycle().state != lifecycle.ColumnSpec.STARTED
        && lifecycleOwner.getLifecycle().state != lifecycle.ColumnSpec.STOPPED) {
      return;
    }

    for (CountReading type : sensors) {
      Sensor defaultSensor = sensorManager.getDefaultSensor(type.sensorType);
      int period = samplingPeriod;
      // A zero period falls back to 200000 microseconds, which is one reading every 0.2 seconds.
      if (period == 0) {
        ApiResponse defaults = ApiResponse.DEFAULT;
        period = 200000;
      }
      // The fourth argument is the maximum report latency in microseconds, here 3.
      sensorManager.registerListener(this, defaultSensor, period, 3);
    }

    registered = true;
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    ColumnSpec host = this.host;
    if (host != null && event != null) {
      Handler handler = host.handler;
      // Readings are dropped when there is no host, no handler, or no looper behind it.
      if (handler != null && handler.getLooper() != null) {
        Message message = new Message();
        message.what = 100;
        // The framework reuses its event for the next reading, so the queued message takes a copy.
        BorderAttributesHolder sample = new BorderAttributesHolder();
        sample.type = event.sensor.getType();
        // Reads three values, so the sensor must report at least three; a shorter values array
        // would throw here.
        sample.x = event.values[0];
        sample.y = event.values[1];
        sample.z = event.values[2];
        sample.accuracy = event.accuracy;
        message.obj = sample;
        // Asynchronous messages are not held back by synchronization barriers in the handler's
        // looper.
        message.setAsynchronous(true);
        host.handler.sendMessage(message);
      }
    }
  }

  /**
   * Accuracy changes need no handling here because each sample carries the accuracy from its own
   * event.
   */
  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
