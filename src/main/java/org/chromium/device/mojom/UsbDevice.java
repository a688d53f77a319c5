/*
 * Declares the asynchronous operations offered on one USB device: open and close, configuration
 * and interface selection, reset, halt clearing, and control, generic and isochronous transfers.
 * Each method takes a callback interface instead of returning a value. The callback's respond or
 * call method is how the result arrives. The manager field links the interface to the binding code
 * in UsbDevice_Internal, which builds proxies and stubs for it.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

public interface UsbDevice extends Interface {

    /**
     * Shared entry point used to create proxies and stubs for this interface.
     */
    Manager<UsbDevice, UsbDevice.Proxy> manager = UsbDevice_Internal.MANAGER;

    public interface Open_Response {
        void respond(org.chromium.device.mojom.UsbOpenDeviceResult result);
    }

    public interface Close_Response {
        /**
         * Close carries no result, so its callback takes no arguments.
         */
        void call();
    }

    public interface SetConfiguration_Response {
        void respond(boolean success);
    }

    public interface ClaimInterface_Response {
        void respond(int result);
    }

    public interface ReleaseInterface_Response {
        void respond(boolean success);
    }

    public interface SetInterfaceAlternateSetting_Response {
        void respond(boolean success);
    }

    public interface Reset_Response {
        void respond(boolean success);
    }

    public interface ClearHalt_Response {
        void respond(boolean success);
    }

    public interface ControlTransferIn_Response {
        /**
         * Inbound transfers return a status code together with the bytes read.
         */
        void respond(int status, ReadOnlyBuffer data);
    }

    public interface ControlTransferOut_Response {
        void respond(int status);
    }

    public interface GenericTransferIn_Response {
        void respond(int status, ReadOnlyBuffer data);
    }

    public interface GenericTransferOut_Response {
        void respond(int status);
    }

    public interface IsochronousTransferIn_Response {
        /**
         * Isochronous reads return the data buffer alongside one packet descriptor per entry of
         * packetLengths.
         */
        void respond(ReadOnlyBuffer data, UsbIsochronousPacket[] packets);
    }

    public interface IsochronousTransferOut_Response {
        void respond(UsbIsochronousPacket[] packets);
    }

    void open(Open_Response callback);
    void close(Close_Response callback);
    void setInterfaceAlternateSetting(
            byte interfaceNumber, byte alternateSetting, SetInterfaceAlternateSetting_Response callback);
    void setConfiguration(byte value, SetConfiguration_Response callback);
    void claimInterface(byte interfaceNumber, ClaimInterface_Response callback);
    void releaseInterface(byte interfaceNumber, ReleaseInterface_Response callback);
    void reset(Reset_Response callback);
    void clearHalt(int direction, byte endpointNumber, ClearHalt_Response callback);
    void controlTransferIn(
            UsbControlTransferParams params, int length, int timeout, ControlTransferIn_Response callback);
    void controlTransferOut(
            UsbControlTransferParams params, ReadOnlyBuffer data, int timeout, ControlTransferOut_Response callback);
    void genericTransferIn(
            byte endpointNumber, int length, int timeout, GenericTransferIn_Response callback);
    void genericTransferOut(
            byte endpointNumber, ReadOnlyBuffer data, int timeout, GenericTransferOut_Response callback);
    /**
     * packetLengths lists the size of each isochronous packet, so its length sets how many packets
     * the transfer uses.
     */
    void isochronousTransferIn(byte endpointNumber, int[] packetLengths, int timeout,
            IsochronousTransferIn_Response callback);
    void isochronousTransferOut(byte endpointNumber, ReadOnlyBuffer data, int[] packetLengths,
            int timeout, IsochronousTransferOut_Response callback);

    /**
     * A proxy type satisfies both this interface and the generic proxy contract, so callers can
     * invoke methods and reach the connection handler through one reference.
     */
    interface Proxy extends UsbDevice, Interface.Proxy {}
}
