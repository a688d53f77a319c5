/*
 * Converts between playback time and byte positions in WAV sample data counted in whole blocks.
 * The constructor divides the data length by wavFormat.e to get blockCount and turns that count
 * into durationUs through blockIndexToTimeUs. d computes a block index from the time, passes it
 * through Util.x with bounds 0 and blockCount - 1, and returns that block's position. It adds the
 * next block as a second point when the chosen block starts before the requested time.
 */
package com.naver.zentemex.media3.extractor.wav;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

final class WavSeekMap implements SeekMap {

  public final WavFormat wavFormat;
  public final int bytesPerSecond;
  public final long dataStartPosition;
  public final long durationUs;
  public final long blockCount;

  public WavSeekMap(WavFormat wavFormat, int bytesPerSecond, long dataStartPosition,
      long dataEndPosition) {
    this.wavFormat = wavFormat;
    this.bytesPerSecond = bytesPerSecond;
    this.dataStartPosition = dataStartPosition;
    // Integer division drops trailing bytes that don't fill a whole block; for example 1003 bytes
    // with a wavFormat.e of 4 give 250 blocks.
    blockCount = (dataEndPosition - dataStartPosition) / wavFormat.e;
    durationUs = blockIndexToTimeUs(blockCount);
  }

  public final long blockIndexToTimeUs(long blockIndex) {
    return Util.V1(blockIndex * bytesPerSecond, 1000000L, wavFormat.c);
  }

  @Override
  public boolean e() {
    return true;
  }

  @Override
  public long f() {
    return durationUs;
  }

  @Override
  public SeekPoints d(long timeUs) {
    // Multiplying by wavFormat.c before dividing means integer truncation happens only once,
    // rounding the index down.
    long targetBlockIndex = wavFormat.c * timeUs / ((long) bytesPerSecond * 1000000L);
    targetBlockIndex = Util.x(targetBlockIndex, 0L, blockCount - 1);
    long seekPosition = dataStartPosition + (targetBlockIndex * wavFormat.e);
    long seekTimeUs = blockIndexToTimeUs(targetBlockIndex);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);

    // The second point brackets the request with the following block; the last block has no
    // successor within blockCount, so only one point is returned there.
    if (seekTimeUs < timeUs && targetBlockIndex != blockCount - 1) {
      targetBlockIndex++;
      long secondSeekPosition = dataStartPosition + (targetBlockIndex * wavFormat.e);
      long secondSeekTimeUs = blockIndexToTimeUs(targetBlockIndex);
      SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }

    return new SeekPoints(seekPoint);

  }
}
