/*
 * Holds the parameters for committing a navigation as a Mojo struct and converts them to and from
 * the Mojo wire format. deserialize reads a version-0 struct body from a Decoder field by field at
 * fixed byte offsets. Nested structs, arrays and maps are read through their own decode or
 * deserialize methods, or through inline loops. encode writes the same fields back at the same
 * offsets and bit positions. deserializeBytes and deserializeMessage wrap raw bytes or a Message
 * in a Decoder and call deserialize. Nothing but the matching offsets in deserialize and encode
 * ties a field to its place in the buffer, so the two methods must always change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.ByteString;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.NavigationDeliveryType;
import org.chromium.network.mojom.StorageAccessApiStatus;
import org.chromium.network.mojom.UrlRequestRedirectInfo;
import org.chromium.network.mojom.UrlResponseHead;
import org.chromium.network.mojom.WebClientHintsType;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;
import org.chromium.viz.mojom.LocalSurfaceId;

@NullMarked
public final class CommitNavigationParams extends Struct {

    /**
     * Size in bytes of the struct body, including its 8-byte header. The last field, frameToken's
     * pointer at offset 336, ends at 336 + 8 = 344.
     */
    public static final int STRUCT_SIZE = 344;
    /**
     * Only version 0 is listed, so readAndValidateDataHeader checks every incoming header against
     * this single entry.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public Origin origin;

    public StorageKey storageKey;

    /**
     * Initial values on these fields only matter for objects built in Java. deserialize assigns
     * every field from the buffer, so a decoded struct never keeps them.
     */
    public boolean shouldReplaceHistory = false;

    public boolean isFromRendererFetch = false;

    public int navigationFlags = 0;

    public boolean isSameDocument = false;

    public boolean isClientRedirect = false;

    public boolean hasDownloadPolicy = false;

    /**
     * Null when no offset is present.
     */
    public Long historyListOffset;

    public boolean hasUserGesture;

    public boolean isReloadRequest = false;

    public Url[] urlChain;

    public UrlResponseHead[] responseHeads;

    public UrlRequestRedirectInfo[] redirectInfos;

    public String referrerString;

    public Url baseUrl;

    public String dataUrlMimeType;

    public ByteString postDataBytes;

    public NavigationApiHistoryEntryArrays navigationApiHistory;

    /**
     * Sent as a Mojo map: an array of string keys and a parallel array of booleans. Every value
     * must be non-null, because encode unboxes each one into a boolean array.
     */
    public Map<String, Boolean> headerVisibilityMap;

    /**
     * previewsState, cacheMode and navigationLoadType start at -1 and travel as plain ints.
     * Neither deserialize nor encode checks their range.
     */
    public int previewsState = -1;

    public int cacheMode = -1;

    public int loadFlags = 0;

    public int wasActivatedOption = 0;

    public boolean hasCredentials = false;

    public boolean isBrowserInitiated = false;

    public boolean allowsDeferredLoad = false;

    public PrefetchedSignedExchangeInfo[] prefetchedExchanges;

    public UnguessableToken documentToken;

    public UnguessableToken frameToken;

    public boolean hasStickyUserActivation;

    public UnguessableToken navigationToken;

    public boolean isPrivateContext = false;

    public boolean hasLongPoll = false;

    public LcpCriticalPathPredictorNavigationTimeHint lcpPredictorHint;

    public int navigationLoadType = -1;

    public boolean shouldSkipInitialLoad;

    public int navigationDeliveryType = 0;

    public int storageAccessApiStatus = 0;

    /**
     * Each element is checked against WebClientHintsType when decoded. encode writes the array
     * unchanged.
     */
    public int[] webClientHintTypes;

    public LocalSurfaceId localSurfaceId;

    public String[] removedHeaderNames;

    public NavigationTiming navigationTiming;

    public BackForwardCacheNotRestoredReasons bfcacheNotRestoredReasons;

    public RendererContentSettings rendererContentSettings;

    public String requestInitiatorName;

    public ViewTransitionState viewTransitionState;

    public TaskAttributionId taskAttributionId;

    /**
     * Keys are checked against RuntimeFeature when decoded, and values are plain booleans.
     */
    public Map<Integer, Boolean> runtimeFeatureFlags;

    public FencedFrameProperties fencedFrameProperties;

    public String clientSideRedirectUrl;

    public long navigationStartMicros;

    public TimeTicks inputStartTime;

    public Url[] prefetchUrls;

    public FramePolicy framePolicy;

    public String historyUrl;

    public String alternateUrl;

    /**
     * Starts true for Java-built objects, while the other boolean fields start false, either
     * explicitly or by Java default.
     */
    public boolean isFormSubmission = true;

    public boolean isHistoryNavigation = false;

    public boolean isPostNavigation = false;

    public OldPageInfo oldPageInfo;

    /**
     * The only map sent through a nullable pointer, so a null map survives a round trip. Keys are
     * checked against PermissionName and values against PermissionStatus when decoded.
     */
    public Map<Integer, Integer> permissionStatusMap;

    /**
     * deserialize passes the header's elementsOrVersion here. The no-argument constructor passes
     * 0, the only version listed in VERSIONS.
     */
    public CommitNavigationParams(int size) {
        super(STRUCT_SIZE, size);
    }

    public CommitNavigationParams() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header and fills a new instance
     * at the same offsets encode writes. Because result is only returned at the end, an exception
     * thrown by any read leaves the caller with nothing.
     */
    public static CommitNavigationParams deserialize(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The matching decrease sits in the finally block, so the depth count stays balanced even
        // when a read throws.
        decoder.increaseStackDepth();
        try {
            // Fails on a header that matches no entry in VERSIONS. The version it reports becomes
            // the instance's size argument.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            CommitNavigationParams result = new CommitNavigationParams(mainDataHeader.elementsOrVersion);
            
            // Pointer fields start at offset 8, just past the 8-byte struct header. The second
            // argument of readPointer says whether a null pointer is accepted; it is false for
            // this field.
            result.origin = org.chromium.url.internal.mojom.Origin.decode(
                decoder.readPointer(8, false));
            
            result.storageKey = org.chromium.blink.mojom.StorageKey.decode(
                decoder.readPointer(16, false));
            
            
            // Booleans are packed as bits. Byte 24 holds bits 0 to 7 for shouldReplaceHistory
            // through hasCredentials. Byte 25 holds isBrowserInitiated through isPostNavigation,
            // plus the historyListOffset presence bit. Byte 26 holds two more.
            result.shouldReplaceHistory = decoder.readBoolean(24, 0);
            
            
            result.isFromRendererFetch = decoder.readBoolean(24, 1);
            
            
            result.isSameDocument = decoder.readBoolean(24, 2);
            
            
            result.isClientRedirect = decoder.readBoolean(24, 3);
            
            
            result.hasDownloadPolicy = decoder.readBoolean(24, 4);
            
            
            result.isReloadRequest = decoder.readBoolean(24, 5);
            
            
            // hasUserGesture sits at bit 6 even though it is declared before isReloadRequest. The
            // bit position, not the declaration order, is what must match encode.
            result.hasUserGesture = decoder.readBoolean(24, 6);
            
            
            result.hasCredentials = decoder.readBoolean(24, 7);
            
            
            result.isBrowserInitiated = decoder.readBoolean(25, 0);
            
            
            result.allowsDeferredLoad = decoder.readBoolean(25, 1);
            
            
            result.isFormSubmission = decoder.readBoolean(25, 2);
            
            
            result.isPrivateContext = decoder.readBoolean(25, 3);
            
            
            result.hasLongPoll = decoder.readBoolean(25, 4);
            
            
            result.isHistoryNavigation = decoder.readBoolean(25, 5);
            
            
            result.isPostNavigation = decoder.readBoolean(25, 6);
            
            
            // Bit 7 of byte 25 marks whether historyListOffset is present, and only then is the
            // 8-byte value at offset 312 read. A set bit with stored value 0 decodes to Long 0,
            // while a clear bit decodes to null whatever is stored at 312.
            if (decoder.readBoolean(25, 7)) {
                result.historyListOffset = new Long(decoder.readLong(312));
            } else {
                result.historyListOffset = null;
            }
            
            result.shouldSkipInitialLoad = decoder.readBoolean(26, 0);
            
            
            result.hasStickyUserActivation = decoder.readBoolean(26, 1);
            
            
            // Offset 28 is the next 4-byte-aligned slot after the flag bytes 24 to 26, and the
            // first pointer array follows at 32.
            result.navigationFlags = decoder.readInt(28);
            
            
            {
                // A pointer array starts with an 8-byte header, so element i's pointer is at 8 + 8
                // * i. For a three-URL chain the pointers sit at 8, 16 and 24. Passing -1 to
                // readDataHeaderForPointerArray accepts any element count.
                Decoder d0 = decoder.readPointer(32, false);
                DataHeader si0 = d0.readDataHeaderForPointerArray(-1);
                result.urlChain = new org.chromium.url.mojom.Url[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                    
                    Decoder d1 = d0.readPointer(
                        8 + 8 * i0, false);
                    
                    result.urlChain[i0] = org.chromium.url.mojom.Url.decode(d1);
                    
                }
            }
            
            {
                // Each body is decoded below, so nested data is walked and checked, and the
                // result is stored.
                Decoder d0 = decoder.readPointer(40, false);
                DataHeader si0 = d0.readDataHeaderForPointerArray(-1);
                // The Java array is sized from the element count in the array header, so an empty
                // wire array gives an empty, non-null array.
                result.responseHeads = new org.chromium.network.mojom.UrlResponseHead[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                    
                    Decoder d1 = d0.readPointer(
                        8 + 8 * i0, false);
                    
                    // The decoded head is kept in its slot.
                    result.responseHeads[i0] = org.chromium.network.mojom.UrlResponseHead.f(d1);
                    
                }
            }
            
            {
                Decoder d0 = decoder.readPointer(48, false);
                DataHeader si0 = d0.readDataHeaderForPointerArray(-1);
                result.redirectInfos = new org.chromium.network.mojom.UrlRequestRedirectInfo[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                    
                    Decoder d1 = d0.readPointer(
                        8 + 8 * i0, false);
                    
                    result.redirectInfos[i0] = org.chromium.network.mojom.UrlRequestRedirectInfo.f(d1);
                    
                }
            }
            
            // Strings are pointers as well; false means a null referrer string is not accepted.
            result.referrerString = decoder.readString(56, false);
            
            
            result.baseUrl = org.chromium.url.mojom.Url.decode(
                decoder.readPointer(64, false));
            
            result.dataUrlMimeType = decoder.readString(72, false);
            
            
            result.postDataBytes = org.chromium.mojo_base.mojom.ByteString.decode(
                decoder.readPointer(80, false));
            
            
            {
                // A Mojo map body holds two array pointers: the keys at offset 8 and the values at
                // offset 16.
                Decoder d0 = decoder.readPointer(88, false);
                d0.readDataHeaderForMap();
                
                String[] keys0 = null;
                {
                    Decoder d2 = d0.readPointer(8, false);
                    DataHeader si2 = d2.readDataHeaderForPointerArray(-1);
                    keys0 = new String[si2.elementsOrVersion];
                    for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                        
                        // String keys are pointers, so each is read straight from the key array at
                        // 8 + 8 * i2.
                        keys0[i2] = d2.readString(8 + 8 * i2, false);
                        
                    }
                }
                
                // keys0.length is passed as the expected count, so the value array must hold as
                // many entries as the key array.
                boolean[] values0 = d0.readBooleans(16, 0, keys0.length);
                
                // Filled with put, so if a key repeats in the wire array, the value from its last
                // position wins.
                result.headerVisibilityMap = new HashMap<String, Boolean>();
                
                
                for (int i1 = 0; i1 < keys0.length; ++i1) {
                    result.headerVisibilityMap.put(keys0[i1], values0[i1]);
                }
            }
            
            
            result.previewsState = decoder.readInt(96);
            
            
            result.cacheMode = decoder.readInt(100);
            
            
            result.loadFlags = decoder.readInt(104);
            
            
            result.wasActivatedOption = decoder.readInt(108);
            
            // wasActivatedOption is checked against its enum right after it is read, while
            // previewsState, cacheMode and loadFlags above are taken unchecked.
            WasActivatedOption.validate(result.wasActivatedOption);
            WasActivatedOption.toKnownValue(result.wasActivatedOption);
            
            result.navigationTiming = org.chromium.blink.mojom.NavigationTiming.decode(
                decoder.readPointer(112, false));
            
            result.documentToken = org.chromium.mojo_base.mojom.UnguessableToken.f(
                decoder.readPointer(120, false));
            
            {
                Decoder d0 = decoder.readPointer(128, false);
                DataHeader si0 = d0.readDataHeaderForPointerArray(-1);
                result.prefetchedExchanges = new org.chromium.blink.mojom.PrefetchedSignedExchangeInfo[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                    
                    Decoder d1 = d0.readPointer(
                        8 + 8 * i0, false);
                    
                    result.prefetchedExchanges[i0] = org.chromium.blink.mojom.PrefetchedSignedExchangeInfo.f(d1);
                    
                }
            }
            
            result.clientSideRedirectUrl = decoder.readString(136, false);
            
            
            // An 8-byte value at offset 144, aligned to 8 after the string pointer at 136.
            result.navigationStartMicros = decoder.readLong(144);
            
            
            result.framePolicy = org.chromium.blink.mojom.FramePolicy.deserialize(
                decoder.readPointer(152, false));
            
            {
                Decoder d0 = decoder.readPointer(160, false);
                DataHeader si0 = d0.readDataHeaderForPointerArray(-1);
                // Each name is a string pointer read directly from the array decoder, without the
                // per-element decoder that the struct arrays use.
                result.removedHeaderNames = new String[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                    
                    result.removedHeaderNames[i0] = d0.readString(8 + 8 * i0, false);
                    
                }
            }
            
            // -1 accepts an int array of any length; the loop below then checks each element.
            result.webClientHintTypes =
                decoder.readInts(168, 0, -1);
            
            
            
            {
                for(int i0 = 0; i0 < result.webClientHintTypes.length; ++i0) {
                    WebClientHintsType.validate(result.webClientHintTypes[i0]);
                    WebClientHintsType.toKnownValue(result.webClientHintTypes[i0]);
                    
                }
            }
            
            // Read with nullable set to true, so a null pointer is accepted here, unlike most
            // fields before it.
            result.oldPageInfo = org.chromium.blink.mojom.OldPageInfo.decode(
                decoder.readPointer(176, true));
            
            
            result.navigationLoadType = decoder.readInt(184);
            
            
            result.navigationDeliveryType = decoder.readInt(188);
            
            // navigationDeliveryType is checked against its enum, while navigationLoadType just
            // above is not.
            NavigationDeliveryType.validate(result.navigationDeliveryType);
            NavigationDeliveryType.toKnownValue(result.navigationDeliveryType);
            
            result.navigationApiHistory = org.chromium.blink.mojom.NavigationApiHistoryEntryArrays.decode(
                decoder.readPointer(192, false));
            
            {
                Decoder d0 = decoder.readPointer(200, false);
                DataHeader si0 = d0.readDataHeaderForPointerArray(-1);
                result.prefetchUrls = new org.chromium.url.mojom.Url[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                    
                    Decoder d1 = d0.readPointer(
                        8 + 8 * i0, false);
                    
                    result.prefetchUrls[i0] = org.chromium.url.mojom.Url.decode(d1);
                    
                }
            }
            
            result.inputStartTime = org.chromium.mojo_base.mojom.TimeTicks.f(
                decoder.readPointer(208, false));
            
            result.historyUrl = decoder.readString(216, false);
            
            
            result.alternateUrl = decoder.readString(224, false);
            
            
            result.viewTransitionState = org.chromium.blink.mojom.ViewTransitionState.decode(
                decoder.readPointer(232, true));
            
            result.taskAttributionId = org.chromium.blink.mojom.TaskAttributionId.decode(
                decoder.readPointer(240, true));
            
            
            {
                // The map pointer is required here. Its keys are ints, so they are read directly
                // as an int array rather than as pointers to strings, and each is checked against
                // RuntimeFeature before the values are read.
                Decoder d0 = decoder.readPointer(248, false);
                d0.readDataHeaderForMap();
                
                int[] keys0 = null;
                
                keys0 =
                d0.readInts(8, 0, -1);
                
                {
                    for(int i1 = 0; i1 < keys0.length; ++i1) {
                        RuntimeFeature.validate(keys0[i1]);
                        RuntimeFeature.toKnownValue(keys0[i1]);
                        
                    }
                }
                
                boolean[] values0 = d0.readBooleans(16, 0, keys0.length);
                
                result.runtimeFeatureFlags = new HashMap<Integer, Boolean>();
                
                
                for (int i1 = 0; i1 < keys0.length; ++i1) {
                    result.runtimeFeatureFlags.put(keys0[i1], values0[i1]);
                }
            }
            
            
            result.fencedFrameProperties = org.chromium.blink.mojom.FencedFrameProperties.decode(
                decoder.readPointer(256, true));
            
            result.bfcacheNotRestoredReasons = org.chromium.blink.mojom.BackForwardCacheNotRestoredReasons.deserialize(
                decoder.readPointer(264, true));
            
            
            result.storageAccessApiStatus = decoder.readInt(272);
            
            StorageAccessApiStatus.b(result.storageAccessApiStatus);
            StorageAccessApiStatus.b(result.storageAccessApiStatus);
            
            result.navigationToken = org.chromium.mojo_base.mojom.UnguessableToken.f(
                decoder.readPointer(280, true));
            
            result.lcpPredictorHint = org.chromium.blink.mojom.LcpCriticalPathPredictorNavigationTimeHint.decode(
                decoder.readPointer(288, true));
            
            result.rendererContentSettings = org.chromium.blink.mojom.RendererContentSettings.decode(
                decoder.readPointer(296, false));
            
            // The only string read as nullable, so requestInitiatorName may decode to null.
            result.requestInitiatorName = decoder.readString(304, true);
            
            // Offset 312, between the string at 304 and this pointer at 320, holds the
            // historyListOffset value read earlier.
            result.localSurfaceId = org.chromium.viz.mojom.LocalSurfaceId.decode(
                decoder.readPointer(320, true));
            
            
            {
                // A null pointer sets the map to null and skips the map header and both arrays.
                Decoder d0 = decoder.readPointer(328, true);
                if (d0 ==  null) {
                    result.permissionStatusMap = null;
                } else {
                    d0.readDataHeaderForMap();
                    
                    int[] keys0 = null;
                    
                    keys0 =
                    d0.readInts(8, 0, -1);
                    
                    {
                        for(int i1 = 0; i1 < keys0.length; ++i1) {
                            PermissionName.validate(keys0[i1]);
                            PermissionName.toKnownValue(keys0[i1]);
                            
                        }
                    }
                    
                    int[] values0 = null;
                    
                    // Values are ints read with keys0.length as the expected count, then each is
                    // checked against PermissionStatus.
                    values0 =
                    d0.readInts(16, 0, keys0.length);
                    
                    {
                        for(int i1 = 0; i1 < values0.length; ++i1) {
                            PermissionStatus.validate(values0[i1]);
                            PermissionStatus.toKnownValue(values0[i1]);
                            
                        }
                    }
                    
                    
                    // Filled with put, so a repeated key keeps its last value.
                    result.permissionStatusMap = new HashMap<Integer, Integer>();
                    
                
                    for (int i1 = 0; i1 < keys0.length; ++i1) {
                        result.permissionStatusMap.put(keys0[i1], values0[i1]);
                    }
                }
                
            }
            
            // Read last, at offset 336: the final 8 bytes of the 344-byte body.
            result.frameToken = org.chromium.mojo_base.mojom.UnguessableToken.f(
                decoder.readPointer(336, false));
            
            
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer in a Message with an empty handle list, so the struct is decoded with no
     * handles available.
     */
    public static CommitNavigationParams deserializeBytes(ByteBuffer data) {
        return deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static CommitNavigationParams deserializeMessage(Message message) {
        return deserialize(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // encoder0 addresses the struct body. The offsets below are relative to its start, with
        // bytes 0 to 7 taken by the header.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        
        encoder0.encode(this.origin, 8, false);
        
        encoder0.encode((org.chromium.blink.mojom.StorageKey) this.storageKey, 16, false);
        
        
        encoder0.encode(this.shouldReplaceHistory, 24, 0);
        
        
        encoder0.encode(this.isFromRendererFetch, 24, 1);
        
        
        encoder0.encode(this.isSameDocument, 24, 2);
        
        
        encoder0.encode(this.isClientRedirect, 24, 3);
        
        
        encoder0.encode(this.hasDownloadPolicy, 24, 4);
        
        
        encoder0.encode(this.isReloadRequest, 24, 5);
        
        
        encoder0.encode(this.hasUserGesture, 24, 6);
        
        
        encoder0.encode(this.hasCredentials, 24, 7);
        
        
        encoder0.encode(this.isBrowserInitiated, 25, 0);
        
        
        encoder0.encode(this.allowsDeferredLoad, 25, 1);

        
        encoder0.encode(this.isFormSubmission, 25, 2);
        
        
        encoder0.encode(this.isPrivateContext, 25, 3);

        
        
        encoder0.encode(this.hasLongPoll, 25, 4);
        
        
        encoder0.encode(this.isHistoryNavigation, 25, 5);
        
        
        encoder0.encode(this.isPostNavigation, 25, 6);
        
        
        {
            // A null historyListOffset is written as a clear presence bit plus 0L at offset 312,
            // so the slot is always filled. deserialize reads the value only when the bit is set.
            Long v = this.historyListOffset;
            boolean b = v != null;
            long l = b?v.longValue():0L;

            encoder0.encode(b, 25, 7);
             
            encoder0.encode(l, 312);
        }
        
        
        encoder0.encode(this.shouldSkipInitialLoad, 26, 0);
        
        
        encoder0.encode(this.hasStickyUserActivation, 26, 1);
        
        
        encoder0.encode(this.navigationFlags, 28);
        
        
        // A null array becomes a null pointer. Otherwise encodePointerArray writes a header with
        // the element count, and each element goes at 8 + 8 * i0.
        if (this.urlChain == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.urlChain.length, 32, -1);
            for (int i0 = 0; i0 < this.urlChain.length; ++i0) {
                
                encoder1.encode((org.chromium.url.mojom.Url) this.urlChain[i0], 8 + 8 * i0, false);
                
                
            }
        }
        
        
        if (this.responseHeads == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.responseHeads.length, 40, -1);
            for (int i0 = 0; i0 < this.responseHeads.length; ++i0) {
                
                encoder1.encode((org.chromium.network.mojom.UrlResponseHead) this.responseHeads[i0], 8 + 8 * i0, false);
                
                
            }
        }
        
        
        if (this.redirectInfos == null) {
            encoder0.encodeNullPointer(48, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.redirectInfos.length, 48, -1);
            for (int i0 = 0; i0 < this.redirectInfos.length; ++i0) {
                
                encoder1.encode((org.chromium.network.mojom.UrlRequestRedirectInfo) this.redirectInfos[i0], 8 + 8 * i0, false);
                
                
            }
        }
        
        
        encoder0.encode(this.referrerString, 56, false);
        
        
        
        encoder0.encode(this.baseUrl, 64, false);
        
        
        encoder0.encode(this.dataUrlMimeType, 72, false);
        
        
        encoder0.encode(this.postDataBytes, 80, false);
        
        
        // The map is flattened into parallel key and value arrays in one pass over entrySet, so
        // index i of each array belongs to the same entry.
        if (this.headerVisibilityMap == null) {
            encoder0.encodeNullPointer(88, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(88);
            
            String[] keys0 = new String[this.headerVisibilityMap.size()];
            boolean[] values0 = new boolean[this.headerVisibilityMap.size()];
            int index0 = 0;
            for (Map.Entry<String, Boolean> e0 : this.headerVisibilityMap.entrySet()) {
                keys0[index0] = e0.getKey();
                values0[index0] = e0.getValue();
                ++index0;
            }
            
        
        
            // Keys go into a pointer array at map offset 8, and the values follow as a packed
            // boolean array at offset 16, matching the reads in deserialize.
            Encoder encoder2 = encoder1.encodePointerArray(keys0.length, 8, -1);
            for (int i2 = 0; i2 < keys0.length; ++i2) {
                
                encoder2.encode((String) keys0[i2], 8 + 8 * i2, false);
            }
            
        
            encoder1.encode(values0, 16, 0, -1);
            
        
        }
        
        
        encoder0.encode((int) this.previewsState, 96);
        
        
        encoder0.encode((int) this.cacheMode, 100);
        
        
        encoder0.encode(this.loadFlags, 104);
        
        
        encoder0.encode(this.wasActivatedOption, 108);
        
        
        encoder0.encode((org.chromium.blink.mojom.NavigationTiming) this.navigationTiming, 112, false);
        
        
        encoder0.encode(this.documentToken, 120, false);
        
        
        if (this.prefetchedExchanges == null) {
            encoder0.encodeNullPointer(128, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.prefetchedExchanges.length, 128, -1);
            for (int i0 = 0; i0 < this.prefetchedExchanges.length; ++i0) {
                
                encoder1.encode((org.chromium.blink.mojom.PrefetchedSignedExchangeInfo) this.prefetchedExchanges[i0], 8 + 8 * i0, false);
                
                
            }
        }
        
        
        encoder0.encode(this.clientSideRedirectUrl, 136, false);
        
        
        encoder0.encode(this.navigationStartMicros, 144);
        
        
        encoder0.encode(this.framePolicy, 152, false);
        
        
        if (this.removedHeaderNames == null) {
            encoder0.encodeNullPointer(160, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.removedHeaderNames.length, 160, -1);
            for (int i0 = 0; i0 < this.removedHeaderNames.length; ++i0) {
                
                encoder1.encode((String) this.removedHeaderNames[i0], 8 + 8 * i0, false);
                
                
            }
        }
        
        
        // -1 writes the int array with no fixed length, matching the -1 used when reading it.
        encoder0.encode(this.webClientHintTypes, 168, 0, -1);
        
        
        
        encoder0.encode(this.oldPageInfo, 176, true);
        
        
        encoder0.encode(this.navigationLoadType, 184);
        
        
        encoder0.encode(this.navigationDeliveryType, 188);
        
        
        encoder0.encode(this.navigationApiHistory, 192, false);
        
        
        if (this.prefetchUrls == null) {
            encoder0.encodeNullPointer(200, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.prefetchUrls.length, 200, -1);
            for (int i0 = 0; i0 < this.prefetchUrls.length; ++i0) {
                
                encoder1.encode((org.chromium.url.mojom.Url) this.prefetchUrls[i0], 8 + 8 * i0, false);
                
                
            }
        }
        
        
        encoder0.encode(this.inputStartTime, 208, false);
        
        
        encoder0.encode(this.historyUrl, 216, false);
        
        
        encoder0.encode(this.alternateUrl, 224, false);
        
        
        encoder0.encode(this.viewTransitionState, 232, true);
        
        
        encoder0.encode(this.taskAttributionId, 240, true);
        
        
        if (this.runtimeFeatureFlags == null) {
            encoder0.encodeNullPointer(248, false);
        } else {
            // Keys and values come from a single pass over entrySet, so their indices line up.
            // Both are written as plain int and boolean arrays at offsets 8 and 16.
            Encoder encoder1 = encoder0.encoderForMap(248);
            
            int[] keys0 = new int[this.runtimeFeatureFlags.size()];
            boolean[] values0 = new boolean[this.runtimeFeatureFlags.size()];
            int index0 = 0;
            for (Map.Entry<Integer, Boolean> e0 : this.runtimeFeatureFlags.entrySet()) {
                keys0[index0] = e0.getKey();
                values0[index0] = e0.getValue();
                ++index0;
            }
            
        
        
            encoder1.encode(keys0, 8, 0, -1);
            
        
            encoder1.encode(values0, 16, 0, -1);
            
        
        }
        
        
        encoder0.encode(this.fencedFrameProperties, 256, true);
        
        
        encoder0.encode(this.bfcacheNotRestoredReasons, 264, true);
        
        
        encoder0.encode(this.storageAccessApiStatus, 272);
        
        
        encoder0.encode(this.navigationToken, 280, true);
        
        
        encoder0.encode(this.lcpPredictorHint, 288, true);
        
        
        encoder0.encode(this.rendererContentSettings, 296, false);
        
        
        encoder0.encode(this.requestInitiatorName, 304, true);
        
        
        encoder0.encode(this.localSurfaceId, 320, true);
        
        
        if (this.permissionStatusMap == null) {
            // Here the null pointer is marked nullable, matching the nullable read in deserialize,
            // so a null map round-trips as null.
            encoder0.encodeNullPointer(328, true);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(328);
            
            int[] keys0 = new int[this.permissionStatusMap.size()];
            int[] values0 = new int[this.permissionStatusMap.size()];
            int index0 = 0;
            for (Map.Entry<Integer, Integer> e0 : this.permissionStatusMap.entrySet()) {
                keys0[index0] = e0.getKey();
                values0[index0] = e0.getValue();
                ++index0;
            }
            
        
        
            encoder1.encode(keys0, 8, 0, -1);
            
        
            encoder1.encode(values0, 16, 0, -1);
            
        
        }
        
        
        // Fills the last slot at 336, closing the 344-byte body.
        encoder0.encode((org.chromium.mojo_base.mojom.UnguessableToken) this.frameToken, 336, false);
        
        
    }
}
