/*
 * Serializes and dispatches the ColorChooserClient call. The Proxy packs the int color into a
 * 16-byte params struct and sends it through accept with an ordinal-only header. The Stub
 * validates the header, decodes the struct through h and f, and calls didChooseColor on the
 * wrapped implementation. MANAGER ties the name and version 0 to both classes and is handed to
 * InterfaceControlMessagesHelper for control messages. No method expects a reply, so
 * acceptWithResponder serves only control type -1.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojo bindings for blink.mojom.ColorChooserClient, whose only method, didChooseColor, is one-way at ordinal
 * 0.
 */
class ColorChooserClient_Internal {
  /**
   * getName returns the mojom name and getVersion returns 0; buildProxy and buildStub create the
   * two classes below from a Core plus either a receiver or an implementation.
   */
  public static final Interface.Manager<ColorChooserClient, ColorChooserClient.Proxy> MANAGER =
      new Interface.Manager<ColorChooserClient, ColorChooserClient.Proxy>() {
    @Override
    public String getName() {
      return "blink.mojom.ColorChooserClient";
    }

    public int getVersion() {
      return 0;
    }

    @Override
    public Proxy buildProxy(Core core,
                                                                    MessageReceiverWithResponder messageReceiver) {
     return new Proxy(core, messageReceiver);
    }

    @Override
    public Stub buildStub(Core core, ColorChooserClient impl) {
      return new Stub(core, impl);
    }

    @Override
    public ColorChooserClient[] buildArray(int size) {
      return new ColorChooserClient[size];
    }
  };

  // Message ordinal.
  public static final int DID_CHOOSE_COLOR_ORDINAL = 0;

  public static final class Proxy extends Interface.AbstractProxy implements ColorChooserClient.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      return super.getProxyHandler();
    }

    @Override
    public void didChooseColor(int color) {

      ColorChooserClientDidChooseColorParams _message = new ColorChooserClientDidChooseColorParams();

      _message.c = color;


      // The boolean returned by accept is discarded, and the header carries only the ordinal
      // because no reply comes back.
      getProxyHandler().getMessageReceiver().accept(
          _message.serializeWithHeader(getProxyHandler().getCore(),
          new org.chromium.mojo.bindings.MessageHeader(
              ColorChooserClient_Internal.DID_CHOOSE_COLOR_ORDINAL)));
    }

  }

  public static final class Stub extends Interface.Stub<ColorChooserClient> {

    public Stub(Core core, ColorChooserClient impl) {
      super(core, impl);
    }

    /**
     * Handles control ordinal -2 and didChooseColor. A decode failure prints to stderr and returns false
     * without calling didChooseColor.
     */
    public boolean accept(Message message) {
      try {
        ServiceMessage _message = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader _header = _message.getHeader();
        if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
          return false;
        }
        switch(_header.getType()) {
          // Interface control message.
          case -2:
            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
          ColorChooserClient_Internal.MANAGER, _message);
  
          case ColorChooserClient_Internal.DID_CHOOSE_COLOR_ORDINAL: {
            // h decodes the payload; a short or malformed payload throws before didChooseColor
            // runs, so the implementation never sees a partial value.
            ColorChooserClientDidChooseColorParams data =
        ColorChooserClientDidChooseColorParams.h(_message.getPayload());
            ((ColorChooserClient) getImpl()).didChooseColor(
                
                    data.c);
            return true;
          }
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }

    public boolean acceptWithResponder(
        Message message, MessageReceiver receiver) {
      try {
        ServiceMessage _message = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader _header = _message.getHeader();
        // This passes 5 or 1, while accept() passes 4 or 0, as in CodeCacheHost_Internal. The extra 1
        // is the flag carried by a request header built with a reply expected.
        if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1)) {
          return false;
        }
        switch(_header.getType()) {
          // Interface control message.
          case -1:
            return InterfaceControlMessagesHelper.handleRun(
        getCore(), 
        ColorChooserClient_Internal.MANAGER, _message, receiver);
  
          // With no reply-bearing methods, every type except -1 returns false here, including
          // DID_CHOOSE_COLOR_ORDINAL sent with a responder.
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        System.err.println(e.toString());
        return false;
      }
    }
  }

  public ColorChooserClient_Internal() {}  

  /**
   * 16 bytes: the first 8 bytes come before the int color at offset 8, followed by 4 bytes of
   * padding. d is that size, e the accepted header list and f its single entry used by encode; f
   * also names the decode method.
   */
  public static final class ColorChooserClientDidChooseColorParams extends Struct {

    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {
      new DataHeader(16, 0)
    };
    public static final DataHeader f = e[0];

    public int c;

    public ColorChooserClientDidChooseColorParams(int version) {
      super(d, version);
    }

    public ColorChooserClientDidChooseColorParams() {
      this(0);
    }

    /**
     * Returns null for a null decoder; otherwise it validates the header against e and reads color
     * from offset 8, the same offset encode writes.
     */
    public static ColorChooserClientDidChooseColorParams f(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        ColorChooserClientDidChooseColorParams result;
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
        result = new ColorChooserClientDidChooseColorParams(mainDataHeader.elementsOrVersion);
        result.c = decoder0.readInt(8);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    /**
     * g and h are entry points: g wraps bytes in a Message with an empty ArrayList, h builds a
     * Decoder, and both end in f.
     */
    public static ColorChooserClientDidChooseColorParams g(ByteBuffer data) {
      return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static ColorChooserClientDidChooseColorParams h(org.chromium.mojo.bindings.Message message) {
      return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Writing at offset 8 must stay in step with readInt(8) in f.
     */
    public final void encode(Encoder encoder0) { 
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
      encoder1.encode(c, 8);
    }
  }
}
