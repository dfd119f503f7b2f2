/*
 * Null-returning accessors for extensions on Kotlin's internal lite protobuf messages, so callers
 * can tell an absent extension apart from a present one.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtoExtensionsKt {
   @Nullable
   public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getExtensionOrNull(@NotNull GeneratedMessageLite.ExtendableMessage<M> message,
         @NotNull GeneratedMessageLite.GeneratedExtension<M, T> extension) {
      // hasExtension is checked first, so an absent extension gives null instead of its default
      // value.
      return message.hasExtension(extension) ? message.getExtension(extension) : null;
   }

   @Nullable
   public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getRepeatedExtensionOrNull(@NotNull GeneratedMessageLite.ExtendableMessage<M> message,
         @NotNull GeneratedMessageLite.GeneratedExtension<M, List<T>> extension, int index) {
      // Only the upper bound is checked: with two values, index 2 gives null, and a negative index
      // is passed on to getExtension unchanged.
      return index < message.getExtensionCount(extension) ? message.getExtension(extension, index) : null;
   }
}
