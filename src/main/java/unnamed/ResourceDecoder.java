package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    @Nullable
    DecodeResult<Z> decode(@NonNull T data, int width, int height, @NonNull DecodeOptions options) throws IOException;

    boolean handles(@NonNull T data, @NonNull DecodeOptions options) throws IOException;
}
