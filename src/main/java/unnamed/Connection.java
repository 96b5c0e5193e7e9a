/*
 * Contract for attaching Buffer2 data, reporting an int state, sending to a Sink and creating
 * sessions.
 */
package unnamed;

public interface Connection {
    void attach(Buffer2 datum);

    int getState();

    void sendBuffer(Sink sink, long position, TimeSource timeSource, boolean reset, boolean join);

    Object createSession(Buffer2 datum);

    boolean isReady(Sink sink);
}
