/*
 * Hosts a Cordova web view that loads the bundled index.html and exposes a PGBridge object to the
 * page's JavaScript under the name "bridge". The options menu routes each item to MailSender or
 * URLOpener for feedback mail, store links and sharing. In onCreate, init runs before appView is
 * used, and the bridge is registered before the page is loaded.
 */
package org.calreria.app.borderlands2.skill;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebSettings;

import org.apache.cordova.DroidGap;

public class Borderlands2SkillTreeActivity extends DroidGap
{
    public static class PGBridge
	{
        private DroidGap droidGap;
        
        public PGBridge(DroidGap dg) { droidGap = dg; }
        /**
         * isPro matches "pro" anywhere in the package name, so
         * "org.calreria.app.borderlands2.skill.pro" gives true.
         */
        public boolean isPro() { return droidGap.getPackageName().contains("pro"); }
        public String getPkgName() { return droidGap.getPackageName(); }
        public void shareCode(String value)
        {
        	// The sharing code comes from the page and is appended unchanged after the store link
        	// in the share text.
        	URLOpener.shareMarketURLExtra(droidGap, getPkgName(), value);
        }
    } 
    private PGBridge bridge;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	// PhoneGap
        super.onCreate(savedInstanceState);
        super.init();
        
        // register bridge
        bridge = new PGBridge(this);
        // Registering the bridge before loadUrl lets scripts find window.bridge as soon as the
        // page runs.
        appView.addJavascriptInterface(bridge, "bridge");

        super.setIntegerProperty("splashscreen", R.drawable.splash);
        // The second argument is the splash timeout in milliseconds; it works together with the
        // splashscreen property set on the line above.
        super.loadUrl("file:///android_asset/www/index.html", 3000);
                   
        final WebSettings settings = appView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
    }

    
    
    // MENU ///////////////////////////////////////////////////////////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        // The menu resource defines the item ids that onOptionsItemSelected compares against.
        MenuInflater inflater = new MenuInflater(getApplicationContext());
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.menu_feedback)
        {
	        MailSender.sendFeedbackMail(Borderlands2SkillTreeActivity.this);
        }
        else if(item.getItemId() == R.id.menu_more)
        {
        	URLOpener.openMoreURL(Borderlands2SkillTreeActivity.this);
        }
        else if(item.getItemId() == R.id.menu_go_pro)
        {
        	URLOpener.openProUrl(Borderlands2SkillTreeActivity.this);
        }
        else if(item.getItemId() == R.id.menu_share)
        {
        	URLOpener.shareMarketURL(Borderlands2SkillTreeActivity.this,getPackageName());
        }
        else if(item.getItemId() == R.id.menu_rate)
        {
        	URLOpener.openRateURL(Borderlands2SkillTreeActivity.this,getPackageName());
        }
        else
        {
        	// Unknown ids return false so the framework can continue its default handling.
        	return false;
        }
        return true; 
    }
}
