package unnamed;

/** A request for an ad: which ad network serves it, and that network's placement id. */
public class AdRequest {
    public final String sourceType;
    public final String codeId;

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
