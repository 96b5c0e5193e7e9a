/*
 * Holds one shared logger named for Ktor's DefaultRequest client plugin.
 */
package unnamed;

public abstract class DefaultRequestLogHolder {
    public static final Logger3 logger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultRequest");
}
