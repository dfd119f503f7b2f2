/*
 * Checks image-loading parts built on Glide types: RequestOptions from its builder, EngineKey
 * equality, TypeRegistry picking a resource factory by exact class and then by supertype, a pooled
 * buffered output stream, and an asset file descriptor loader. Tagged and TaggedFactory let the
 * registry test see which factory wrapped a value.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    @Test
    public void requestOptionsCarryTheBuildersValuesAndDefaults() {
        RequestOptions.Builder builder = new RequestOptions.Builder().setErrorId(7);
        builder.overrideWidth = 120;
        builder.overrideHeight = 80;
        builder.skipMemoryCache = true;
        // Values the builder never set come out as -1 for the fallback id, priority and size
        // multiplier, and the options are cacheable.
        RequestOptions options = builder.build();
        assertEquals(7, options.getErrorId());
        assertEquals(120, options.getOverrideWidth());
        assertEquals(80, options.getOverrideHeight());
        assertTrue(options.skipMemoryCache);
        assertEquals(-1, options.getFallbackId());
        assertEquals(-1, options.getPriority());
        assertEquals(-1f, options.getSizeMultiplier(), 0f);
        assertTrue(options.isCacheable);
    }

    @Test
    public void engineKeysAreEqualOnlyForTheSameArguments() {
        EngineFactory factory = new EngineFactory();
        Options options = new Options();
        // Keys from equal arguments are equal with equal hashes; changing only the signature or
        // only the height makes them differ.
        EngineKey key = factory.newEngineKey("model", new ObjectKey("v1"), 100, 50, Collections.emptyMap(), Object.class, String.class, options);
        EngineKey same = factory.newEngineKey("model", new ObjectKey("v1"), 100, 50, Collections.emptyMap(), Object.class, String.class, options);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, factory.newEngineKey("model", new ObjectKey("v2"), 100, 50, Collections.emptyMap(), Object.class, String.class, options));
        assertNotEquals(key, factory.newEngineKey("model", new ObjectKey("v1"), 100, 51, Collections.emptyMap(), Object.class, String.class, options));
    }

    @Test
    public void typeRegistryWrapsWithTheExactThenASupertypeFactory() {
        TypeRegistry registry = new TypeRegistry();
        registry.register(new TaggedFactory<>(Integer.class));
        registry.register(new TaggedFactory<>(Number.class));
        // An Integer uses the Integer factory and a Long falls back to the Number factory. A
        // String, with no factory, is wrapped in the registry's own Wrapper holding the same
        // value.
        assertEquals(Integer.class, ((Tagged<?>) registry.wrap(1)).factoryClass);
        assertEquals(Number.class, ((Tagged<?>) registry.wrap(2L)).factoryClass);
        Resource<?> plain = registry.wrap("text");
        assertTrue(plain instanceof TypeRegistry.Wrapper);
        assertEquals("text", plain.getValue());
    }

    @Test
    public void pooledStreamWritesInOrderFlushesWhenFullAndReturnsItsBuffer() throws Exception {
        LruArrayPool pool = new LruArrayPool();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a 4-byte buffer, writing 1 and then 2 and 3 leaves the output empty. Writing 4 and
        // 5 fills the buffer with 1 to 4, flushes it and keeps 5. The nine-byte write, larger than
        // the buffer, still keeps the order. close flushes what is left and returns the buffer to
        // the pool.
        PooledBufferedOutputStream stream = new PooledBufferedOutputStream(out, pool, 4);
        byte[] buffer = stream.buffer;
        stream.write(1);
        stream.write(new byte[]{2, 3});
        assertEquals(0, out.size());
        stream.write(new byte[]{4, 5});
        assertArrayEquals(new byte[]{1, 2, 3, 4}, out.toByteArray());
        stream.write(new byte[]{6, 7, 8, 9, 10, 11, 12, 13, 14});
        stream.write(15);
        stream.close();
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, out.toByteArray());
        // The pool hands back the very array the stream used, so close put it there.
        assertSame(buffer, pool.get(4, byte[].class));
    }

    @Test
    public void assetLoaderOpensAnAssetAndReleasesIt() throws Exception {
        // The 12-byte asset is opened through the application's AssetManager. cleanup closes the
        // descriptor, which leaves its FileDescriptor invalid.
        AssetFileDescriptorLoader loader = new AssetFileDescriptorLoader(RuntimeEnvironment.getApplication().getAssets(), "sample.bin");
        AssetFileDescriptor descriptor = loader.loadData();
        assertEquals(12, descriptor.getLength());
        assertTrue(descriptor.getFileDescriptor().valid());
        loader.cleanup();
        assertFalse(descriptor.getFileDescriptor().valid());
    }

    /**
     * A resource that remembers the class of the factory that built it; recycle does nothing.
     */
    static final class Tagged<T> implements Resource<T> {
        final T value;
        final Class<?> factoryClass;

        Tagged(T value, Class<?> factoryClass) {
            this.value = value;
            this.factoryClass = factoryClass;
        }

        @NonNull
        public T getValue() {
            return value;
        }

        public void recycle() {
        }
    }

    /**
     * Builds a Tagged for every value, tagged with the one class it is registered for.
     */
    static final class TaggedFactory<T> implements Resource.Factory<T> {
        final Class<T> type;

        TaggedFactory(Class<T> type) {
            this.type = type;
        }

        @NonNull
        public Class<T> getResourceClass() {
            return type;
        }

        @NonNull
        public Resource<T> build(@NonNull T model) {
            return new Tagged<>(model, type);
        }
    }
}
