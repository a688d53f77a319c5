/*
 * Wire struct for a request to open a URL. It holds 24 fields: URLs, origin, tokens, a request
 * body, strings, boolean flags, enum ints and two optional interface handles. decode rebuilds each
 * field from a fixed offset in a 144-byte layout, and encode writes the same offsets. Enum ints
 * are passed to their enum type's validate as they are read, and interface handles are turned into
 * proxies through each interface's MANAGER.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.network.mojom.SourceLocation;
import org.chromium.network.mojom.StorageAccessApiStatus;
import org.chromium.network.mojom.UrlRequestBody;
import org.chromium.ui.mojom.WindowOpenDisposition;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class OpenUrlParams extends Struct {

    /**
     * The last field is the int at offset 136, which ends at 140. That is padded to 144 so the
     * size stays a multiple of 8.
     */
    public static final int STRUCT_SIZE = 144;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public Url url;
    public Origin origin;
    public Url baseUrl;
    public TimeTicks timestamp;
    public LocalFrameToken initiatorFrameToken;
    public UrlRequestBody postBody;
    public String extraHeaders;
    public Referrer referrer;
    public boolean hasUserGesture;
    public boolean replaceCurrentEntry;
    public boolean isRendererInitiated;
    /**
     * These defaults, and storageAccessApiStatus = 0, apply only to objects built directly,
     * because decode overwrites each of them from the message.
     */
    public boolean isAdFrame = false;
    public boolean isMetaClick = false;
    public boolean isMiddleClick = false;
    public int disposition;
    public int triggeringEventType;
    public BlobUrlToken blobUrlToken;
    public int initiatorActivationAndAdStatus;
    public String searchableFormData;
    public Impression impression;
    public NavigationDownloadPolicy downloadPolicy;
    public SourceLocation sourceLocation;
    public NavigationStateKeepAliveHandle keepAliveHandle;
    public int storageAccessApiStatus = 0;

    public OpenUrlParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public OpenUrlParams() {
        this(0);
    }

    public static OpenUrlParams deserialize(ByteBuffer data) {
        return OpenUrlParams.deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static OpenUrlParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Otherwise it reads in offset order after checking the
     * header against the single version 0 entry. The second argument of each pointer or string
     * read is its nullability: only baseUrl, initiatorFrameToken, postBody, impression and the two
     * interface handles may be absent.
     */
    public static OpenUrlParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            OpenUrlParams result = new OpenUrlParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            result.url = Url.decode(decoder0.readPointer(8, false));
            result.origin = Origin.decode(decoder0.readPointer(16, false));
            result.baseUrl = Url.decode(decoder0.readPointer(24, true));
            result.timestamp = TimeTicks.f(decoder0.readPointer(32, false));
            result.initiatorFrameToken = LocalFrameToken.decode(decoder0.readPointer(40, true));
            result.postBody = UrlRequestBody.f(decoder0.readPointer(48, true));
            result.extraHeaders = decoder0.readString(56, false);
            result.referrer = Referrer.decode(decoder0.readPointer(64, false));
            // Six flags share byte 72 as bits 0 to 5, in the same order that encode writes them.
            result.hasUserGesture = decoder0.readBoolean(72, 0);
            result.replaceCurrentEntry = decoder0.readBoolean(72, 1);
            result.isRendererInitiated = decoder0.readBoolean(72, 2);
            result.isAdFrame = decoder0.readBoolean(72, 3);
            result.isMetaClick = decoder0.readBoolean(72, 4);
            result.isMiddleClick = decoder0.readBoolean(72, 5);
            // disposition starts at 76, after the flag byte at 72 and three bytes of padding that
            // align the int to 4.
            result.disposition = decoder0.readInt(76);
            {
                int state = result.disposition;
                // The value is checked by the enum type's validate before it is kept. The result
                // of toValue is not used, and state is stored unchanged.
                WindowOpenDisposition.validate(state);
                WindowOpenDisposition.toValue(state);
                result.disposition = state;
            }
            result.triggeringEventType = decoder0.readInt(80);
            {
                int state = result.triggeringEventType;
                TriggeringEventInfo.validate(state);
                TriggeringEventInfo.toValue(state);
                result.triggeringEventType = state;
            }
            // The interface slot spans 84 to 91 and may be absent, so the next int starts at 92.
            result.blobUrlToken = (BlobUrlToken) decoder0.readServiceInterface(84, true, BlobUrlToken.MANAGER);
            result.initiatorActivationAndAdStatus = decoder0.readInt(92);
            {
                int state = result.initiatorActivationAndAdStatus;
                NavigationInitiatorActivationAndAdStatus.validate(state);
                NavigationInitiatorActivationAndAdStatus.toValue(state);
                result.initiatorActivationAndAdStatus = state;
            }
            // searchableFormData is read as a non-nullable string at 96, the first pointer slot
            // after the int that ends at 96.
            result.searchableFormData = decoder0.readString(96, false);
            result.impression = Impression.decode(decoder0.readPointer(104, true));
            result.downloadPolicy = NavigationDownloadPolicy.decode(decoder0.readPointer(112, false));
            result.sourceLocation = SourceLocation.decode(decoder0.readPointer(120, false));
            // The second optional interface spans 128 to 135, and storageAccessApiStatus follows
            // it at 136.
            result.keepAliveHandle = (NavigationStateKeepAliveHandle) decoder0.readServiceInterface(128, true, NavigationStateKeepAliveHandle.MANAGER);
            result.storageAccessApiStatus = decoder0.readInt(136);
            {
                int state = result.storageAccessApiStatus;
                StorageAccessApiStatus.b(state);
                StorageAccessApiStatus.b(state);
                result.storageAccessApiStatus = state;
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Writes every field at the same offset, bit and nullability that decode reads. Any change to
     * a field's position has to be made on both sides and kept within STRUCT_SIZE.
     */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.url, 8, false);
        encoder1.encode(this.origin, 16, false);
        encoder1.encode(this.baseUrl, 24, true);
        encoder1.encode(this.timestamp, 32, false);
        encoder1.encode(this.initiatorFrameToken, 40, true);
        encoder1.encode(this.postBody, 48, true);
        encoder1.encode(this.extraHeaders, 56, false);
        encoder1.encode(this.referrer, 64, false);
        encoder1.encode(this.hasUserGesture, 72, 0);
        encoder1.encode(this.replaceCurrentEntry, 72, 1);
        encoder1.encode(this.isRendererInitiated, 72, 2);
        encoder1.encode(this.isAdFrame, 72, 3);
        encoder1.encode(this.isMetaClick, 72, 4);
        encoder1.encode(this.isMiddleClick, 72, 5);
        encoder1.encode(this.disposition, 76);
        encoder1.encode(this.triggeringEventType, 80);
        encoder1.encode(this.blobUrlToken, 84, true, BlobUrlToken.MANAGER);
        encoder1.encode(this.initiatorActivationAndAdStatus, 92);
        encoder1.encode(this.searchableFormData, 96, false);
        encoder1.encode(this.impression, 104, true);
        encoder1.encode(this.downloadPolicy, 112, false);
        encoder1.encode(this.sourceLocation, 120, false);
        encoder1.encode(this.keepAliveHandle, 128, true, NavigationStateKeepAliveHandle.MANAGER);
        encoder1.encode(this.storageAccessApiStatus, 136);
    }
}
