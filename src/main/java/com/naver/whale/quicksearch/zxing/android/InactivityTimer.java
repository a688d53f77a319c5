/*
 * Runs a callback after five minutes without a restartTimer call, but only while the device is on
 * battery. start registers a battery-changed receiver and arms the timer. Each broadcast posts the
 * plug state to the handler, which updates onBattery and then re-arms or cancels the timer. stop
 * clears everything queued on the handler and unregisters the receiver.
 */
package com.naver.whale.quicksearch.zxing.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;

public final class InactivityTimer {
    public static final String TAG = "InactivityTimer";

    /**
     * 5 × 60 × 1000 = 300000 ms, or five minutes.
     */
    public static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    public Handler handler;

    public boolean receiverRegistered = false;
    /**
     * This starts false, so start arms nothing until a battery broadcast reports that no charger
     * is plugged in.
     */
    public boolean onBattery;

    public Runnable callback;

    public final Context context;
    public final BroadcastReceiver powerStatusReceiver;

    public InactivityTimer(Context context, Runnable callback) {
        this.context = context;
        this.callback = callback;

        this.powerStatusReceiver = new PowerStatusReceiver();

        handler = new Handler();
    }

    /**
     * 종료 타이머 재시작
     */
    public void restartTimer() {
        // Cancelling first leaves at most one pending callback. While charging, the timer simply
        // stays cancelled.
        cancelCallbacks();
        if (onBattery) {
            handler.postDelayed(callback, INACTIVITY_DELAY_MS);
        }
    }

    /**
     * 실행한 콜백 및 등록된 broadcast 수신기를 정리
     */
    public void stop() {
        cancelCallbacks();
        unregisterReceiver();
    }

    public final void cancelCallbacks() {
        // A null token removes every pending runnable and message on this handler, including
        // setOnBattery runnables that were posted but not yet run.
        handler.removeCallbacksAndMessages(null);
    }

    public final void setOnBattery(boolean onBattery) {
        this.onBattery = onBattery;
        // The timer is re-armed only while the receiver is registered, so a battery update handled
        // after stop does not restart it.
        if (receiverRegistered) {
            restartTimer();
        }
    }

    public final void registerReceiver() {
        if (!receiverRegistered) {
            context.registerReceiver(powerStatusReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            receiverRegistered = true;
        }
    }

    public void start() {
        registerReceiver();
        restartTimer();
    }

    public final void unregisterReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(powerStatusReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * 배터리가 충전기에 의해 충전되고 있으면 자동 종료 타이머를 사용하지 않음
     */
    public final class PowerStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {

                // Intent#EXTRA_PLUGGED: defined from which charging plug the device is plugged. It can be any of the values:
                // BatteryManager.BATTERY_PLUGGED_AC,
                // BatteryManager.BATTERY_PLUGGED_USB or
                // BatteryManager.BATTERY_PLUGGED_WIRELESS.
                // -1이 default 값
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // EXTRA_PLUGGED is 0 when unplugged and -1 when absent; both count as battery. Any
                // plugged source gives a positive value.
                final boolean isOnBattery = plugged <= 0;
                // The new state goes through the handler, so setOnBattery and the timer change run
                // on the handler's thread.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        setOnBattery(isOnBattery);
                    }
                });
            }
        }
    }
}
