/*
 * Interface for a sink taking timestamped float samples, plus flush.
 */
package unnamed;

public interface TimedSampleSink {
    void flush();

    void writeSamples(long timestamp, float[] values);
}
