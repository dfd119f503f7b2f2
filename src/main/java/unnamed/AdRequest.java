/*
 * The network type and the placement id are fixed at construction; ecpmEnabled is the only mutable
 * state, and it starts as false.
 */
package unnamed;

/** A request for an ad: which ad network serves it, and that network's placement id. */
public class AdRequest {
    public final String sourceType;
    public final String codeId;
    /** Whether the loaded ad's eCPM is to be reported. */
    public boolean ecpmEnabled;

    public AdRequest(String sourceType, String codeId) {
        this.sourceType = sourceType;
        this.codeId = codeId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getCodeId() {
        return codeId;
    }
}
