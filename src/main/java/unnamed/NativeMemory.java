/*
 * Holds a constant OFFSET of 0; its static block only references Memory.class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class NativeMemory
{
  public static final int OFFSET;

  static {
    OFFSET = 0;
    final Class<Memory> memoryClass = Memory.class;
  }
}
