// Stand-in for the AdMob SDK's com.google.ads.AdRequest, which the SDK brings in an app.
package com.google.ads;

public class AdRequest {
}
