/*
 * Implements the Java wire bindings for blink.mojom.CodeCacheHost. MANAGER builds a Proxy that
 * turns each call into a serialized message, and a Stub that decodes incoming messages and calls
 * the local implementation. Each method has a params Struct whose encode and f(Decoder) write and
 * read the same byte offsets. Three methods are one-way and travel through accept. fetchCachedCode
 * travels through acceptWithResponder with a ForwardToCallback wrapper that decodes the reply; on
 * the receiving side the Stub gives the implementation a ProxyToResponder that serializes the
 * reply under the original request id.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

class CodeCacheHost_Internal {
  /**
   * Ties the interface name and version 0 to the Proxy and Stub classes below; both Stub methods
   * pass this object to InterfaceControlMessagesHelper, so control messages are answered for this
   * interface.
   */
  public static final Interface.Manager<CodeCacheHost, CodeCacheHost.Proxy> MANAGER =
      new Interface.Manager<CodeCacheHost, CodeCacheHost.Proxy>() {
    @Override
    public String getName() {
      return "blink.mojom.CodeCacheHost";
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
    public Stub buildStub(Core core, CodeCacheHost impl) {
      return new Stub(core, impl);
    }

    @Override
    public CodeCacheHost[] buildArray(int size) {
      return new CodeCacheHost[size];
    }
  };

  // Message ordinals.
  public static final int DID_GENERATE_CACHEABLE_METADATA_ORDINAL = 0;
  /**
   * Wire ordinals of the four methods. The other end uses the
   * same numbers, so renumbering breaks every call.
   */
  public static final int FETCH_CACHED_CODE_ORDINAL = 1;
  public static final int CLEAR_CODE_CACHE_ENTRY_ORDINAL = 2;
  public static final int DID_GENERATE_CACHEABLE_METADATA_IN_CACHE_STORAGE_ORDINAL = 3;

  /**
   * Caller side: each method fills a params struct field by field and sends it, and only
   * fetchCachedCode gets anything back, through its callback.
   */
  public static final class Proxy extends Interface.AbstractProxy implements CodeCacheHost.Proxy {

    public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
      super(core, messageReceiver);
    }

    @Override
    public void fetchCachedCode(int cacheType, Url url, FetchCachedCode_Response callback) {

      CodeCacheHostFetchCachedCodeParams _message = new CodeCacheHostFetchCachedCodeParams();

      // c and d here land at offsets 8 and 16 in CodeCacheHostFetchCachedCodeParams.encode.
      _message.c = cacheType;

      _message.d = url;


      // Unlike the three one-way methods, the header here carries the ordinal, flag value 1 and
      // request id 0L. The message goes to acceptWithResponder, so the wrapper built on the last
      // line receives the reply and passes its time and data to callback.
      getProxyHandler().getMessageReceiver().acceptWithResponder(
          _message.serializeWithHeader(getProxyHandler().getCore(),
          new org.chromium.mojo.bindings.MessageHeader(
              CodeCacheHost_Internal.FETCH_CACHED_CODE_ORDINAL,
              1,
              0L)),
          new CodeCacheHostFetchCachedCodeResponseParamsForwardToCallback(callback));
    }

    @Override
    public void didGenerateCacheableMetadataInCacheStorage(
            Url url, Time expectedResponseTime, BigBuffer data, String cacheStorageCacheName) {

      // Fields c to f are written at offsets 8, 16, 24 and 40 by this struct's encode; the
      // ordinal-only header sent through accept expects no reply.
      CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams _message = new CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams();

      _message.c = url;

      _message.d = expectedResponseTime;

      _message.e = data;

      _message.f = cacheStorageCacheName;


      getProxyHandler().getMessageReceiver().accept(
          _message.serializeWithHeader(getProxyHandler().getCore(),
          new org.chromium.mojo.bindings.MessageHeader(
              CodeCacheHost_Internal.DID_GENERATE_CACHEABLE_METADATA_IN_CACHE_STORAGE_ORDINAL)));
    }

    @Override
    public void didGenerateCacheableMetadata(
            int cacheType, Url url, Time expectedResponseTime, BigBuffer data) {

      // Argument order differs from the cache-storage variant: cacheType comes first, so c is the
      // int and url, time and data move to d, e and f.
      CodeCacheHostDidGenerateCacheableMetadataParams _message = new CodeCacheHostDidGenerateCacheableMetadataParams();

      _message.c = cacheType;

      _message.d = url;

      _message.e = expectedResponseTime;

      _message.f = data;


      getProxyHandler().getMessageReceiver().accept(
          _message.serializeWithHeader(getProxyHandler().getCore(),
          new org.chromium.mojo.bindings.MessageHeader(
              CodeCacheHost_Internal.DID_GENERATE_CACHEABLE_METADATA_ORDINAL)));
    }

    @Override
    public void clearCodeCacheEntry(int cacheType, Url url) {

      CodeCacheHostClearCodeCacheEntryParams _message = new CodeCacheHostClearCodeCacheEntryParams();

      _message.c = cacheType;

      _message.d = url;


      // The boolean that accept returns is discarded, so the caller learns nothing about delivery
      // of this one-way message.
      getProxyHandler().getMessageReceiver().accept(
          _message.serializeWithHeader(getProxyHandler().getCore(),
          new org.chromium.mojo.bindings.MessageHeader(
              CodeCacheHost_Internal.CLEAR_CODE_CACHE_ENTRY_ORDINAL)));
    }

    @Override
    public Interface.Proxy.Handler getProxyHandler() {
      return super.getProxyHandler();
    }

  }

  /**
   * Receiver-side responder for fetchCachedCode: Stub.acceptWithResponder builds one per request,
   * and the implementation sends the reply by invoking call.
   */
  public static class CodeCacheHostFetchCachedCodeResponseParamsProxyToResponder implements CodeCacheHost.FetchCachedCode_Response {

    /**
     * a is the core used to serialize the reply, b is the receiver the reply is written to, and c
     * is the request id copied from the incoming header.
     */
    public final Core a;
    public final org.chromium.mojo.bindings.MessageReceiver b;

    public final long c;

    public CodeCacheHostFetchCachedCodeResponseParamsProxyToResponder(
            Core core,
            org.chromium.mojo.bindings.MessageReceiver messageReceiver,
            long requestId) {
      this.a = core;
      this.b = messageReceiver;
      this.c = requestId;
    }

    @Override
    public void call(Time responseTime, BigBuffer data) {
      CodeCacheHostFetchCachedCodeResponseParams _response = new CodeCacheHostFetchCachedCodeResponseParams();
      _response.c = responseTime;
      _response.d = data;
      // The header uses the same ordinal, flag 2 and the stored id c; ForwardToCallback on the
      // calling side checks for exactly this ordinal and flag 2 before it decodes.
      ServiceMessage _result =
          _response.serializeWithHeader(
              a,
              new org.chromium.mojo.bindings.MessageHeader(
              CodeCacheHost_Internal.FETCH_CACHED_CODE_ORDINAL,
              2,
              c));
      b.accept(_result);
    }
  }

  /**
   * Caller-side wrapper handed to acceptWithResponder by Proxy.fetchCachedCode; it decodes the
   * reply and forwards time and data to the stored callback b.
   */
  public static class CodeCacheHostFetchCachedCodeResponseParamsForwardToCallback
      extends SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

    public final CodeCacheHost.FetchCachedCode_Response b;

    public CodeCacheHostFetchCachedCodeResponseParamsForwardToCallback(
        CodeCacheHost.FetchCachedCode_Response callback) {
      this.b = callback;
    }

    @Override
    public boolean accept(Message message) {
      try {
        ServiceMessage _message = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader _header = _message.getHeader();
        // A header with another ordinal or without flag 2 is refused, and b is not called.
        if (!_header.validateHeader(CodeCacheHost_Internal.FETCH_CACHED_CODE_ORDINAL, 2)) {
          return false;
        }
        // h builds a Decoder over the payload; a malformed payload throws
        // DeserializationException, which is caught below, so b is called only with fully decoded
        // values.
        CodeCacheHostFetchCachedCodeResponseParams response =
            CodeCacheHostFetchCachedCodeResponseParams.h(_message.getPayload());
        b.call(response.c, response.d);
        return true;
      } catch (DeserializationException e) {
        return false;
      }
    }
  }

  /**
   * Receiver side: wraps the local CodeCacheHost and turns decoded messages into calls on it.
   * accept handles one-way messages and acceptWithResponder handles the one that needs a reply.
   */
  public static final class Stub extends Interface.Stub<CodeCacheHost> {

    public Stub(Core core, CodeCacheHost impl) {
      super(core, impl);
    }

    /**
     * Entry for messages without a responder: control ordinal -2 and the three one-way methods.
     * FETCH_CACHED_CODE_ORDINAL is absent, so a fetchCachedCode message arriving here returns false.
     */
    public boolean accept(Message message) {
      try {
        ServiceMessage _message = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader _header = _message.getHeader();
        // This passes 4 or 0, while acceptWithResponder() passes 5 or 1. The extra 1 is the flag that
        // FetchCachedCode's request header carries.
        if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
          return false;
        }
        // Ordinals 0, 2 and 3 each decode their own params struct and call the implementation with
        // its fields in declaration order; any other type falls to default and yields false.
        switch(_header.getType()) {
          // Interface control message.
          case -2:
            // -2 is the control type accepted on this path; acceptWithResponder handles -1
            // instead.
            return InterfaceControlMessagesHelper.handleRunOrClosePipe(
          CodeCacheHost_Internal.MANAGER, _message);
  
          case CodeCacheHost_Internal.DID_GENERATE_CACHEABLE_METADATA_ORDINAL: {
            CodeCacheHostDidGenerateCacheableMetadataParams data =
        CodeCacheHostDidGenerateCacheableMetadataParams.h(_message.getPayload());
            ((CodeCacheHost) getImpl()).didGenerateCacheableMetadata(
                
                    data.c,
                    
                    data.d,
                    
                    data.e,
                    
                    data.f);
            return true;
          } case CodeCacheHost_Internal.CLEAR_CODE_CACHE_ENTRY_ORDINAL: {
            CodeCacheHostClearCodeCacheEntryParams data =
        CodeCacheHostClearCodeCacheEntryParams.h(_message.getPayload());
            ((CodeCacheHost) getImpl()).clearCodeCacheEntry(
                
                    data.c,
                    
                    data.d);
            return true;
          } case CodeCacheHost_Internal.DID_GENERATE_CACHEABLE_METADATA_IN_CACHE_STORAGE_ORDINAL: {
            CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams data =
        CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams.h(_message.getPayload());
            ((CodeCacheHost) getImpl()).didGenerateCacheableMetadataInCacheStorage(
                
                    data.c,
                    
                    data.d,
                    
                    data.e,
                    
                    data.f);
            return true;
          }
          default:
            return false;
        }
      } catch (org.chromium.mojo.bindings.DeserializationException e) {
        // Decode errors are printed to stderr and reported as false; the implementation is not
        // called, because the throw happens before the call.
        System.err.println(e.toString());
        return false;
      }
    }

    public boolean acceptWithResponder(
        Message message, MessageReceiver receiver) {
      try {
        ServiceMessage _message = message.asServiceMessage();
        org.chromium.mojo.bindings.MessageHeader _header = _message.getHeader();
        if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1)) {
          return false;
        }
        // Only control type -1 and FETCH_CACHED_CODE_ORDINAL are served here; one-way ordinals
        // arriving on this path return false.
        switch(_header.getType()) {
          // Interface control message.
          case -1:
            return InterfaceControlMessagesHelper.handleRun(
        getCore(), 
        CodeCacheHost_Internal.MANAGER, _message, receiver);
  
          case CodeCacheHost_Internal.FETCH_CACHED_CODE_ORDINAL: {
            // The responder captures getCore(), the reply receiver and this header's request id.
            // The method returns true once fetchCachedCode returns, and the reply goes out only
            // when the implementation invokes the responder, which may happen later.
            CodeCacheHostFetchCachedCodeParams data =
        CodeCacheHostFetchCachedCodeParams.h(_message.getPayload());
            ((CodeCacheHost) getImpl()).fetchCachedCode(
                
                    data.c,
                    
                    data.d,
                    
                    new CodeCacheHostFetchCachedCodeResponseParamsProxyToResponder(getCore(), receiver, _header.getRequestId()));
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
  }

  public CodeCacheHost_Internal() {}  

  /**
   * Request payload for fetchCachedCode, 24 bytes in all: the first 8 bytes come before the int
   * cacheType at offset 8, 4 bytes of padding follow it, and the url pointer fills 16 to 24.
   */
  public static final class CodeCacheHostFetchCachedCodeParams extends Struct {

    public static final int e = 24;
    /**
     * f lists the headers accepted when decoding; it has a single entry (size 24, version 0), and
     * g is that entry, used by encode.
     */
    public static final DataHeader[] f = new DataHeader[] {
      new DataHeader(24, 0)
    };
    public static final DataHeader g = f[0];

    public int c;

    public Url d;

    public CodeCacheHostFetchCachedCodeParams(int version) {
      super(e, version);
    }

    public CodeCacheHostFetchCachedCodeParams() {
      this(0);
    }

    /**
     * Reads the header, then reads the fields at the same offsets encode writes; a null decoder
     * returns null rather than throwing.
     */
    public static CodeCacheHostFetchCachedCodeParams f(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        CodeCacheHostFetchCachedCodeParams result;
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
        result = new CodeCacheHostFetchCachedCodeParams(mainDataHeader.elementsOrVersion);
        result.c = decoder0.readInt(8);
        CodeCacheType.c(result.c);
        CodeCacheType.b(result.c);
        result.d = Url.f(decoder0.readPointer(16, false));
        return result;
      } finally {
        // This sits in finally so it pairs with increaseStackDepth() even when decoding throws.
        decoder0.decreaseStackDepth();
      }
    }

    /**
     * g wraps raw bytes in a Message with an empty ArrayList, then goes through h and f.
     */
    public static CodeCacheHostFetchCachedCodeParams g(ByteBuffer data) {
      return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static CodeCacheHostFetchCachedCodeParams h(org.chromium.mojo.bindings.Message message) {
      return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Offsets 8 and 16 must match readInt(8) and readPointer(16) in f, or a sent message is
     * decoded from the wrong bytes.
     */
    public final void encode(Encoder encoder0) { 
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
      encoder1.encode(c, 8);
      encoder1.encode(d, 16, false);
    }
  }

  /**
   * Reply payload of 32 bytes: the Time pointer sits at 8 and the BigBuffer at 16, filling the
   * last 16 bytes.
   */
  public static final class CodeCacheHostFetchCachedCodeResponseParams extends Struct {

    public static final int e = 32;
    public static final DataHeader[] f = new DataHeader[] {
      new DataHeader(32, 0)
    };
    public static final DataHeader g = f[0];

    public Time c;

    public BigBuffer d;

    public CodeCacheHostFetchCachedCodeResponseParams(int version) {
      super(e, version);
    }

    public CodeCacheHostFetchCachedCodeResponseParams() {
      this(0);
    }

    public static CodeCacheHostFetchCachedCodeResponseParams f(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        CodeCacheHostFetchCachedCodeResponseParams result;
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
        result = new CodeCacheHostFetchCachedCodeResponseParams(mainDataHeader.elementsOrVersion);

        result.c = Time.f(decoder0.readPointer(8, false));

        // The BigBuffer is read from the decoder at an offset rather than through readPointer,
        // matching the 16-byte slot that the struct size leaves for it.
        result.d = BigBuffer.e(decoder0, 16);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public static CodeCacheHostFetchCachedCodeResponseParams g(ByteBuffer data) {
      return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static CodeCacheHostFetchCachedCodeResponseParams h(org.chromium.mojo.bindings.Message message) {
      return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(Encoder encoder0) { 
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
      encoder1.encode(c, 8, false);
      encoder1.encode(d, 16, false);
    }
  }

  /**
   * Same 24-byte layout as CodeCacheHostFetchCachedCodeParams (int cacheType at 8, url pointer at
   * 16); only the ordinal it travels under differs.
   */
  public static final class CodeCacheHostClearCodeCacheEntryParams extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {
      new DataHeader(24, 0)
    };
    public static final DataHeader g = f[0];

    public int c;

    public Url d;

    public CodeCacheHostClearCodeCacheEntryParams(int version) {
      super(e, version);
    }

    public CodeCacheHostClearCodeCacheEntryParams() {
      this(0);
    }

    public static CodeCacheHostClearCodeCacheEntryParams f(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        CodeCacheHostClearCodeCacheEntryParams result;
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
        result = new CodeCacheHostClearCodeCacheEntryParams(mainDataHeader.elementsOrVersion);
        result.c = decoder0.readInt(8);
        CodeCacheType.c(result.c);
        CodeCacheType.b(result.c);
        result.d = Url.f(decoder0.readPointer(16, false));
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public static CodeCacheHostClearCodeCacheEntryParams g(ByteBuffer data) {
      return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static CodeCacheHostClearCodeCacheEntryParams h(org.chromium.mojo.bindings.Message message) {
      return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(Encoder encoder0) { 
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
      encoder1.encode(c, 8);
      encoder1.encode(d, 16, false);
    }
  }

  /**
   * 48 bytes: url at 8, time at 16, the BigBuffer from 24 to 40 and the string at 40. Here the
   * size, header array and header are g, h and i rather than e, f and g as in the smaller structs,
   * so encode uses i.
   */
  public static final class CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams extends Struct {

    public static final int g = 48;
    public static final DataHeader[] h = new DataHeader[] {
      new DataHeader(48, 0)
    };
    public static final DataHeader i = h[0];

    public Url c;

    public Time d;

    public BigBuffer e;

    public String f;

    public CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams(int version) {
      super(g, version);
    }

    public CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams() {
      this(0);
    }

    public static CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams f(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams result;
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(h);
        result = new CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams(mainDataHeader.elementsOrVersion);
        result.c = Url.f(decoder0.readPointer(8, false));

        result.d = Time.f(decoder0.readPointer(16, false));

        result.e = BigBuffer.e(decoder0, 24);

        // The string comes after the 16-byte BigBuffer slot, hence offset 40 rather than 32.
        result.f = decoder0.readString(40, false);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public static CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams g(ByteBuffer data) {
      return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static CodeCacheHostDidGenerateCacheableMetadataInCacheStorageParams h(org.chromium.mojo.bindings.Message message) {
      return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(Encoder encoder0) { 
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(i);
      encoder1.encode(c, 8, false);
      encoder1.encode(d, 16, false);
      encoder1.encode(e, 24, false);
      encoder1.encode(f, 40, false);
    }
  }

  /**
   * Also 48 bytes, laid out differently: int cacheType at 8 padded to 16, url at 16, time at 24
   * and the BigBuffer from 32 to 48.
   */
  public static final class CodeCacheHostDidGenerateCacheableMetadataParams extends Struct {

    public static final int g = 48;
    public static final DataHeader[] h = new DataHeader[] {
      new DataHeader(48, 0)
    };
    public static final DataHeader i = h[0];

    public int c;

    public Url d;

    public Time e;

    public BigBuffer f;

    public CodeCacheHostDidGenerateCacheableMetadataParams(int version) {
      super(g, version);
    }

    public CodeCacheHostDidGenerateCacheableMetadataParams() {
      this(0);
    }

    public static CodeCacheHostDidGenerateCacheableMetadataParams f(Decoder decoder0) {
      if (decoder0 == null) {
        return null;
      }
      decoder0.increaseStackDepth();
      try {
        CodeCacheHostDidGenerateCacheableMetadataParams result;
        DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(h);
        result = new CodeCacheHostDidGenerateCacheableMetadataParams(mainDataHeader.elementsOrVersion);
        result.c = decoder0.readInt(8);
        CodeCacheType.c(result.c);
        CodeCacheType.b(result.c);
        result.d = Url.f(decoder0.readPointer(16, false));

        result.e = Time.f(decoder0.readPointer(24, false));

        result.f = BigBuffer.e(decoder0, 32);
        return result;
      } finally {
        decoder0.decreaseStackDepth();
      }
    }

    public static CodeCacheHostDidGenerateCacheableMetadataParams g(ByteBuffer data) {
      return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static CodeCacheHostDidGenerateCacheableMetadataParams h(org.chromium.mojo.bindings.Message message) {
      return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Each offset mirrors the matching read in f: 8, 16, 24 and 32.
     */
    public final void encode(Encoder encoder0) { 
      Encoder encoder1 = encoder0.getEncoderAtDataOffset(i);
      encoder1.encode(c, 8);
      encoder1.encode(d, 16, false);
      encoder1.encode(e, 24, false);
      encoder1.encode(f, 32, false);
    }
  }
}
