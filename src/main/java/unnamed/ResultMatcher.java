/*
 * Tests whether a response body meets a condition, given its message context.
 */
package unnamed;

public interface ResultMatcher {
    boolean matches(Object actualBody, MessageContext context);
}
