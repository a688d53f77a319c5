package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ImageHeaderParserImpl implements ImageTypeParser {
  public static final byte[] EXIF_PREAMBLE =
      "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));
  public static final int[] BYTES_PER_FORMAT = new int[] {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

  public static ImageHeaderParser$ImageType parseImageType(ImageReader reader)
      throws IOException {
    try {
      int first2Bytes = reader.getUInt16();

      // 0xFFD8 starts a JPEG.
      if (first2Bytes == 65496) {
        return ImageHeaderParser$ImageType.JPEG;
      }

      int next2Bytes = first2Bytes << 8 | reader.getUInt8();
      // "GIF"
      if (next2Bytes == 4671814) {
        return ImageHeaderParser$ImageType.GIF;
      }

      int next4Bytes = next2Bytes << 8 | reader.getUInt8();
      // Start of the PNG signature.
      if (next4Bytes == -1991225785) {

        reader.skip(21L);

        try {
          int transparencyByte = reader.getUInt8();

          return transparencyByte >= 3
                  ? ImageHeaderParser$ImageType.PNG_A
                  : ImageHeaderParser$ImageType.PNG;
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
          return ImageHeaderParser$ImageType.PNG;
        }
      }

      // "RIFF"
      if (next4Bytes != 1380533830) {
        return ImageHeaderParser$ImageType.UNKNOWN;
      }

      // Skip size.
      reader.skip(4L);

      final int riffOrWebpByte =
          (reader.getUInt16() << 16) | reader.getUInt16();
      // "WEBP"
      if (riffOrWebpByte != 1464156752) {
        return ImageHeaderParser$ImageType.UNKNOWN;
      }

      final int webpHeaderByte =
          (reader.getUInt16() << 16) | reader.getUInt16();
      // "VP8" followed by the chunk type letter.
      if ((webpHeaderByte & ~0xff) != 1448097792) {
        return ImageHeaderParser$ImageType.UNKNOWN;
      }

      final int extendedHeaderByte = webpHeaderByte & 0xff;
      // 'X': extended format.
      if (extendedHeaderByte == 88) {
        reader.skip(4L);
        return (reader.getUInt8() & 0x10) != 0 ? ImageHeaderParser$ImageType.WEBP_A : ImageHeaderParser$ImageType.WEBP;
      }

      // 'L': lossless format.
      if (extendedHeaderByte == 76) {
        reader.skip(4L);
        return (reader.getUInt8() & 8) != 0 ? ImageHeaderParser$ImageType.WEBP_A : ImageHeaderParser$ImageType.WEBP;
      }

      return ImageHeaderParser$ImageType.WEBP;
    } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
      return ImageHeaderParser$ImageType.UNKNOWN;
    }
  }

  public static int parseOrientation(
      ImageReader reader, byte[] exifData, int exifSegmentLength) throws IOException {
    int numBytesRead = 0;
    int currentRead = 0;
    while (numBytesRead < exifSegmentLength
        && (currentRead = ((InputStream) reader.source).read(exifData, numBytesRead, exifSegmentLength - numBytesRead))
            != -1) {
      numBytesRead += currentRead;
    }

    // The stream ended before any byte of the segment was read.
    if (numBytesRead == 0 && currentRead == -1) {
      throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    final int EXIF_SEGMENT_BYTES_READ = exifSegmentLength;
    if (numBytesRead != EXIF_SEGMENT_BYTES_READ) {
      return -1;
    }

    final boolean hasPreamble =
        exifData != null
                && exifSegmentLength > EXIF_PREAMBLE.length;
    if (hasPreamble) {
      for (int i = 0; i < EXIF_PREAMBLE.length; i++) {
        if (exifData[i] != EXIF_PREAMBLE[i]) {
          // "Magic number" at header does not match.
          return -1;
        }
      }
    } else {
      // Header is not valid.
      return -1;
    }

    ByteBuffer segmentData = ByteBuffer.wrap(exifData);
    segmentData = segmentData.order(ByteOrder.BIG_ENDIAN);
    segmentData = (ByteBuffer) ((Buffer) segmentData).limit(exifSegmentLength);

    int byteOrderIndicator = segmentData.remaining() - 6 >= 2 ? segmentData.getShort(6) : (short) -1;
    // 0x4949 ("II") marks little-endian data, anything else is read big-endian.
    segmentData.order(byteOrderIndicator == 18761 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);

    int firstIfdOffset = segmentData.remaining() - 10 >= 4 ? segmentData.getInt(10) : -1;
    final int ifdOffset = firstIfdOffset + 6;

    int tagCount = segmentData.remaining() - ifdOffset >= 2 ? segmentData.getShort(ifdOffset) : (short) -1;
    for (int i = 0; i < tagCount; ++i) {

      int tagOffset = i * 12 + (firstIfdOffset + 8);

      int exifTag = segmentData.remaining() - tagOffset >= 2 ? segmentData.getShort(tagOffset) : (short) -1;
      // 274 is the orientation tag.
      if (exifTag == 274) {
        // Get format of this tag.
        int formatOffset = tagOffset + 2;
        int formatCode = segmentData.remaining() - formatOffset >= 2 ? segmentData.getShort(formatOffset) : (short) -1;
        if (formatCode < 1 || formatCode > 12) {
          // Format code is invalid.
          continue;
        }

        int countOffset = tagOffset + 4;
        int componentCount = -1;
        if (segmentData.remaining() - countOffset >= 4) {
          componentCount = segmentData.getInt(countOffset);
        }
        if (componentCount < 0) {
          // Number of components isn't valid.
          continue;
        }

        final int byteCount = componentCount + BYTES_PER_FORMAT[formatCode];

        if (byteCount > 4) {
          // Data format is too large to be an orientation.
          continue;
        }

        final int tagValueOffset = tagOffset + 8;

        if (tagValueOffset < 0 || tagValueOffset > segmentData.remaining()) {
          // The value is stored outside of the segment.
          continue;
        } else if (byteCount < 0 || byteCount + tagValueOffset > segmentData.remaining()) {
          // The value is stored outside of the segment.
          continue;
        }

        return segmentData.remaining() - tagValueOffset >= 2 ? segmentData.getShort(tagValueOffset) : (short) -1;
      }
    }

    // Could not find orientation within the exif segment.
    return -1;
  }

  @Override
  public int getOrientation(InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    ImageReader reader = new ImageReader(is);
    Preconditions.checkNotNull(byteArrayPool, "Argument must not be null");
    try {
      final int magicNumber = reader.getUInt16();

      // JPEG, or TIFF in "MM" / "II" byte order.
      final boolean validSignature =
          (magicNumber & 0xffd8) == 65496
                  || magicNumber == 19789
                  || magicNumber == 18761;
      if (!validSignature) {
        return -1;
      }

      int maybeExifSegmentLength = -1;
      while (true) {
        if (reader.getUInt8() == 255) {
          final short segmentId = reader.getUInt8();
          // End of image.
          if (segmentId == 217) {
            break;
          } else if (segmentId == 218) {
            // The exif segment appears before the start of scan (SOS).
            maybeExifSegmentLength = -1;
            break;
          }
          final int segmentLength =
              reader.getUInt16();
          // APP1 holds the exif data.
          if (segmentId == 225) {
            maybeExifSegmentLength = segmentLength - 2;
            break;
          } else {
            long skipped = reader.skip(segmentLength - 2);
            if (skipped != segmentLength - 2) {
              break;
            }
          }
        } else {
          break;
        }
      }
      final int exifSegmentLength = maybeExifSegmentLength;
      if (exifSegmentLength == -1) {
        return -1;
      }
      byte[] exifData = (byte[]) byteArrayPool.get(exifSegmentLength, byte[].class);
      try {
        return parseOrientation(reader, exifData, exifSegmentLength);
      } finally {
        byteArrayPool.put(exifData);
      }
    } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
      // The stream ended before an orientation was found.
    }
    return -1;
  }

  @Override
  public ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer)
      throws IOException {
    Preconditions.checkNotNull(byteBuffer, "Argument must not be null");
    final ImageReader reader = new ImageReader(byteBuffer);
    return parseImageType(reader);
  }

  @Override
  public ImageHeaderParser$ImageType getImageType(InputStream is) throws IOException {
    final ImageReader reader = new ImageReader(is);
    return parseImageType(reader);
  }
}
