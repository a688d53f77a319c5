/*
 * Describes a tiling, an id, geometry, a list of tiles, a contents scale and an enabled flag, for
 * mojo transport. decode reads scalars inline and follows non-nullable pointers for Vector2dF,
 * Size, Rect and the tile array, decoding each element through Tile.decode and so through
 * TileContents.decode as well. encode writes every field back at the offset decode reads it from.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class Tiling extends Struct {
    /**
     * 64 bytes: header 8, long id at 8, four pointers at 16 to 40, array pointer at 48, float at
     * 56, flag byte at 60, padded to 64.
     */
    public static final int structSize = 64;
    public static final DataHeader[] headers =
            new DataHeader[] {
                new DataHeader(structSize, 0)
            };
    public static final DataHeader defaultHeader = headers[0];

    public long tilingId;
    public Vector2dF translation;
    public Vector2dF scale;
    public Size tileSize;
    public Rect bounds;
    public Tile[] tiles;
    public float contentsScale;
    public boolean enabled;

    public Tiling() {
        this(0);
    }

    public Tiling(final int version) {
        super(structSize, version);
    }

    /**
     * @param decoder The Decoder to decode from.
     *
     * @return The decoded struct.
     */
    public static Tiling decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // Read and check the header, then create the struct at its version.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(headers);
            Tiling result = new Tiling(mainDataHeader.elementsOrVersion);


            result.tilingId = decoder.readLong(8);



            result.translation = Vector2dF.decode(decoder.readPointer(16, false));






            result.scale = Vector2dF.decode(decoder.readPointer(24, false));





            result.tileSize = Size.decode(decoder.readPointer(32, false));





            result.bounds = Rect.decode(decoder.readPointer(40, false));




            {
                Decoder decoder1 = decoder.readPointer(48, false);
                // -1 accepts an array of any length; the header gives the element count used to
                // size result.tiles.
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.tiles = new Tile[arrayHeader.elementsOrVersion];
                for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                    // Element pointers follow the array's 8-byte header at 8 bytes each, so tile i
                    // sits at 8 + 8 * i, e.g. the third tile (i = 2) at 24; each element is
                    // non-nullable.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                    
                    result.tiles[i] = Tile.decode(decoder2);
                }
            }

            result.contentsScale = decoder.readFloat(56);





            result.enabled = decoder.readBoolean(60, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Tiling deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static Tiling decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Always writes defaultHeader, so the version-0 layout is emitted whatever version the
        // instance holds.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(defaultHeader);
        encoder0.encode(this.tilingId, 8);
        encoder0.encode(this.translation, 16, false);
        encoder0.encode(this.scale, 24, false);
        encoder0.encode(this.tileSize, 32, false);
        encoder0.encode(this.bounds, 40, false);
        
        // A null tiles array takes the Y path. An empty array still goes through encodePointerArray with length 0.
        if (this.tiles == null) {
            encoder0.encodeNullPointer(48, false);
        } else {
            // -1 again leaves the length unchecked, and the per-element offsets match those the
            // decoder walks.
            Encoder encoder1 = encoder0.encodePointerArray(this.tiles.length, 48, -1);
            for (int i = 0; i < this.tiles.length; ++i) {
                encoder1.encode(this.tiles[i], 8 + 8 * i, false);
            }
        }
        encoder0.encode(this.contentsScale, 56);
        encoder0.encode(this.enabled, 60, 0);
    }
}
