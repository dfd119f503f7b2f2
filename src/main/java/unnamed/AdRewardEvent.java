package unnamed;

/** An extra reward granted while an ad played. */
public class AdRewardEvent {
}
