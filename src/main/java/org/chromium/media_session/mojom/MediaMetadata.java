/*
 * Carries title, artist, album and album artist as UTF-16 strings, plus an optional chapter list.
 * Version 0 is 40 bytes, with the four string pointers at offsets 8 to 32. Version 21 adds a
 * nullable pointer to a chapters array at offset 40, for 48 bytes. decode reads chapters only when
 * the wire version is 21 or later and otherwise leaves it null; encode always writes the
 * version-21 layout.
 */
package org.chromium.media_session.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class MediaMetadata extends Struct {

    public static final int STRUCT_SIZE = 48;

    /**
     * Two layouts: 40 bytes at version 0 and 48 bytes at version 21. HEADER takes the newer one
     * for encoding.
     */
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(40, 0), new DataHeader(48, 21)};

    public static final DataHeader HEADER = VERSIONS[1];

    public String16 title;

    public String16 artist;

    public String16 album;

    public String16 albumArtist;

    public ChapterInformation[] chapters;

    public MediaMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public MediaMetadata() {
        // New instances default to version 21, so chapters is part of what they encode.
        this(21);
    }

    public static MediaMetadata deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MediaMetadata deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static MediaMetadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        MediaMetadata result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;
            result = new MediaMetadata(mainDataVersion);

            // The four string pointers are non-nullable and are read in offset order 8, 16, 24 and
            // 32.
            Decoder decoder1 = decoder0.readPointer(8, false);
            result.title = String16.decode(decoder1);
            Decoder decoder2 = decoder0.readPointer(16, false);
            result.artist = String16.decode(decoder2);
            Decoder decoder3 = decoder0.readPointer(24, false);
            result.album = String16.decode(decoder3);
            Decoder decoder4 = decoder0.readPointer(32, false);
            result.albumArtist = String16.decode(decoder4);
            // E.g. a 40-byte version-0 body has nothing at offset 40, so chapters keeps its
            // default of null.
            if (mainDataVersion >= 21) {
                Decoder decoder5 = decoder0.readPointer(40, true);
                // An absent list is accepted and stored as null, which is distinct from an empty
                // array with a zero count.
                if (decoder5 == null) {
                    result.chapters = null;
                } else {
                    DataHeader si1 = decoder5.readDataHeaderForPointerArray(-1);
                    result.chapters = new ChapterInformation[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element pointers are non-nullable, so the list may be absent but each
                        // chapter in it must be present. Element i sits at i1*8+8, after the array
                        // header.
                        Decoder decoder6 = decoder5.readPointer(i1 * 8 + 8, false);
                        result.chapters[i1] = ChapterInformation.decode(decoder6);
                    }
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(title, 8, false);
        encoder0.encode(artist, 16, false);
        encoder0.encode(album, 24, false);
        encoder0.encode(albumArtist, 32, false);
        if (chapters == null) {
            // Writes a nullable null pointer, matching decode's acceptance of a missing list.
            encoder0.encodeNullPointer(40, true);
        } else {
            // Array header for chapters.length elements behind offset 40; each element pointer
            // follows at i0*8+8.
            Encoder encoder1 = encoder0.encodePointerArray(chapters.length, 40, -1);
            for (int i0 = 0; i0 < chapters.length; ++i0) {
                encoder1.encode(chapters[i0], i0 * 8 + 8, false);
            }
        }
    }
}
