/*
 * Single-method task whose execute() returns its result as a plain Object.
 */
package unnamed;

public interface ExecutableTask {
    Object execute();
}
