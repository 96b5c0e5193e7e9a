// Stands in for the shrinker's three-value tuple: an order, a value and a flag.
package unnamed;

public final class ProductEntry<B> {
    public final int first;
    public final B second;
    public final boolean third;

    public ProductEntry(int first, B second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
