package org.chromium.cert_verifier.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.network.mojom.CertVerifyResult;

/**
 * Mojom interface CertVerifierRequest, written from its Proxy and Stub in CertVerifierRequest_Internal.
 */
public interface CertVerifierRequest extends Interface {

    public interface Proxy extends CertVerifierRequest, Interface.Proxy {}

    Manager<CertVerifierRequest, CertVerifierRequest.Proxy> MANAGER = CertVerifierRequest_Internal.MANAGER;

    void complete(CertVerifyResult certVerifyResult, int i);
}
