/*
 * Runs the extension as a host would. It finds the extension class named in the initializer
 * element of extension.xml, creates a context for an ad unit id taken from a system property, and
 * gives it a Robolectric activity. It calls showAd with arguments parsed from the args property,
 * then hideAd and removeAd with none. After each call it drains the main looper and prints the
 * ad's visibility, size and layout rules, plus any new [AdMob] log lines.
 */
package so.cuo.anes.admob;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.google.ads.AdView;

/** Plays AIR's part: loads the extension named in extension.xml and calls its functions. */
@RunWith(RobolectricTestRunner.class)
public class AdMobExample {

	private Activity activity;
	/**
	 * This is the last ad seen on screen; it is kept after removeAd takes the ad off, so its state
	 * can still be printed.
	 */
	private AdView ad;
	private String rule;
	/**
	 * Counts the [AdMob] log entries already printed, so each print shows only the new ones.
	 */
	private int logged;

	@Test
	public void run() throws Exception {
		String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("extension.xml")).getElementsByTagName("initializer").item(0).getTextContent().trim();
		FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext(System.getProperty("adUnitId", "test-unit"));
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context.setActivity(activity);

		String[] values = System.getProperty("args", "").split(",");
		FREObject[] args = new FREObject[values.length];
		for(int i = 0; i < values.length; i++){
			String value = values[i].trim();
			// Whole numbers such as -3 or 12 become ints and everything else becomes a string; an
			// empty args property gives one empty-string argument.
			args[i] = value.matches("-?\\d+") ? FREObject.newObject(Integer.parseInt(value)) : FREObject.newObject(value);
		}
		for(String name : new String[] { "showAd", "hideAd", "removeAd" }){
			context.getFunctions().get(name).call(context, name.equals("showAd") ? args : new FREObject[0]);
			// Runs work posted to the main thread before the view tree is inspected.
			shadowOf(Looper.getMainLooper()).idle();
			print(name);
		}
		context.dispose();
		extension.dispose();
	}

	private void print(String name) {
		List<AdView> found = adsOn(activity.findViewById(android.R.id.content), new ArrayList<AdView>());
		if(!found.isEmpty()){
			ad = found.get(0);
			rule = "";
			// The rules are read from the ad's parent, so that parent must have RelativeLayout
			// params or the cast fails.
			int[] rules = ((RelativeLayout.LayoutParams) ((View) ad.getParent()).getLayoutParams()).getRules();
			for(int i = 0; i < rules.length; i++){
				// Records the index of each rule that is set, so the output names which rule verbs
				// position the ad.
				rule += rules[i] != 0 ? i + " " : "";
			}
		}
		System.out.println("after " + name + ":");
		if(ad == null){
			System.out.println("  no ad");
		}else{
			System.out.println("  ad in content: " + !found.isEmpty() + ", visibility: "
					+ (ad.getVisibility() == View.GONE ? "GONE" : "VISIBLE")
					+ ", size: " + ad.getWidth() + "x" + ad.getHeight() + ", rule: " + rule.trim());
		}
		for(; logged < ShadowLog.getLogsForTag("[AdMob]").size(); logged++){
			System.out.println("  logged [AdMob]: " + ShadowLog.getLogsForTag("[AdMob]").get(logged).msg);
		}
	}

	/**
	 * Collects every AdView depth first and does not search inside an AdView.
	 */
	static List<AdView> adsOn(View view, List<AdView> ads) {
		if(view instanceof AdView){
			ads.add((AdView) view);
		}else if(view instanceof ViewGroup){
			for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
				adsOn(((ViewGroup) view).getChildAt(i), ads);
			}
		}
		return ads;
	}
}
