/*
 * Keeps at most one AdView per context, built lazily from the ad unit id and the current size, and
 * gives the host its three ad functions. On a size change, an ad that is not attached is dropped
 * so the next getAd builds one of the new size. dismissAd and dispose take the ad off its parent
 * and forget it.
 */
package so.cuo.anes.admob;

import java.util.HashMap;
import java.util.Map;

import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class NativeAdsContext extends FREContext {

	private final String adUnitId;
	private AdSize size = AdSize.BANNER;
	private AdView ad;

	public NativeAdsContext(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("showAd", new AdMobShowFunction());
		functions.put("hideAd", new NativeAdsHideAdFunction());
		functions.put("removeAd", new NativeAdsRemoveAdFunction());
		return functions;
	}

	public void setAdSize(AdSize size) {
		this.size = size;
		// An ad that is still attached keeps its old size until it is dismissed.
		if(ad != null && ad.getParent() == null){
			ad = null;
		}
	}

	public AdView getAd() {
		if(ad == null){
			ad = new AdView(getActivity(), size, adUnitId);
		}
		return ad;
	}

	public void dismissAd() {
		if(ad != null && ad.getParent() != null){
			((ViewGroup) ad.getParent()).removeView(ad);
		}
		ad = null;
	}

	@Override
	public void dispose() {
		dismissAd();
	}
}
