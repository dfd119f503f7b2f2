/*
 * The tests show that this kind of listener gets a play error through onAdShowError, not
 * onAdShowFailed.
 */
package unnamed;

/** A listener that also hears of extra rewards and of show errors with their details. */
public interface PresenterCallback extends AdEventListener {
    void onExtraReward(AdRewardEvent event);

    void onAdShowError(AdErrorInfo errorInfo);
}
