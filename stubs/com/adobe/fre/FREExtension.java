// Stand-in for Adobe AIR's com.adobe.fre.FREExtension, which AIR brings in an app.
package com.adobe.fre;

public interface FREExtension {

	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
