/*
 * Reports whether a type component position is flexible, which is true for every position except
 * INFLEXIBLE; a null argument throws first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;

import org.jetbrains.annotations.NotNull;

public final class TypePositionUtil {
    public static final boolean isFlexible(@NotNull TypeComponentPosition typeComponentPosition) {
        Intrinsics.checkNotNullParameter(typeComponentPosition, "<this>");
        return typeComponentPosition != TypeComponentPosition.INFLEXIBLE;
    }
}
