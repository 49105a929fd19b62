/*
 * Sets the context's ad view to GONE, which hides it and frees its space but keeps it in its
 * layout; returns null.
 */
package so.cuo.anes.admob;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class NativeAdsHideAdFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		NativeAdsContext cnt = (NativeAdsContext) context;
		cnt.getAd().setVisibility(View.GONE);
		
		return null;
	}

}
