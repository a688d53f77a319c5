package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface InputDeviceManager, written from its Proxy and Stub in InputDeviceManager_Internal.
 */
public interface InputDeviceManager extends Interface {

    public interface Proxy extends InputDeviceManager, Interface.Proxy {}

    Manager<InputDeviceManager, InputDeviceManager.Proxy> MANAGER = InputDeviceManager_Internal.MANAGER;

    public interface GetDevicesAndSetClient_Response {
        void call(InputDeviceInfo[] devices);
    }

    public interface GetDevices_Response {
        void call(InputDeviceInfo[] devices);
    }

    void getDevices(GetDevices_Response callback);

    void getDevicesAndSetClient(AssociatedInterfaceNotSupported client, GetDevicesAndSetClient_Response callback);
}
