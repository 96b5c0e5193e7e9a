// Stands in for the consent SDK's task runner (the preference centre imports it as TaskRunner; the
// first commit's unnamed.TaskRunner is another, merged class): runs a short upkeep task at once.
package unnamed;

public final class ConsentTaskRunner {
    private ConsentTaskRunner() {}

    public static void run(Runnable task) {
        task.run();
    }
}
