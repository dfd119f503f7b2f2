package unnamed;

import android.view.ViewGroup;

public class AdExtraParams extends AdContainer {
    public AdExtraParams(ViewGroup container, String positionId) {
        super(container, positionId);
    }
}
