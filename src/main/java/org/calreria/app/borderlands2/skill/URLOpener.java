/*
 * Static helpers that start either ACTION_VIEW intents for store and web links or ACTION_SEND
 * share choosers. The share text carries a store page link built from urlBase and a package name.
 */
package org.calreria.app.borderlands2.skill;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class URLOpener
{
	/**
	 * Appending a package name gives the web store page, e.g.
	 * "org.calreria.app.borderlands2.skill" yields
	 * "...details?id=org.calreria.app.borderlands2.skill".
	 */
	private static final String urlBase = "https://play.google.com/store/apps/details?id=";

	/** Start MoreURL Activity **/
	public static void openMoreURL(Activity activity)
	{
        String url = activity.getString(R.string.more_apps_url);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(browserIntent);	
	}
	/** Start Rate URL Activity **/
	public static void openRateURL(Activity activity, String pkgName)
	{
        // The market: scheme is handled by the store app on the device rather than by a browser.
        String url = "market://details?id="+pkgName;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(browserIntent);
	}
	/** Open the market page of the PRO version **/
	public static void openProUrl(Activity activity)
	{
		// Unlike openRateURL, the target package here is fixed rather than taken from the caller.
		String url = "market://details?id=org.calreria.app.borderlands2.skill.pro";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(browserIntent);
	}
	/** Share Market URL **/
	public static void shareMarketURL(Activity activity, String pkgName)
	{
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // The shared text uses the https link so recipients can open it in any browser.
        String shareBody = urlBase+pkgName;
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out this awesome App! \n"+ shareBody);   
        activity.startActivity(Intent.createChooser(sharingIntent, "Share App via"));
	}
	/** Share Market URL and Extra Info **/
	public static void shareMarketURLExtra(Activity activity, String pkgName, String extra)
	{
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        String shareBody = urlBase+pkgName;
        sharingIntent.setType("text/plain");
        // The extra code is placed last, after the link line and a fixed prompt.
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
            "I just created this awesome Borderlands 2 build with this App:" +
            "\n"+ shareBody + 
            "\nUse this sharing code to load my build: "+extra
        );   
        activity.startActivity(Intent.createChooser(sharingIntent, "Share Build via"));
	}
}
