/*
 * Fullscreen ads get their listener through internalShow, which stores it and then hands display
 * to the subclass's show.
 */
package ads.fullscreen;

import android.app.Activity;

import adsdk.core.common.base.BaseAd;

public abstract class FullscreenAd extends BaseAd
{
    public FullscreenAdListener listener;

    public void clearImpressionListener() {
        listener = null;
    }

    public final void internalShow(Activity activity, FullscreenAdListener listener) {
        // Assigned first so the listener is already set while show runs.
        this.listener = listener;
        show(activity);
    }

    public abstract void show(Activity activity);
}
