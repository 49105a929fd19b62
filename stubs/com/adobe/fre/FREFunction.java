// Stand-in for Adobe AIR's com.adobe.fre.FREFunction, which AIR brings in an app.
package com.adobe.fre;

public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);
}
