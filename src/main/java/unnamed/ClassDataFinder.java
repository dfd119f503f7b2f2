/*
 * Defines a lookup contract for Java classes, packages and the known class names in a package.
 * Request is the key for class lookups: it bundles a required class id with optional class-file
 * bytes found earlier and an optional outer class. Its equals, hashCode and toString all use
 * exactly those three fields, so two requests with the same fields act as the same key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDataFinder {

    public static final class Request {

        @NotNull
        public final ClassId classId;

        @Nullable
        public final byte[] previouslyFoundClassFileContent;

        @Nullable
        public final JavaClass outerClass;

        /**
         * Only classId is checked for null; the byte array and the outer class may each be null.
         */
        public Request(@NotNull ClassId classId, @Nullable byte[] bArr, @Nullable JavaClass javaClass) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            this.classId = classId;
            this.previouslyFoundClassFileContent = bArr;
            this.outerClass = javaClass;
        }

        /**
         * Default-argument form: bit 2 of the mask replaces bArr with null and bit 4 replaces
         * javaClass with null. For a mask of 6 both become null, so only classId is kept.
         */
        public Request(ClassId classId, byte[] bArr, JavaClass javaClass, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(classId, (i & 2) != 0 ? null : bArr, (i & 4) != 0 ? null : javaClass);
        }

        @NotNull
        public final ClassId getClassId() {
            return this.classId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Request)) {
                return false;
            }
            Request request = (Request) other;
            // Fields are compared in declaration order, and a null field equals only another null
            // field.
            if (!Intrinsics.areEqual(this.classId, request.classId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previouslyFoundClassFileContent, request.previouslyFoundClassFileContent)) {
                return false;
            }
            return Intrinsics.areEqual(this.outerClass, request.outerClass);
        }

        @Override
        public int hashCode() {
            // Combines the fields in order with the 31 multiplier; a null byte array or outer
            // class contributes 0, and the array is hashed by its contents.
            int iHashCode = this.classId.hashCode() * 31;
            byte[] bArr = this.previouslyFoundClassFileContent;
            int iHashCode2 = (iHashCode + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31;
            JavaClass javaClass = this.outerClass;
            return iHashCode2 + (javaClass != null ? javaClass.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            // Arrays.toString prints every byte, so a request holding a large class file yields a
            // very long string.
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.previouslyFoundClassFileContent) + ", outerClass=" + this.outerClass + ')';
        }
    }

    @Nullable
    JavaClass findClass(@NotNull Request request);

    @Nullable
    JavaPackage findPackageParts(@NotNull FqName packageFqName);

    /**
     * The result is nullable, so callers must handle null as well as an empty set.
     */
    @Nullable
    Set<String> knownClassNamesInPackage(@NotNull FqName packageFqName);
}
