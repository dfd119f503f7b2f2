/*
 * Keeps the opened asset in data from loadData until cleanup, while subclasses supply how their
 * kind of asset is opened and closed. Call loadData first; cleanup then closes what it opened.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

/** Opens an asset by its path and releases it again; subclasses say how to open and close their kind. */
public abstract class ResourceLoader<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public ResourceLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public T loadData() throws IOException {
        data = openResource(assetManager, assetPath);
        return data;
    }

    /**
     * The null check makes cleanup do nothing before any load or when called a second time. data
     * is cleared only after closeResource returns, so a close that throws leaves it set for
     * another try.
     */
    public void cleanup() throws IOException {
        if (data != null) {
            closeResource(data);
            data = null;
        }
    }

    public abstract T openResource(AssetManager assetManager, String path) throws IOException;

    public abstract void closeResource(T data) throws IOException;

    @NonNull
    public abstract Class<T> getResourceClass();
}
