/*
 * Sets a holder's state field to 1 and changes nothing else.
 */
package unnamed;

public abstract class StateResetter
{
    public static void reset(final StateHolder holder) {
        holder.state = 1;
    }
}
