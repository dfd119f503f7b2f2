/*
 * Supplies the AssetFileDescriptor-specific open, close and resource-type hooks that
 * ResourceLoader calls. The asset manager and path are handed to the superclass unchanged.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A wrapper for {@link android.content.res.AssetManager} that retrieves resources and opens them
 * as an {@link AssetFileDescriptor}
 */
public class AssetFileDescriptorLoader extends ResourceLoader<AssetFileDescriptor> {

    public AssetFileDescriptorLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public AssetFileDescriptor openResource(AssetManager assetManager, String path) throws IOException {
        // AssetManager.openFd only works for assets stored uncompressed. For a compressed asset it
        // throws an IOException instead of returning a descriptor.
        return assetManager.openFd(path);
    }

    @Override
    public void closeResource(AssetFileDescriptor assetFileDescriptor) throws IOException {
        // Closing releases the descriptor, so it must not be used after this call.
        assetFileDescriptor.close();
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getResourceClass() {
        return AssetFileDescriptor.class;
    }
}
