package unnamed;

import android.view.ViewGroup;

public class AdContainer2 extends AdExtraParams {
    public AdContainer2(ViewGroup container, String positionId) {
        super(container, positionId);
    }
}
