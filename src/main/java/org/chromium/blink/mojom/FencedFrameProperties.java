/*
 * Converts a fixed 144-byte Mojo struct to and from its wire form. decode validates the header,
 * then reads each field from a fixed byte offset; encode writes the same fields back at the same
 * offsets. The seven PotentiallyOpaque values sit inline in 16-byte slots from offset 8. An int
 * and three packed booleans follow them, and two pointers close the layout. decode and encode must
 * agree on every offset, so moving a field means changing both methods and STRUCT_SIZE together.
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
import org.chromium.network.mojom.PermissionsPolicyFeature;

@NullMarked
public final class FencedFrameProperties extends Struct {

    /**
     * The last slot is the pointer at offset 136, so 136 + 8 = 144 bytes, header included.
     */
    public static final int STRUCT_SIZE = 144;
    /**
     * This is the only known layout. decode checks incoming headers against this array, and encode
     * writes HEADER, its only entry.
     */
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public PotentiallyOpaqueUrl mappedUrl;

    public PotentiallyOpaqueSize containerSize;

    public PotentiallyOpaqueSize contentSize;

    public PotentiallyOpaqueBool opaqueFlag;

    public PotentiallyOpaqueAdAuctionData adAuctionData;

    public PotentiallyOpaqueUrnConfigVector urnConfigVector;

    public PotentiallyOpaqueSharedStorageBudgetMetadata sharedStorageBudgetMetadata;

    public int deprecatedMode;

    /**
     * flag0, flag1 and flag2 share the byte at offset 124 as bits 0, 1 and 2.
     */
    public boolean flag0;

    public boolean flag1;

    public boolean flag2;

    public int[] permissionsFeatures;

    public ParentPermissionsInfo parentPermissionsInfo;

    public FencedFrameProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public FencedFrameProperties() {
        this(0);
    }

    /**
     * A null decoder yields null instead of throwing. The stack depth is raised before reading and
     * lowered in finally, so a read or check that throws still leaves the shared decoder's depth
     * balanced.
     */
    public static FencedFrameProperties decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        FencedFrameProperties result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);

            result = new FencedFrameProperties(mainDataHeader.elementsOrVersion);
            {
                // Read in place from the decoder and offset rather than through readPointer. Each
                // such slot spans 16 bytes, hence offsets 8, 24, 40 and so on up to 104.
                result.mappedUrl = PotentiallyOpaqueUrl.e(decoder, 8);
            }

            {
                result.containerSize = PotentiallyOpaqueSize.e(decoder, 24);
            }

            {
                result.contentSize = PotentiallyOpaqueSize.e(decoder, 40);
            }

            {
                result.opaqueFlag = PotentiallyOpaqueBool.e(decoder, 56);
            }

            {
                result.adAuctionData = PotentiallyOpaqueAdAuctionData.decode(decoder, 72);
            }

            {
                result.urnConfigVector = PotentiallyOpaqueUrnConfigVector.e(decoder, 88);
            }

            {
                result.sharedStorageBudgetMetadata =
                        PotentiallyOpaqueSharedStorageBudgetMetadata.e(decoder, 104);
            }

            // The field keeps the raw int read at offset 120, which is then passed to
            // DeprecatedFencedFrameMode.
            result.deprecatedMode = decoder.readInt(120);
            DeprecatedFencedFrameMode.validate(result.deprecatedMode);
            int deprecatedMode = result.deprecatedMode;
            DeprecatedFencedFrameMode.toKnownValue(deprecatedMode);

            {
                result.flag0 = decoder.readBoolean(124, 0);
            }

            {
                result.flag1 = decoder.readBoolean(124, 1);
            }

            {
                result.flag2 = decoder.readBoolean(124, 2);
            }

            {
                // An expected length of -1 sets no fixed length. Each element is then passed to
                // PermissionsPolicyFeature in index order.
                result.permissionsFeatures = decoder.readInts(128, 0, -1);
            }
            for (int i = 0; i < result.permissionsFeatures.length; ++i) {
                PermissionsPolicyFeature.validate(result.permissionsFeatures[i]);
                PermissionsPolicyFeature.toKnownValue(result.permissionsFeatures[i]);
            }

            {
                // Read as a nullable pointer, the last slot of the struct.
                result.parentPermissionsInfo =
                        ParentPermissionsInfo.decode(decoder.readPointer(136, true));
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Wraps the buffer in a Message with an empty handle list, so the bytes alone must carry the
     * whole struct.
     */
    public static FencedFrameProperties deserialize(ByteBuffer data) {
        return FencedFrameProperties.deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static FencedFrameProperties deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // Writes HEADER and returns an encoder positioned at the struct body; every offset below
        // matches the one decode reads.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(mappedUrl, 8, true);
        encoder1.encode(containerSize, 24, true);
        encoder1.encode(contentSize, 40, true);
        encoder1.encode(opaqueFlag, 56, true);
        encoder1.encode(adAuctionData, 72, true);
        encoder1.encode(urnConfigVector, 88, true);
        encoder1.encode(sharedStorageBudgetMetadata, 104, true);
        encoder1.encode(deprecatedMode, 120);
        encoder1.encode(flag0, 124, 0);
        encoder1.encode(flag1, 124, 1);
        encoder1.encode(flag2, 124, 2);
        encoder1.encode(permissionsFeatures, 128, 0, -1);
        encoder1.encode(parentPermissionsInfo, 136, true);
    }
}
