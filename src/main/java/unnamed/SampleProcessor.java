/*
 * Declares one stage that processes sample buffers. configure maps an input format to an output
 * SampleFormat or throws UnhandledFormatException. Input arrives through queueInput and
 * queueEndOfStream, output is read through getOutput and isEnded, and the shared empty direct
 * buffer is available to implementations.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface SampleProcessor {

  /** An empty direct buffer in native byte order. */
  public static final ByteBuffer EMPTY_BUFFER =
      ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  ByteBuffer getOutput();

  void queueInput(ByteBuffer inputBuffer);

  void queueEndOfStream();

  boolean isEnded();

  public SampleFormat configure(SampleFormat inputFormat) throws UnhandledFormatException;

  public void flush();

  public boolean isActive();

  public void reset();
}
