package org.chromium.device.mojom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.chromium.media.mojom.StatusData;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.SerializationException;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.MessagePipeHandle;
import org.chromium.mojo.system.impl.CoreImpl;
import org.chromium.mojo_base.mojom.ListValue;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.Value;
import org.chromium.network.mojom.NetworkQualityEstimatorManagerClient;
import org.junit.Test;

/** The generated mojom classes on the Mojo runtime: wire round trip, Proxy to Stub, validation. */
public class MojoBindingsTest {
    private final Core mCore = CoreImpl.getInstance();

    private static Value stringValue(String s) {
        Value v = new Value();
        v.v(s);
        return v;
    }

    private static StatusData status(String name, StatusData cause) {
        StatusData data = new StatusData();
        data.statusName = name;
        data.statusCode = 7;
        data.statusMessage = "message of " + name;
        data.details = new ListValue();
        Value number = new Value();
        number.s(42);
        data.details.values = new Value[] {stringValue("first"), number};
        data.cause = cause;
        data.value = stringValue("value of " + name);
        data.timestamp = 1234567890123L;
        return data;
    }

    @Test
    public void structWithNestedStructArrayStringUnionAndNullableRoundTrips() {
        Message message = status("outer", status("inner", null)).serialize(mCore);

        StatusData decoded = StatusData.deserialize(message.getData());

        assertEquals("outer", decoded.statusName);
        assertEquals(7, decoded.statusCode);
        assertEquals("message of outer", decoded.statusMessage);
        assertEquals(1234567890123L, decoded.timestamp);
        assertEquals("value of outer", decoded.value.n());
        assertEquals(2, decoded.details.values.length);
        assertEquals("first", decoded.details.values[0].n());
        assertEquals(42, decoded.details.values[1].k());
        assertEquals("inner", decoded.cause.statusName);
        assertNull(decoded.cause.cause);
    }

    /** Counts wake lock requests; answers hasWakeLockForTests from the count. */
    private static class CountingWakeLock implements WakeLock {
        final List<String> calls = new ArrayList<>();
        int held;

        @Override
        public void requestWakeLock() {
            calls.add("request");
            held++;
        }

        @Override
        public void cancel() {
            calls.add("cancel");
            held--;
        }

        @Override
        public void changeType(int type, ChangeType_Response callback) {
            calls.add("changeType " + type);
            callback.respond(type >= 0);
        }

        @Override
        public void hasWakeLockForTests(HasWakeLockForTests_Response callback) {
            callback.respond(held > 0);
        }

        @Override
        public void bindRequest(InterfaceRequest<WakeLock> request) {}
    }

    @Test
    public void proxyCallsReachTheStubOverAPipeAndResponsesComeBack() {
        CountingWakeLock impl = new CountingWakeLock();
        MessagePipeHandle[] pipe = mCore.createMessagePipe();
        WakeLock.MANAGER.bind(impl, pipe[1]);
        WakeLock.Proxy proxy = WakeLock.MANAGER.attachProxy(pipe[0], 0);
        List<Boolean> answers = new ArrayList<>();

        proxy.hasWakeLockForTests(answers::add);
        proxy.requestWakeLock();
        proxy.hasWakeLockForTests(answers::add);
        proxy.changeType(2, answers::add);
        proxy.cancel();
        proxy.hasWakeLockForTests(answers::add);

        assertEquals(List.of("request", "changeType 2", "cancel"), impl.calls);
        assertEquals(List.of(false, true, true, false), answers);
    }

    @Test
    public void proxiesWhoseHandlerIsTheBaseProxyHandlerReachTheirStubs() {
        List<String> calls = new ArrayList<>();
        Fingerprint fingerprint = (Fingerprint) java.lang.reflect.Proxy.newProxyInstance(
                Fingerprint.class.getClassLoader(), new Class<?>[] {Fingerprint.class}, (self, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("requestType")) {
                        ((Fingerprint.RequestType_Response) args[0]).respond(3);
                    }
                    return null;
                });
        MessagePipeHandle[] pipe = mCore.createMessagePipe();
        Fingerprint.MANAGER.bind(fingerprint, pipe[1]);
        List<Integer> types = new ArrayList<>();

        Fingerprint.MANAGER.attachProxy(pipe[0], 0).requestType(types::add);

