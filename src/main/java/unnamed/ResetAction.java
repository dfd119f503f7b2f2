/*
 * Adapts a no-argument Kotlin function so that invoking it calls reset on its ActionHandler target
 * and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0<Object> {

    public final ActionHandler target;

    public ResetAction(ActionHandler target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.reset();
        return null;
    }
}
