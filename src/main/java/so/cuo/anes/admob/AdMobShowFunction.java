/*
 * Handles an extension call that picks a banner size from a string argument and stores it on the
 * NativeAdsContext. It then wraps the context's ad view in relative layouts, places it by a
 * layout-rule argument, adds it over the current activity and starts loading an ad. Any exception
 * is logged instead of thrown, and the call always returns null.
 */
package so.cuo.anes.admob;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;

public class AdMobShowFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// A non-NativeAdsContext context throws ClassCastException here, and the catch below
			// logs it.
			NativeAdsContext cnt = (NativeAdsContext) context;
			Activity activity = cnt.getActivity();

			String adSize = args[0].getAsString();
			int gravity = args[1].getAsInt();
			// Unrecognised strings keep this default, so "SMART" still gives BANNER.
			AdSize size = AdSize.BANNER;
			if(adSize.equals("BANNER")){
				size = AdSize.BANNER;
			}else if(adSize.equals("IAB_MRECT")){
				size = AdSize.IAB_MRECT;
			}else if(adSize.equals("IAB_BANNER")){
				size = AdSize.IAB_BANNER;
			}else if(adSize.equals("IAB_LEADERBOARD")){
				size = AdSize.IAB_LEADERBOARD;
			}
			cnt.setAdSize(size);


			AdRequest adRequest =new  AdRequest();

			//	Init layout params
			RelativeLayout.LayoutParams adParams 	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			RelativeLayout layout 					= new RelativeLayout(activity);

			layout.addView(cnt.getAd());

			// This wrapper fills the parent, so the rule places the banner against the whole
			// content area.
			RelativeLayout wrapper 					= new RelativeLayout(activity);
			RelativeLayout.LayoutParams wparams 	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			// The value goes straight to addRule, so it must be a RelativeLayout rule constant
			// such as ALIGN_PARENT_BOTTOM.
			adParams.addRule(gravity);

			//	Show banner on current Activity
			wrapper.addView(layout,adParams);
			activity.addContentView(wrapper,wparams);

			//	Load Ad
			cnt.getAd().loadAd(adRequest);
		} catch (Exception e) {
			Log.e("[AdMob]", e.getMessage());
		}
		return null;
	}

}
