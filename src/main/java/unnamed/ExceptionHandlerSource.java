/*
 * Finds CoroutineExceptionHandler providers through ServiceLoader with the interface's class
 * loader, and instantiates them lazily as the iterator advances.
 */
package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerSource {
    /** The CoroutineExceptionHandler services that the class path registers. */
    public static Iterator<CoroutineExceptionHandler> load() {
        return ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
    }
}
