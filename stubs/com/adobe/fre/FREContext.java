// Stand-in for Adobe AIR's com.adobe.fre.FREContext, which AIR brings in an app.
package com.adobe.fre;

import java.util.Map;

import android.app.Activity;

public abstract class FREContext {

	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** The host hands the context the app's Activity. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
