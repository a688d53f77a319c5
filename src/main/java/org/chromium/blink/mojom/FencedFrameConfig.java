/*
 * Serializes a config of eleven fields into a 152 byte, version 0 struct and back. encode writes
 * each field at a fixed offset and decode reads the same offsets in the same order, so the two
 * lists must change together. Most fields are read through helper types of this package. The
 * deprecatedMode int is passed to DeprecatedFencedFrameMode.c and DeprecatedFencedFrameMode.b, and
 * each permissionsPolicyFeatures entry goes to PermissionsPolicyFeature.validate and toKnownValue,
 * before the struct is returned.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class FencedFrameConfig extends Struct {
    /**
     * Layout: seven 16 byte slots at offsets 8 through 104 end at 120. Then come pointer j at 120,
     * int deprecatedMode at 128, the feature array pointer at 136 and parentPermissions at 144;
     * 144 + 8 = 152.
     */
    public static final int STRUCT_SIZE = 152;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    public PotentiallyOpaqueAdAuctionData adAuctionData;
    public PotentiallyOpaqueSharedStorageBudgetMetadata budgetMetadata;
    public PotentiallyOpaqueConfigVector configs;
    public int deprecatedMode;
    public PotentiallyOpaqueSize e;
    public Url j;
    public PotentiallyOpaqueBool f;
    public ParentPermissionsInfo parentPermissions;
    public int[] permissionsPolicyFeatures;
    public PotentiallyOpaqueUrl url;
    public PotentiallyOpaqueSize d;

    public static FencedFrameConfig deserialize(ByteBuffer byteBuffer) {
        return deserializeMessage(new Message(byteBuffer, new ArrayList()));
    }

    /**
     * A null decoder returns null. If any decode step throws, the method ends without returning a
     * partial struct, and finally still restores the stack depth.
     */
    public static FencedFrameConfig decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            FencedFrameConfig fencedFrameConfig = new FencedFrameConfig(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            fencedFrameConfig.url = PotentiallyOpaqueUrl.e(decoder, 8);
            fencedFrameConfig.d = PotentiallyOpaqueSize.e(decoder, 24);
            fencedFrameConfig.e = PotentiallyOpaqueSize.e(decoder, 40);
            fencedFrameConfig.f = PotentiallyOpaqueBool.e(decoder, 56);
            fencedFrameConfig.adAuctionData = PotentiallyOpaqueAdAuctionData.decode(decoder, 72);
            fencedFrameConfig.configs = PotentiallyOpaqueConfigVector.e(decoder, 88);
            fencedFrameConfig.budgetMetadata = PotentiallyOpaqueSharedStorageBudgetMetadata.e(decoder, 104);
            // readPointer gets false here, and encode writes j with false too; the two flags must
            // stay equal.
            fencedFrameConfig.j = Url.f(decoder.readPointer(120, false));
            fencedFrameConfig.deprecatedMode = decoder.readInt(128);
            DeprecatedFencedFrameMode.c(fencedFrameConfig.deprecatedMode);
            int deprecatedMode = fencedFrameConfig.deprecatedMode;
            DeprecatedFencedFrameMode.b(deprecatedMode);
            fencedFrameConfig.deprecatedMode = deprecatedMode;
            // Arguments 0 and -1 must mirror the encoder.encode call at offset 136 in encode().
            fencedFrameConfig.permissionsPolicyFeatures = decoder.readInts(136, 0, -1);
            // Each feature entry is passed to PermissionsPolicyFeature.validate and .toKnownValue
            // and written back in place. After the last entry, parentPermissions is read and the
            // struct is returned from inside the loop. An empty array goes straight to that step.
            int i = 0;
            while (true) {
                int[] features = fencedFrameConfig.permissionsPolicyFeatures;
                if (i >= features.length) {
                    // parentPermissions is read with true, matching the flag encode passes at
                    // offset 144.
                    fencedFrameConfig.parentPermissions = ParentPermissionsInfo.decode(decoder.readPointer(144, true));
                    return fencedFrameConfig;
                }
                PermissionsPolicyFeature.validate(features[i]);
                int[] currentFeatures = fencedFrameConfig.permissionsPolicyFeatures;
                int feature = currentFeatures[i];
                PermissionsPolicyFeature.toKnownValue(feature);
                currentFeatures[i] = feature;
                i++;
            }
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static FencedFrameConfig deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes in the order decode reads. Every field except j, deprecatedMode and the feature array
     * passes true as its third argument, and j passes false.
     */
    public final void encode(Encoder encoder) {
        Encoder dataEncoder = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        dataEncoder.encode(this.url, 8, true);
        dataEncoder.encode(this.d, 24, true);
        dataEncoder.encode(this.e, 40, true);
        dataEncoder.encode(this.f, 56, true);
        dataEncoder.encode(this.adAuctionData, 72, true);
        dataEncoder.encode(this.configs, 88, true);
        dataEncoder.encode(this.budgetMetadata, 104, true);
        dataEncoder.encode(this.j, 120, false);
        dataEncoder.encode(this.deprecatedMode, 128);
        dataEncoder.encode(this.permissionsPolicyFeatures, 136, 0, -1);
        dataEncoder.encode(this.parentPermissions, 144, true);
    }

    public FencedFrameConfig() {
        super(STRUCT_SIZE, 0);
    }

    /**
     * decode uses this constructor so the struct keeps the version from the incoming header.
     */
    public FencedFrameConfig(int version) {
        super(STRUCT_SIZE, version);
    }
}
