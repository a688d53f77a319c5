/*
 * Describes a resource handed between processes over mojo: ids, format, size, mailbox and sync
 * token, colour data, several flags and three enum codes. decode walks the 104-byte struct in
 * offset order, following pointers for nested structs, reading the format union inline at 16, and
 * passing each enum through validate before normalize. encode writes every field at the same
 * offset. Only vulkanYCbCrInfo is written and read as nullable; every other pointer field is
 * marked non-nullable.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.ColorSpace;
import org.chromium.gfx.mojom.HdrMetadata;
import org.chromium.gfx.mojom.Size;
import org.chromium.gpu.mojom.Mailbox;
import org.chromium.gpu.mojom.SyncToken;
import org.chromium.gpu.mojom.VulkanYCbCrInfo;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.AlphaType;
import org.chromium.skia.mojom.SurfaceOrigin;

@NullMarked
public final class TransferableResource extends Struct {
    /**
     * 104 bytes: resourceId pointer at 8, 16-byte format union at 16, pointers at 32, 40 and 48,
     * ints at 56 and 60, flag byte at 64, int at 68, pointers at 72, 80 and 88, ints at 96 and
     * 100.
     */
    public static final int structSize = 104;
    public static final DataHeader[] headers =
            new DataHeader[] {
                new DataHeader(structSize, 0)
            };
    public static final DataHeader defaultHeader = headers[0];

    public ResourceId resourceId;
    public SharedImageFormat format;
    public Size size;
    public Mailbox mailbox;
    public SyncToken syncToken;
    public int textureTarget;
    public int synchronizationType;
    public boolean flag0;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;
    public ColorSpace colorSpace;
    public HdrMetadata hdrMetadata;
    public boolean flag5;
    public VulkanYCbCrInfo vulkanYCbCrInfo;
    public int surfaceOrigin;
    public int alphaType;
    public int resourceSource;

    public TransferableResource() {
        this(0);
    }

    public TransferableResource(final int version) {
        super(structSize, version);
    }

    /**
     * @param decoder The Decoder to decode from.
     *
     * @return The decoded struct.
     */
    public static TransferableResource decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // Read and check the header, then create the struct at its version.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(headers);
            TransferableResource result = new TransferableResource(mainDataHeader.elementsOrVersion);


            result.resourceId = ResourceId.decode(decoder.readPointer(8, false));


            // The format union is inline, filling offsets 16 through 31, which is why the next
            // field starts at 32.
            result.format = SharedImageFormat.decode(decoder, 16);





            result.size = Size.decode(decoder.readPointer(32, false));





            result.mailbox = Mailbox.decode(decoder.readPointer(40, false));







            result.syncToken = SyncToken.decode(decoder.readPointer(48, false));



            // textureTarget is taken as read with no range check, unlike synchronizationType just
            // after it.
            result.textureTarget = decoder.readInt(56);

            result.synchronizationType = decoder.readInt(60);
            SynchronizationType.validate(result.synchronizationType);
            result.synchronizationType = SynchronizationType.normalize(result.synchronizationType);






            // All six flags share the byte at 64, flag0 in bit 0 up to flag5 in bit 5; flag5 is
            // read here with the others although its field is declared further down.
            result.flag0 = decoder.readBoolean(64, 0);
            result.flag1 = decoder.readBoolean(64, 1);
            result.flag2 = decoder.readBoolean(64, 2);
            result.flag3 = decoder.readBoolean(64, 3);
            result.flag4 = decoder.readBoolean(64, 4);
            result.flag5 = decoder.readBoolean(64, 5);

            // surfaceOrigin fills the 4 bytes at 68, after the flag byte and its padding, so it is
            // read before colorSpace despite the field order.
            result.surfaceOrigin = decoder.readInt(68);
            SurfaceOrigin.validate(result.surfaceOrigin);
            result.surfaceOrigin = SurfaceOrigin.normalize(result.surfaceOrigin);





            result.colorSpace = ColorSpace.decode(decoder.readPointer(72, false));





            result.hdrMetadata = HdrMetadata.decode(decoder.readPointer(80, false));








            // true allows this pointer to be null, the only nullable one in this struct; encode
            // passes true at 88 too.
            result.vulkanYCbCrInfo = VulkanYCbCrInfo.decode(decoder.readPointer(88, true));


            // Like synchronizationType and surfaceOrigin, each remaining enum code goes through
            // validate first and normalize second.
            result.alphaType = decoder.readInt(96);
            AlphaType.validate(result.alphaType);

            result.alphaType = AlphaType.normalize(result.alphaType);

            result.resourceSource = decoder.readInt(100);
            ResourceSource.validate(result.resourceSource);
            result.resourceSource = ResourceSource.normalize(result.resourceSource);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static TransferableResource deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static TransferableResource decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes fields in offset order, with flag5 in bit 5 of byte 64 beside the other flags.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(defaultHeader);
        encoder0.encode(this.resourceId, 8, false);
        encoder0.encode(this.format, 16, false);
        encoder0.encode(this.size, 32, false);
        encoder0.encode(this.mailbox, 40, false);
        encoder0.encode(this.syncToken, 48, false);
        encoder0.encode(this.textureTarget, 56);
        encoder0.encode(this.synchronizationType, 60);
        encoder0.encode(this.flag0, 64, 0);
        encoder0.encode(this.flag1, 64, 1);
        encoder0.encode(this.flag2, 64, 2);
        encoder0.encode(this.flag3, 64, 3);
        encoder0.encode(this.flag4, 64, 4);
        encoder0.encode(this.flag5, 64, 5);
        encoder0.encode(this.surfaceOrigin, 68);
        encoder0.encode(this.colorSpace, 72, false);
        encoder0.encode(this.hdrMetadata, 80, false);
        encoder0.encode(this.vulkanYCbCrInfo, 88, true);
        encoder0.encode(this.alphaType, 96);
        encoder0.encode(this.resourceSource, 100);
    }
}
