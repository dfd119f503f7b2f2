/*
 * Logging contract with four levels; only error and warn also take a Throwable.
 */
package unnamed;

public interface Logger {
    void debug(String message);

    void error(String message, Throwable th);

    void info(String message);

    void warn(String message, Throwable th);
}
