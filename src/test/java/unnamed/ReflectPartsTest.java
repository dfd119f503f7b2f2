/*
 * Checks two helpers over kotlin-reflect internals. The first is ClassDataFinder.Request equality
 * together with its default-argument constructor. The second is AnnotationsCreator building
 * Annotations for a Java class taken from a kotlin-reflect descriptor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.junit.Test;

public class ReflectPartsTest {
    /**
     * Runtime retention keeps the annotation visible to reflection on Annotated.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Marker {
    }

    @Marker
    static class Annotated {
    }

    @Test
    public void requestsAreEqualWhenAllThreePartsAre() {
        ClassId id = ClassId.topLevel(new FqName("a.B"));
        byte[] bytes = {1, 2, 3};
        // Requests are equal only when the class id, the bytes and the third argument all match;
        // here both share one array.
        ClassDataFinder.Request request = new ClassDataFinder.Request(id, bytes, null);
        ClassDataFinder.Request same = new ClassDataFinder.Request(ClassId.topLevel(new FqName("a.B")), bytes, null);
        assertEquals(request, same);
        assertEquals(request.hashCode(), same.hashCode());
        assertNotEquals(request, new ClassDataFinder.Request(ClassId.topLevel(new FqName("a.C")), bytes, null));
        assertNotEquals(request, new ClassDataFinder.Request(id, new byte[]{9}, null));

        // In the five-argument form, mask 2 replaces the bytes with their default, null, so the
        // request equals one built with null bytes; with mask 4 the same array is kept.
        ClassDataFinder.Request masked = new ClassDataFinder.Request(id, bytes, null, 2, null);
        assertNull(masked.previouslyFoundClassFileContent);
        assertEquals(new ClassDataFinder.Request(id, null, null), masked);
        assertEquals(bytes, new ClassDataFinder.Request(id, bytes, null, 4, null).previouslyFoundClassFileContent);
    }

    @Test
    public void createAnnotationsResolvesTheAnnotationsOfAJavaClass() throws Exception {
        // kotlin-reflect describes this Java class with a LazyJavaClassDescriptor. Its private
        // field c holds the resolver context that createAnnotations needs, so the test reads it by
        // reflection.
        LazyJavaClassDescriptor descriptor =
                (LazyJavaClassDescriptor) ((KClassImpl<?>) Reflection.getOrCreateKotlinClass(Annotated.class)).getDescriptor();
        Field context = LazyJavaClassDescriptor.class.getDeclaredField("c");
        context.setAccessible(true);
        Annotations annotations = AnnotationsCreator.createAnnotations((LazyJavaResolverContext) context.get(descriptor), descriptor.getJClass());
        assertFalse(annotations.isEmpty());
        // The nested name uses dots. Marker is found, while Annotated, which does not annotate
        // itself, is not.
        assertTrue(annotations.hasAnnotation(new FqName("unnamed.ReflectPartsTest.Marker")));
        assertFalse(annotations.hasAnnotation(new FqName("unnamed.ReflectPartsTest.Annotated")));
    }
}
