/*
 * Callbacks for a fullscreen ad's load, display, failure, click, close, reward and deeplink
 * outcome.
 */
package ads.fullscreen;

public interface FullscreenAdListener
{
    void onAdLoaded();
    void onAdShown();
    void onAdFailed(String errorCode, String errorMessage);
    void onAdClicked();
    void onAdClosed();
    void onAdRewarded();
    void onDeeplinkCallback(boolean deeplinkSuccess);
}
