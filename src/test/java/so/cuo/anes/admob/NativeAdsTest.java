/*
 * Drives the extension's functions through a new context and Robolectric activity for each test,
 * draining the main looper after each call so view changes show before asserting. The tests check
 * four things: showAd adds one ad of the asked size where the rule puts it; hideAd leaves the ad
 * attached but GONE; removeAd detaches it so the next showAd builds a new view; bad or short
 * arguments log an [AdMob] error.
 */
package so.cuo.anes.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

	private Activity activity;
	private FREContext context;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The context type string becomes the ad unit id.
		context = new NativeAdsExtension().createContext("test-unit");
		context.setActivity(activity);
	}

	private void call(String name, FREObject... args) {
		context.getFunctions().get(name).call(context, args);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void showAd(String size, int rule) {
		call("showAd", FREObject.newObject(size), FREObject.newObject(rule));
	}

	private List<AdView> adsOnScreen() {
		return AdMobExample.adsOn(activity.findViewById(android.R.id.content), new ArrayList<AdView>());
	}

	private AdView onlyAd() {
		List<AdView> ads = adsOnScreen();
		// Fails the test unless exactly one ad is in the content view.
		assertEquals(1, ads.size());
		return ads.get(0);
	}

	@Test
	public void showAdPutsALoadedAdOfTheAskedSizeWhereTheRuleSays() {
		showAd("IAB_MRECT", RelativeLayout.ALIGN_PARENT_BOTTOM);
		AdView ad = onlyAd();
		// The pixel size is round(dp * density), so 300x250 for IAB_MRECT holds at density 1.
		assertEquals(300, ad.getWidth());
		assertEquals(250, ad.getHeight());
		assertNotNull(ad.getBackground());
		// ALIGN_PARENT_BOTTOM puts it at the foot of the screen
		assertEquals(activity.findViewById(android.R.id.content).getHeight(), ((View) ad.getParent()).getBottom());
	}

	@Test
	public void hideAdLeavesTheAdAttachedAndGone() {
		// Calling hideAd before any ad exists must not throw.
		call("hideAd");
		showAd("IAB_MRECT", RelativeLayout.ALIGN_PARENT_BOTTOM);
		// A height of 250 confirms the ad was laid out before it is hidden.
		assertEquals(250, onlyAd().getHeight());
		call("hideAd");
		assertEquals(View.GONE, onlyAd().getVisibility());
	}

	@Test
	public void removeAdTakesTheAdOffAndTheNextShowAdMakesANewOne() {
		showAd("IAB_MRECT", RelativeLayout.ALIGN_PARENT_BOTTOM);
		AdView removed = onlyAd();
		call("removeAd");
		assertTrue(adsOnScreen().isEmpty());
		// The detached view is also left GONE.
		assertEquals(View.GONE, removed.getVisibility());

		showAd("BANNER", RelativeLayout.ALIGN_PARENT_TOP);
		AdView shown = onlyAd();
		assertNotSame(removed, shown);
		assertEquals(View.VISIBLE, shown.getVisibility());
	}

	@Test
	public void showAdErrorsAreLoggedAndAnUnknownSizeGivesABanner() {
		// The rule argument is missing, so one error is logged and nothing is shown.
		call("showAd", FREObject.newObject("IAB_MRECT"));
		assertEquals(1, ShadowLog.getLogsForTag("[AdMob]").size());
		assertTrue(adsOnScreen().isEmpty());

		showAd("HUGE", RelativeLayout.ALIGN_PARENT_TOP);
		AdView ad = onlyAd();
		// An unknown size name falls back to BANNER, 320x50.
		assertEquals(320, ad.getWidth());
		assertEquals(50, ad.getHeight());

		showAd("IAB_MRECT", RelativeLayout.ALIGN_PARENT_BOTTOM);
		assertEquals(2, ShadowLog.getLogsForTag("[AdMob]").size());
		// Asking for a new size while an ad is shown logs a second error and keeps the same view
		// on screen.
		assertEquals(ad, onlyAd());
	}
}
