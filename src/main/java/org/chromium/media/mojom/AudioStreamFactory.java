package org.chromium.media.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Factory for audio input, output, switchable output and loopback streams.
 */
public interface AudioStreamFactory extends Interface {


    /**
     * Proxy type combining the interface methods with the generic proxy interface.
     */
    interface Proxy extends AudioStreamFactory, Interface.Proxy {}

    /**
     * Manager that creates proxies and stubs for this interface; it is defined in
     * AudioStreamFactory_Internal.
     */
    Manager<AudioStreamFactory, AudioStreamFactory.Proxy> MANAGER = AudioStreamFactory_Internal.MANAGER;


    /** Type-safe return parameter callback for {@link #createInputStream}. */
    interface CreateInputStream_Response {
        /**
         * Reply for createInputStream: the data pipe, whether the stream starts muted, and the
         * stream id.
         */
        void call(
                ReadWriteAudioDataPipe
                    data_pipe,
                boolean initially_muted,
                UnguessableToken stream_id);
    }


    /** Type-safe return parameter callback for {@link #createOutputStream}. */
    interface CreateOutputStream_Response {
        void call(
                ReadWriteAudioDataPipe
                    data_pipe);
    }


    /** Type-safe return parameter callback for {@link #createLoopbackStream}. */
    interface CreateLoopbackStream_Response {
        void call(
                ReadWriteAudioDataPipe
                    data_pipe);
    }


    /** Type-safe return parameter callback for {@link #createSwitchableOutputStream}. */
    interface CreateSwitchableOutputStream_Response {
        void call(
                ReadWriteAudioDataPipe
                    data_pipe);
    }



    /**
     * Creates a new audio input stream.
     */
    void createInputStream(
            InterfaceRequest<AudioInputStream> stream,
            AudioInputStreamClient client,
            AudioInputStreamObserver observer,
            AudioLog log,
            String device_id,
            AudioParameters params,
            int shared_memory_count,
            boolean enable_agc,
            AudioProcessingConfig processing_config,
            CreateInputStream_Response callback);


    /**
     * Takes no callback, so no reply is delivered to the caller.
     */
    void bindMuter(
            AssociatedInterfaceRequestNotSupported stream,
            UnguessableToken group_id);


    /**
     * Creates a new audio output stream.
     */
    void createOutputStream(
            InterfaceRequest<AudioOutputStream> stream,
            AssociatedInterfaceNotSupported associated_interface,
            AudioLog log,
            String device_id,
            AudioParameters params,
            UnguessableToken group_id,
            CreateOutputStream_Response callback);


    /**
     * Creates a new audio loopback stream.
     */
    void createLoopbackStream(
            InterfaceRequest<AudioInputStream> stream,
            AudioInputStreamClient client,
            AudioInputStreamObserver observer,
            AudioParameters params,
            int shared_memory_count,
            UnguessableToken loopback_source_group_id,
            CreateLoopbackStream_Response callback);


    /**
     * Creates a new audio output stream together with a device switch request.
     */
    void createSwitchableOutputStream(
            InterfaceRequest<AudioOutputStream> stream,
            InterfaceRequest<DeviceSwitchInterface> device_switch_request,
            AssociatedInterfaceNotSupported associated_interface,
            AudioLog log,
            String device_id,
            AudioParameters params,
            UnguessableToken group_id,
            CreateSwitchableOutputStream_Response callback);


    /**
     * Takes no callback either. It identifies the stream by the id and passes a device id string.
     */
    void associateInputAndOutputForAec(
            UnguessableToken stream_id,
            String device_id);

}
