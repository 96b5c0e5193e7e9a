/*
 * IntOperation whose mod uses Java's remainder, which keeps the dividend's sign (-7 % 3 is -1),
 * and whose increment is always 1.
 */
package unnamed;

public final class ModuloOperation extends IntOperation
{
    @Override
    public final int mod(final int dividend, final int divisor) {
        return dividend % divisor;
    }
    
    @Override
    public final int getIncrement(final int value) {
        return 1;
    }
    
    public ModuloOperation(final int value) {
        super(value);
    }
}
