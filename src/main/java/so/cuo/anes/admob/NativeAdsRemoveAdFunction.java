/*
 * Fetches the context's ad view, calls dismissAd on the context, then sets the fetched view to
 * GONE; always returns null.
 */
package so.cuo.anes.admob;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdView;

public class NativeAdsRemoveAdFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		NativeAdsContext cnt = (NativeAdsContext) context;
		// Read before dismissAd, so the hide below acts on the view held before dismissal.
		AdView ad = cnt.getAd();
		
		cnt.dismissAd();
		ad.setVisibility(View.GONE);
		
		return null;
	}

}
