package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;

import org.jetbrains.annotations.NotNull;

public final class AnnotationsCreator {
    @NotNull
    public static final Annotations createAnnotations(@NotNull LazyJavaContext lazyJavaContext, @NotNull AnnotationsOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter(lazyJavaContext, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyJavaAnnotations(lazyJavaContext, annotationsOwner, false, 4, null);
    }
}
