/*
 * Stand-in for Apache Cordova 2.x's DroidGap, which no registry serves.
 * Only the members that this app calls: the WebView, the properties and a splash screen.
 */
package org.apache.cordova;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

public class DroidGap extends Activity
{
	protected WebView appView;

	/** Create the WebView with JavaScript on and show it **/
	public void init()
	{
		// This stub creates a plain WebView. Cordova's DroidGap creates its own CordovaWebView
		// here.
		appView = new WebView(this);
		appView.getSettings().setJavaScriptEnabled(true);
		setContentView(appView);
	}
	/** Keep a property in the intent's extras **/
	public void setIntegerProperty(String name, int value)
	{
		getIntent().putExtra(name, value);
	}
	/** Show the "splashscreen" drawable for time ms and load the url **/
	public void loadUrl(String url, int time)
	{
		int splash = getIntent().getIntExtra("splashscreen", 0);
		if(splash != 0)
		{
			ImageView image = new ImageView(this);
			image.setImageResource(splash);
			final Dialog dialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
			dialog.setContentView(image);
			dialog.show();
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
			{
				public void run()
				{
					dialog.dismiss();
				}
			}, time);
		}
		appView.loadUrl(url);
	}
}
