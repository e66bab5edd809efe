package com.talravia.school.ui.homepage.dub;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener when a wired headset is plugged in or out ("state" 1 / 0) and when a
 * Bluetooth headset connects or disconnects.
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    private final HeadsetPlugListener mListener;

    public HeadsetPlugReceiver(HeadsetPlugListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            if (intent.hasExtra("state")) {
                mListener.onHeadsetPlug(intent.getIntExtra("state", 0) == 1);
            }
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                mListener.onHeadsetPlug(true);
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                mListener.onHeadsetPlug(false);
            }
        }
    }

    public interface HeadsetPlugListener {
        void onHeadsetPlug(boolean isPlug);
    }
}
