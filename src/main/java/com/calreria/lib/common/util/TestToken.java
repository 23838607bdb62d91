/*
 * Checks whether a package with a fixed name is installed and caches the answer in a static
 * Boolean that stays null until the first check. preInit always runs the check and overwrites the
 * cache. isTest(Activity) runs the check only while the cache is still null. isTest() only reads
 * the cache and reports false when no check has run.
 */
package com.calreria.lib.common.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

/**
 * Test Utils
 * - Check if TestToken Package is installed on Phone
 */
public class TestToken
{
	public static void preInit(Activity activity)
	{
		isTest = isTestTokenPackagePresent(activity);
		Log.d(TAG, "TestToken installed on Device: "+isTest);
	}
	public static boolean isTest(Activity activity)
	{
		if(isTest == null)
			preInit(activity);
		return isTest();
	}
	public static boolean isTest()
	{
		// Unboxing a null Boolean would throw, so an unchecked state is mapped to false.
		return isTest == null ? false : isTest;
	}

    ////// PRIVATE ////////////////////////
	
	/** if TestToken-App is installed on DUT **/
	private static Boolean isTest = null;


    /** TestTokenPackage **/
    private static final String testTokenPackage = "org.calreria.test.token";
    private static final String TAG = "TestTokenUtil";

    /** check for TestTokenApp installed **/
	private static boolean isTestTokenPackagePresent(Activity activity)
	{	
		try
		{
			final PackageManager pm = activity.getPackageManager();
			// Scans every installed application by package name; any exception during the lookup
			// falls through to a false result.
			final List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
			for (ApplicationInfo info: packages)
			{
				if(info.packageName.equals(testTokenPackage))
					return true;
			}
		}
		catch(Exception e)
		{
			// treated as not installed
		}
		return false;
	}
}