        assertEquals(List.of(3), types);
        // a one-way call on another of them
        List<Boolean> examModes = new ArrayList<>();
        MessagePipeHandle[] examPipe = mCore.createMessagePipe();
        org.chromium.blink.mojom.ExamModeEvent.MANAGER.bind(examModes::add, examPipe[1]);
        org.chromium.blink.mojom.ExamModeEvent.MANAGER.attachProxy(examPipe[0], 0).onExamModeChanged(true);
        assertEquals(List.of(true), examModes);
        assertTrue(calls.contains("requestType"));
    }

    @Test
    public void networkQualityChangesReachTheClientOverAPipe() {
        List<String> changes = new ArrayList<>();
        MessagePipeHandle[] pipe = mCore.createMessagePipe();
        NetworkQualityEstimatorManagerClient.MANAGER.bind((type, httpRtt, transportRtt, kbps) ->
                changes.add(type + " " + httpRtt.c + " " + transportRtt.c + " " + kbps), pipe[1]);
        TimeDelta httpRtt = new TimeDelta();
        httpRtt.c = 120000;
        TimeDelta transportRtt = new TimeDelta();
        transportRtt.c = 80000;

        NetworkQualityEstimatorManagerClient.MANAGER.attachProxy(pipe[0], 0)
                .onNetworkQualityChanged(4, httpRtt, transportRtt, 1500);

        assertEquals(List.of("4 120000 80000 1500"), changes);
    }

    @Test
    public void malformedDataIsRejected() {
        byte[] good = new byte[status("s", null).serialize(mCore).getData().remaining()];
        status("s", null).serialize(mCore).getData().get(good);

        // Truncated: the nested objects lie past the end.
        assertThrows(DeserializationException.class,
                () -> StatusData.deserialize(ByteBuffer.wrap(good, 0, 72)));
        // A struct size that matches no known version.
        byte[] badSize = good.clone();
        badSize[0] = 64;
        assertThrows(DeserializationException.class,
                () -> StatusData.deserialize(ByteBuffer.wrap(badSize)));
        // A null pointer in the non-nullable statusName.
        byte[] nullName = good.clone();
        for (int i = 8; i < 16; i++) nullName[i] = 0;
        assertThrows(DeserializationException.class,
                () -> StatusData.deserialize(ByteBuffer.wrap(nullName)));
        // A pointer that goes back into memory already read.
        byte[] backwards = good.clone();
        backwards[8] = (byte) 0xF8;
        for (int i = 9; i < 16; i++) backwards[i] = (byte) 0xFF;
        assertThrows(DeserializationException.class,
                () -> StatusData.deserialize(ByteBuffer.wrap(backwards)));
        // Encoding refuses a null where the field is not nullable.
        StatusData noName = status("s", null);
        noName.statusName = null;
        assertThrows(SerializationException.class, () -> noName.serialize(mCore));
    }

    @Test
    public void stubRejectsAMalformedRequestWithoutCallingTheImplementation() {
        CountingWakeLock impl = new CountingWakeLock();
        List<Message> captured = new ArrayList<>();
        MessagePipeHandle[] pipe = mCore.createMessagePipe();
        pipe[1].setReader((data, handles) -> captured.add(new Message(data, handles)));
        WakeLock.MANAGER.attachProxy(pipe[0], 0).changeType(1, result -> {});
        ServiceMessage request = captured.get(0).asServiceMessage();
        assertEquals(WakeLock_Internal.CHANGE_TYPE_ORDINAL, request.getHeader().getType());
        assertTrue(request.getHeader().hasFlag(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG));

        // The payload claims 4 bytes, less than a struct header.
        ByteBuffer corrupt = request.getData();
        corrupt.putInt(request.getHeader().getSize(), 4);
        boolean accepted = WakeLock.MANAGER.buildStub(mCore, impl)
                .acceptWithResponder(new Message(corrupt, new ArrayList<>()), message -> false);

        assertFalse(accepted);
        assertTrue(impl.calls.isEmpty());
        // A one-way call whose header says it expects a response is refused as well.
        assertFalse(WakeLock.MANAGER.buildStub(mCore, impl).accept(request));
        assertTrue(impl.calls.isEmpty());
    }
}
