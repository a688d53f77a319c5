/*
 * Adapts a Media3 DataSource to java.io.InputStream by forwarding every read to the source and
 * counting the bytes delivered, so available() can report how much of the given length remains.
 * The stream never opens, closes or seeks the source, and mark and reset do nothing.
 */
package com.naver.zentemex.player.upstream;

import androidx.media3.datasource.DataSource;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

final class UpstreamInputStream
  extends InputStream
{
  @NotNull
  public final DataSource dataSource;
  /**
   * Expected total byte count. bytesRead grows with each successful read, and available() returns
   * the difference between the two.
   */
  public final long length;
  public long bytesRead;
  @NotNull
  public final byte[] singleByteBuffer;
  
  public UpstreamInputStream(@NotNull DataSource dataSource, long length)
  {
    this.dataSource = dataSource;
    this.length = length;
    singleByteBuffer = new byte[1];
  }
  
  public final long getLength()
  {
    return length;
  }
  
  @Override
  public int available()
  {
    return (int)(length - bytesRead);
  }
  
  /**
   * Closing the stream leaves dataSource open; closing the source stays with the caller.
   */
  @Override
  public void close() {}
  
  @Override
  public void mark(int readLimit) {}
  
  @Override
  public boolean markSupported()
  {
    return false;
  }
  
  @Override
public int read() throws IOException
  {
    // Masking with 0xFF returns each byte as 0..255, so a 0xFF byte comes back as 255 and not as
    // the -1 end marker.
    return read(singleByteBuffer) != -1 ? singleByteBuffer[0] & 0xFF : -1;
  }
  
  @Override
  public void reset() {}
  
  @Override
  public long skip(long count)
    throws IOException
  {
    long skipped = 0L;
    // Skips by reading single bytes until count bytes are consumed or the source ends. It returns
    // the number actually skipped, which is 0 when count is 0 or less.
    for (long index = 0L; index < count; index += 1L)
    {
      if (read() == -1)
      {
        break;
      }
      skipped += 1L;
    }
    return skipped;
  }
  
  @Override
  public int read(@NotNull byte[] buffer)
    throws IOException
  {
    return read(buffer, 0, buffer.length);
  }
  
  @Override
  public int read(@NotNull byte[] buffer, int offset, int readLength)
  throws IOException{
    int result = dataSource.read(buffer, offset, readLength);
    // A -1 from the source is passed through as end of input, and bytesRead is left unchanged.
    if (-1 != result)
    {
      bytesRead += result;
    }
    else
    {
      return -1;
    }

    return result;}
}
