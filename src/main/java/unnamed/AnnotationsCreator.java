/*
 * Wraps a lazy Java resolver context and an annotation owner in a new LazyJavaAnnotations after
 * checking that both are non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;

import org.jetbrains.annotations.NotNull;

public final class AnnotationsCreator {
    @NotNull
    public static final Annotations createAnnotations(@NotNull LazyJavaResolverContext lazyJavaContext, @NotNull JavaAnnotationOwner annotationsOwner) {
        // The context is reported under the name "<this>", the Kotlin convention for an extension
        // receiver; a null argument throws here before anything is built.
        Intrinsics.checkNotNullParameter(lazyJavaContext, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyJavaAnnotations(lazyJavaContext, annotationsOwner, false);
    }
}
