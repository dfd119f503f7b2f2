/*
 * Declares a contract for turning data of type T into a Resource of Z, with a separate check of
 * whether given data is supported.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    /**
     * The result may be null, and width and height give the requested size.
     */
    @Nullable
    Resource<Z> decode(@NonNull T data, int width, int height, @NonNull Options options) throws IOException;

    boolean handles(@NonNull T data, @NonNull Options options) throws IOException;
}
