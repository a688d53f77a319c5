/*
 * Mojo bindings for an interface that declares no methods of its own. MANAGER builds a Proxy with
 * nothing to send beyond the inherited handler, and a Stub that serves only control messages: type
 * -2 through accept and type -1 through acceptWithResponder. Any other type, a header that fails
 * validation, or a decode error is answered with false.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class AssociatedInterface_Internal {
  /**
   * One factory for both ends and for arrays of the interface type.
   */
  public static final Interface.Manager<AssociatedInterface, AssociatedInterface.Proxy> MANAGER =
      new Interface.Manager<AssociatedInterface, AssociatedInterface.Proxy>() {

        @Override
        public String getName() {
          return "blink.mojom.AssociatedInterface";
        }

        public int getVersion() {
          return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
          return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AssociatedInterface impl) {
          return new Stub(core, impl);
        }

        @Override
        public AssociatedInterface[] buildArray(int size) {
          return new AssociatedInterface[size];
        }
      };

  /**
   * Has nothing beyond handler access, because the interface declares no calls.
   */
  public static final class Proxy extends Interface.AbstractProxy
      implements AssociatedInterface.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      return super.getProxyHandler();
    }
  }

  public static final class Stub extends Interface.Stub<AssociatedInterface> {

    public Stub(Core core, AssociatedInterface impl) {
      super(core, impl);
    }

    public boolean accept(Message message) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        if (!header.validateHeader(header.hasFlag(0x4) ? 0x4 : 0x0)) {
          return false;
        }
        // With no ordinals defined, the only case is the control message, and everything else
        // returns false.
        switch (header.getType()) {
          // Interface control message (run or close pipe).
          case -2:
            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                AssociatedInterface_Internal.MANAGER, messageWithHeader);
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }

    public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
      try {
        ServiceMessage messageWithHeader = message.asServiceMessage();
        MessageHeader header = messageWithHeader.getHeader();
        // Uses the same flag rule as accept, with 0x1 also included in the expected flags.
        if (!header.validateHeader(header.hasFlag(0x4) ? 0x5 : 0x1)) {
          return false;
        }
        switch (header.getType()) {
          // Interface control message (run).
          case -1:
            return InterfaceControlMessagesHelper.handleRun(
                this.getCore(), AssociatedInterface_Internal.MANAGER, messageWithHeader, receiver);
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        // The error is printed rather than rethrown, so the caller only sees false.
        System.err.println(e.toString());
        return false;
      }
    }
  }

  public AssociatedInterface_Internal() {}
}
