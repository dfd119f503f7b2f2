package unnamed;

/** The app's bean of an ad's outcome. */
public class AdResult {
}
