package org.chromium.media.mojom;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.MessagePipeHandle;
import org.chromium.mojo.system.impl.CoreImpl;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.junit.Test;

/** An audio decoder called through its proxy; the service on the pipe's other end answers with its responder. */
public class AudioDecoderTest {
    private final Core mCore = CoreImpl.getInstance();

    @Test
    public void theInitializeAnswerReachesTheCaller() {
        MessagePipeHandle[] pipe = mCore.createMessagePipe();
        List<Message> requests = new ArrayList<>();
        pipe[1].setReader((data, handles) -> requests.add(new Message(data, handles)));
        AudioDecoderConfig config = new AudioDecoderConfig();
        config.extraData = new byte[0];
        config.codecDelay = new TimeDelta();
        List<String> answers = new ArrayList<>();

        AudioDecoder.MANAGER.attachProxy(pipe[0], 0).initialize(config, null,
                (status, needsBitstreamConversion, decoderType) ->
                        answers.add((status != null) + " " + needsBitstreamConversion + " " + decoderType));
        long requestId = requests.get(0).asServiceMessage().getHeader().getRequestId();
        MessageReceiver service = new MessageReceiver() {
            @Override
            public boolean accept(Message reply) {
                pipe[1].writeMessage(reply.getData(), reply.getHandles());
                return true;
            }
        };
        new AudioDecoder_Internal.AudioDecoderInitializeResponseParamsProxyToResponder(mCore, service, requestId)
                .accept(new DecoderStatus(), true, 3);

        assertEquals(List.of("true true 3"), answers);
    }
}
