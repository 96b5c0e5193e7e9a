/*
 * Accumulates bytes into a growable buffer while the writing flag is set. Both append methods copy
 * a range onto the end, growing the buffer to double the needed size when it is too small.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitWriter {
  /**
   * Appends are dropped unless this is true, and buffer must be allocated before it is set because
   * appending reads buffer.length.
   */
  public boolean writing;

  public static final byte[] NAL_START_CODE = {0, 0, 1};
  public static final byte[] NAL_START_CODE_3 = {0, 0, 1};
  public static final byte[] NAL_START_CODE_2 = {0, 0, 1};

  public byte[] buffer;
  public int size;

  public int start;
  public int count;

  public final int mode;
  public NalUnitWriter(int mode) {
    this.mode = mode;
  }

  public void append(byte[] data, int dataOffset, int dataLimit) {
    // Both branches run identical code, so mode does not change how appending works.
    switch (mode) {
      case 0:
        if (writing) {
          // dataLimit is an exclusive end index, not a length; a limit below the offset gives a
          // negative length and arraycopy throws.
          int readLength = dataLimit - dataOffset;
          if (buffer.length < size + readLength) {
            // Growth goes to twice the required size. For example, size 10 plus 8 new bytes in a
            // 16-byte buffer reallocates to 36, so repeated appends seldom reallocate.
            buffer = Arrays.copyOf(buffer, (size + readLength) * 2);
          }
          System.arraycopy(data, dataOffset, buffer, size, readLength);
          size += readLength;
        }
        break;
      default:
        if (writing) {
          int readLength = dataLimit - dataOffset;
          if (buffer.length < size + readLength) {
            buffer = Arrays.copyOf(buffer, (size + readLength) * 2);
          }
          System.arraycopy(data, dataOffset, buffer, size, readLength);
          size += readLength;
        }
    }
  }

  public void appendUnchecked(byte[] data, int offset, int limit) {
    if (!writing) {
      return;
    }

    int readLength = limit - offset;
    if (buffer.length < size + readLength) {
      buffer = Arrays.copyOf(buffer, (size + readLength) *2);
    }
    System.arraycopy(data, offset, buffer, size, readLength);
    size += readLength;
  }
}
