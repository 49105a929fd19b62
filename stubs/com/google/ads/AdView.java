// Stand-in for the AdMob SDK's com.google.ads.AdView, which the SDK brings in an app.
// There is no ad service here: loadAd fetches nothing and shows a solid placeholder.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	private final int widthPx, heightPx;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		widthPx = Math.round(size.width * density);
		heightPx = Math.round(size.height * density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(widthPx, heightPx);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFF2E7D32);
	}
}
