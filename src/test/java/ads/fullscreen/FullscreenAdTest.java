/*
 * Tests that internalShow hands the listener to the subclass's show and clearImpressionListener drops it.
 */
package ads.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks, under Robolectric so a real Activity can be built, that FullscreenAd.internalShow stores
 * the given listener before it calls the subclass's show, and that clearImpressionListener empties
 * that field until the next internalShow. ReportingAd fires all seven listener callbacks in a
 * fixed order from show, and RecordingListener writes each one down as a string. A test can then
 * compare the whole sequence or just count the entries.
 */
@RunWith(RobolectricTestRunner.class)
public class FullscreenAdTest
{
    /**
     * Built once per test instance; the tests only pass it along and compare it by identity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static final class RecordingListener implements FullscreenAdListener
    {
        final List<String> calls = new ArrayList<>();

        public void onAdLoaded() { calls.add("loaded"); }
        public void onAdShown() { calls.add("shown"); }
        public void onAdFailed(String errorCode, String errorMessage) { calls.add("failed " + errorCode + " " + errorMessage); }
        public void onAdClicked() { calls.add("clicked"); }
        public void onAdClosed() { calls.add("closed"); }
        public void onAdRewarded() { calls.add("rewarded"); }
        public void onDeeplinkCallback(boolean deeplinkSuccess) { calls.add("deeplink " + deeplinkSuccess); }
    }

    /** Reports every callback through whatever listener is set when show runs. */
    private static final class ReportingAd extends FullscreenAd
    {
        /**
         * Both fields are captured inside show, so the tests can see which activity and listener
         * were current at call time even after the listener field is cleared later.
         */
        Activity shownOn;
        FullscreenAdListener listenerInShow;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
            listenerInShow = listener;
            // With no listener, show returns before firing any callback, so a show after
            // clearImpressionListener adds nothing to any recorder.
            if (listener == null) {
                return;
            }
            listener.onAdLoaded();
            listener.onAdShown();
            listener.onAdFailed("3", "no fill");
            listener.onAdClicked();
            listener.onAdRewarded();
            listener.onDeeplinkCallback(true);
            listener.onAdClosed();
        }
    }

    @Test
    public void internalShowSetsListenerBeforeShowAndCallbacksReachIt() {
        ReportingAd ad = new ReportingAd();
        RecordingListener listener = new RecordingListener();

        ad.internalShow(activity, listener);

        assertSame(activity, ad.shownOn);
        assertSame(listener, ad.listenerInShow);
        // Comparing the whole list fails the test if internalShow fired a callback itself, or if
        // show saw a different listener.
        assertEquals(List.of("loaded", "shown", "failed 3 no fill", "clicked", "rewarded", "deeplink true", "closed"),
                listener.calls);
    }

    @Test
    public void clearImpressionListenerDropsListenerUntilNextInternalShow() {
        ReportingAd ad = new ReportingAd();
        RecordingListener first = new RecordingListener();
        ad.internalShow(activity, first);

        ad.clearImpressionListener();
        assertNull(ad.listener);
        ad.show(activity);
        // The first listener still holds exactly the seven entries from its own show; the direct
        // show after clearing reached no one.
        assertEquals(7, first.calls.size());

        RecordingListener second = new RecordingListener();
        ad.internalShow(activity, second);
        assertSame(second, ad.listenerInShow);
        // Seven entries, and not fourteen, shows that nothing meant for the first listener leaked
        // to the second.
        assertEquals(7, second.calls.size());
    }
}
