/*
 * Maps one Object to another through a single apply method.
 */
package unnamed;

public interface Transformer {
    Object apply(Object value);
}
