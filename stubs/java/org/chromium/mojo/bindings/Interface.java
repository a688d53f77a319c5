// Stand-in for Chromium's org.chromium.mojo.bindings.Interface: base of the generated interfaces,
// with the Manager (names the interface, builds its Proxy and Stub, binds pipes), the Proxy side
// (turns calls into messages for a MessageReceiverWithResponder) and the Stub side (decodes messages
// and calls the implementation).
package org.chromium.mojo.bindings;

import java.io.Closeable;

import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.MessagePipeHandle;
import org.chromium.mojo.system.impl.CoreImpl;

public interface Interface extends Closeable {
    @Override
    default void close() {}

    interface Proxy extends Interface {
        interface Handler extends Closeable {
            Core getCore();

            MessageReceiverWithResponder getMessageReceiver();

            @Override
            default void close() {}
        }

        Handler getProxyHandler();
    }

    abstract class AbstractProxy implements Proxy {
        protected static class HandlerImpl implements Proxy.Handler {
            private final Core mCore;
            private final MessageReceiverWithResponder mMessageReceiver;

            protected HandlerImpl(Core core, MessageReceiverWithResponder messageReceiver) {
                mCore = core;
                mMessageReceiver = messageReceiver;
            }

            @Override
            public Core getCore() {
                return mCore;
            }

            @Override
            public MessageReceiverWithResponder getMessageReceiver() {
                return mMessageReceiver;
            }

            @Override
            public void close() {
                mMessageReceiver.close();
            }
        }

        private final HandlerImpl mHandler;

        protected AbstractProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            mHandler = new HandlerImpl(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return mHandler;
        }

        @Override
        public void close() {
            mHandler.close();
        }
    }

    abstract class Stub<I extends Interface> implements MessageReceiverWithResponder {
        private final Core mCore;
        private final I mImpl;

        public Stub(Core core, I impl) {
            mCore = core;
            mImpl = impl;
        }

        public I getImpl() {
            return mImpl;
        }

        public Core getCore() {
            return mCore;
        }

        @Override
        public void close() {
            mImpl.close();
        }
    }

    abstract class Manager<I extends Interface, P extends Proxy> {
        public abstract String getName();

        public abstract int getVersion();

        public abstract I[] buildArray(int size);

        public abstract P buildProxy(Core core, MessageReceiverWithResponder messageReceiver);

        public abstract Stub<I> buildStub(Core core, I impl);

        /** Serves impl on the given pipe end: incoming requests go to its Stub. */
        public void bind(I impl, MessagePipeHandle handle) {
            Core core = CoreImpl.getInstance();
            new Router(handle).setIncomingMessageReceiver(buildStub(core, impl));
        }

        public void bind(I impl, InterfaceRequest<I> request) {
            bind(impl, request.passHandle());
        }

        /** Returns a proxy whose calls travel over the given pipe end. */
        public P attachProxy(MessagePipeHandle handle, int version) {
            return buildProxy(CoreImpl.getInstance(), new Router(handle));
        }
    }
}
