/*
 * Declares a single reset callback that takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionHandler {
    void reset();
}
