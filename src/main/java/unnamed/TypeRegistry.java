/*
 * Turns models into Resource objects using factories keyed by their resource class. wrap first
 * tries the factory registered for the model's exact class, then the first registered factory
 * whose class is a supertype, and otherwise uses a fallback wrapper. Both methods synchronize on
 * the registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TypeRegistry {
   public static final Resource.Factory<?> objectFactory = new Resource.Factory<Object>() {
      @Override
      @NonNull
      public Class<Object> getResourceClass() {
         // Passing this fallback to register throws here, because register keys entries by
         // resource class.
         throw new UnsupportedOperationException("Not implemented");
      }

      @Override
      @NonNull
      public Resource<Object> build(@NonNull Object model) {
         return new TypeRegistry.Wrapper(model);
      }
   };
   public final Map<Class<?>, Resource.Factory<?>> factories = new HashMap();

   @NonNull
   public synchronized <T> Resource<T> wrap(@NonNull T model) {
      Preconditions.checkNotNull(model);
      Resource.Factory factory = this.factories.get(model.getClass());
      if(factory == null) {
         Iterator<Resource.Factory<?>> iterator = this.factories.values().iterator();

         while(iterator.hasNext()) {
            // HashMap iteration order is unspecified. If several registered classes are supertypes
            // of the model, which factory wins is not fixed.
            Resource.Factory<?> candidate = iterator.next();
            if(candidate.getResourceClass().isAssignableFrom(model.getClass())) {
               factory = candidate;
               break;
            }
         }
      }

      if(factory == null) {
         factory = objectFactory;
      }

      return factory.build(model);
   }

   public synchronized void register(@NonNull Resource.Factory<?> factory) {
      // A later factory for the same resource class replaces the earlier one.
      this.factories.put(factory.getResourceClass(), factory);
   }

   public static final class Wrapper implements Resource<Object> {
      public final Object value;

      public Wrapper(@NonNull Object value) {
         this.value = value;
      }

      @Override
      @NonNull
      public Object getValue() {
         return this.value;
      }

      @Override
      public void recycle() {
      }
   }
}
