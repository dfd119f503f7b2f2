package unnamed;

/** The data of a loaded native ad, which the app renders itself. */
public interface AdData {
}
