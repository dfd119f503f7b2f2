/*
 * Single-method callback that receives a non-null AdResult.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback {
	void onResult(@NonNull AdResult adResult);
}
