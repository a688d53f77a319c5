/*
 * Gathers the parameters a frame sends to start a navigation and converts them to and from the
 * Mojo wire format. They range from the target URL and method through a header dictionary and
 * flags to timing. decode reads every field from a fixed byte offset and passes each enum int to
 * its type's checks. encode writes the same offsets, so any change to the layout must be made in
 * both. Six booleans share one byte, and the other fields are 4-byte ints or 8-byte pointers, some
 * of them nullable.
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
import org.chromium.mojo_base.mojom.DictionaryValue;
import org.chromium.mojo_base.mojom.TimeTicks;
import org.chromium.network.mojom.StorageAccessApiStatus;
import org.chromium.network.mojom.TrustTokenParams;
import org.chromium.url.mojom.Url;

@NullMarked
public final class BeginNavigationParams extends Struct {

    /**
     * 120 bytes: an 8-byte header, pointers at 8 and 16, ints at 24 and at 32 through 44 with the
     * flag byte at 28, pointers at 48 through 104, an int at 112 and 4 bytes of padding.
     */
    public static final int STRUCT_SIZE = 120;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public LocalFrameToken frameToken;

    public String url;

    public int loadFlags;

    public boolean hasUserGesture;

    public int requestContextType;

    public int mixedContentContextType;

    public boolean isFormSubmission;

    public boolean isExternalAppNavigation;

    public int historyPushPolicy;

    public boolean isHistoryNavigation;

    public boolean isStorageAccessAllowed;

    public int storageAccessStatus;

    public boolean isAdFrame;

    public Url baseUrl;

    public String method;

    public Url referrerUrl;

    public DictionaryValue extraHeaders;

    public TrustTokenParams trustTokenParams;

    public Impression impression;

    public int initiatorActivation;

    public TimeTicks navigationStart;

    public TimeTicks inputStart;

    /**
     * These defaults, such as historyPushPolicy 1, hold only for structs built locally; decode
     * overwrites every field it reads.
     */
    public BeginNavigationParams(int version) {
        super(STRUCT_SIZE, version);
        this.loadFlags =  0;
        this.hasUserGesture =  false;
        this.requestContextType =  0;
        this.mixedContentContextType =  0;
        this.isFormSubmission =  false;
        this.isExternalAppNavigation =  false;
        this.historyPushPolicy =  1;
        this.isHistoryNavigation =  false;
        this.isStorageAccessAllowed =  false;
        this.storageAccessStatus =  0;
        this.isAdFrame =  false;
    }

    public BeginNavigationParams() {
        this(0);
    }

    public static BeginNavigationParams deserialize(ByteBuffer buffer) {
        return deserialize(new Message(buffer, new ArrayList<>()));
    }

    public static BeginNavigationParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static BeginNavigationParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader elementHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            BeginNavigationParams result = new BeginNavigationParams(elementHeader.elementsOrVersion);

            // frameToken is nullable and may decode to null, while url at offset 16 must be
            // present.
            Decoder decoder1 = decoder0.readPointer(8 , true);
            result.frameToken = LocalFrameToken.decode(decoder1);

            result.url =  decoder0.readString(16 , false);

            result.loadFlags =  decoder0.readInt(24 );

            // The six flags are bits 0 to 5 of the byte at offset 28. For example, when
            // hasUserGesture and isAdFrame are both true, that byte holds 0b100001, which is 33.
            result.hasUserGesture =  decoder0.readBoolean(28, 0);

            result.isFormSubmission =  decoder0.readBoolean(28, 1);

            result.isExternalAppNavigation =  decoder0.readBoolean(28, 2);

            result.isHistoryNavigation =  decoder0.readBoolean(28, 3);

            result.isStorageAccessAllowed =  decoder0.readBoolean(28, 4);

            result.isAdFrame =  decoder0.readBoolean(28, 5);

            // Each enum int is read raw and passed to its type's validate and toKnownValue; the
            // field keeps the raw value.
            result.requestContextType = decoder0.readInt(32);
            RequestContextType.validate(result.requestContextType);
            RequestContextType.toKnownValue(result.requestContextType);

            result.mixedContentContextType = decoder0.readInt(36);
            MixedContentContextType.validate(result.mixedContentContextType);
            MixedContentContextType.toKnownValue(result.mixedContentContextType);

            result.historyPushPolicy = decoder0.readInt(40);
            ForceHistoryPush.validate(result.historyPushPolicy);
            ForceHistoryPush.toKnownValue(result.historyPushPolicy);

            result.initiatorActivation = decoder0.readInt(44);
            NavigationInitiatorActivationAndAdStatus.validate(result.initiatorActivation);
            NavigationInitiatorActivationAndAdStatus.toKnownValue(result.initiatorActivation);

            // baseUrl, method and referrerUrl are non-nullable, while extraHeaders,
            // trustTokenParams and impression, at offsets 72 to 88, are nullable.
            Decoder decoder2 = decoder0.readPointer(48 , false);
            result.baseUrl = Url.decode(decoder2);

            result.method =  decoder0.readString(56 , false);

            Decoder decoder3 = decoder0.readPointer(64 , false);
            result.referrerUrl = Url.decode(decoder3);

            Decoder decoder4 = decoder0.readPointer(72 , true);
            result.extraHeaders = DictionaryValue.decode(decoder4);

            result.trustTokenParams = TrustTokenParams.decode(decoder0.readPointer(80 , true));

            result.impression = Impression.decode(decoder0.readPointer(88 , true));

            // Both timing pointers, at offsets 96 and 104, are non-nullable.
            Decoder decoder5 = decoder0.readPointer(96 , false);
            result.navigationStart = TimeTicks.f(decoder5);

            Decoder decoder6 = decoder0.readPointer(104 , false);
            result.inputStart = TimeTicks.f(decoder6);

            // storageAccessStatus comes after the pointer block at offset 112 rather than next to
            // the other ints.
            result.storageAccessStatus = decoder0.readInt(112);
            StorageAccessApiStatus.b(result.storageAccessStatus);
            StorageAccessApiStatus.b(result.storageAccessStatus);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        encoder0.encode(frameToken, 8 , true);

        encoder0.encode(url, 16 , false);

        encoder0.encode(loadFlags, 24 );

        // The bit numbers must match decode; writing a flag to a different bit would swap it with
        // another flag on the receiving side.
        encoder0.encode(hasUserGesture, 28, 0);

        encoder0.encode(isFormSubmission, 28, 1);

        encoder0.encode(isExternalAppNavigation, 28, 2);

        encoder0.encode(isHistoryNavigation, 28, 3);

        encoder0.encode(isStorageAccessAllowed, 28, 4);

        encoder0.encode(isAdFrame, 28, 5);

        encoder0.encode(requestContextType, 32 );

        encoder0.encode(mixedContentContextType, 36 );

        encoder0.encode(historyPushPolicy, 40 );

        encoder0.encode(initiatorActivation, 44 );

        // The nullability flags mirror decode, where false marks a pointer that must be set.
        encoder0.encode(baseUrl, 48 , false);

        encoder0.encode(method, 56 , false);

        encoder0.encode(referrerUrl, 64 , false);

        encoder0.encode(extraHeaders, 72 , true);

        encoder0.encode(trustTokenParams, 80 , true);

        encoder0.encode(impression, 88 , true);

        encoder0.encode(navigationStart, 96 , false);

        encoder0.encode(inputStart, 104 , false);

        encoder0.encode(storageAccessStatus, 112 );
    }
}
