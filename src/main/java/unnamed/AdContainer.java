/*
 * Pairs the ViewGroup an ad is placed into with its position id, and both are fixed at
 * construction. The session info starts as null and the two flags start as false; they have
 * setters but no getters, so readers use the public fields.
 */
package unnamed;

import android.view.ViewGroup;

/** The view an ad shows in, with what the show found out. */
public class AdContainer {
    public final ViewGroup container;
    public final String positionId;
    public String sessionInfo;
    public boolean recordRemoved;
    public boolean flagMatched;

    public AdContainer(ViewGroup container, String positionId) {
        this.container = container;
        this.positionId = positionId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setSessionInfo(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public void setRecordRemoved(boolean recordRemoved) {
        this.recordRemoved = recordRemoved;
    }

    public void setFlagMatched(boolean flagMatched) {
        this.flagMatched = flagMatched;
    }
}
