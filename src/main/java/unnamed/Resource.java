/*
 * Pairs a value with its recycle step. A Factory names the one class it wraps and builds a
 * Resource from each model of that class.
 */
package unnamed;

import androidx.annotation.NonNull;

/** A value wrapped for the registry, recycled when it is no longer used. */
public interface Resource<T> {
    @NonNull
    T getValue();

    void recycle();

    /** Wraps the values of one class. */
    interface Factory<T> {
        @NonNull
        Class<T> getResourceClass();

        @NonNull
        Resource<T> build(@NonNull T model);
    }
}
