/*
 * Carries the tag and message that ErrorReporter logs.
 */
package unnamed;

public class ErrorInfo {
    public String message;
    public String tag;
}
