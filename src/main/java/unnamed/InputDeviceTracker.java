/*
 * Keeps a SparseArray of DeviceInfo keyed by input device id. The constructor fills it from the
 * devices present, and InputManager add, change and remove callbacks keep it current afterwards.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.util.SparseArray;
import android.view.InputDevice;

public final class InputDeviceTracker implements InputManager.InputDeviceListener {

    public final SparseArray devices = new SparseArray();

    /**
     * Takes a snapshot first, then registers with a null Handler, so InputManager invokes the
     * callbacks on the looper of the thread that runs this constructor.
     */
    public InputDeviceTracker() {
        int[] deviceIds = InputDevice.getDeviceIds();
        for (int i2 = 0; i2 < deviceIds.length; i2++) {
            int i3 = deviceIds[i2];
            InputDevice device = InputDevice.getDevice(i3);
            // getDevice can return null for an id it lists, for example a device that disconnected
            // in between; such ids get no entry.
            if (device != null) {
                this.devices.put(i3, DeviceInfo.of(device));
            }
        }
        ((InputManager) AppContextHolder.context.getSystemService("input")).registerInputDeviceListener(this, null);
    }

    @Override
    public final void onInputDeviceAdded(int i2) {
        InputDevice device = InputDevice.getDevice(i2);
        if (device != null) {
            this.devices.put(i2, DeviceInfo.of(device));
        }
    }

    @Override
    public final void onInputDeviceChanged(int i2) {
        InputDevice device = InputDevice.getDevice(i2);
        // A changed device that can no longer be fetched loses its entry instead of keeping stale
        // info.
        if (device == null) {
            this.devices.remove(i2);
        } else {
            this.devices.put(i2, DeviceInfo.of(device));
        }
    }

    @Override
    public final void onInputDeviceRemoved(int i2) {
        this.devices.remove(i2);
    }
}
