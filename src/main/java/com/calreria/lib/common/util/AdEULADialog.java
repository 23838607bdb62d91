/*
 * Shows a full-screen agreement dialog that the user cannot cancel. Accepting stores a flag in the
 * default shared preferences, dismisses the dialog and then runs the afterAccept hook. Exiting
 * dismisses the dialog and finishes the host activity. Callers use isAccepted to decide whether to
 * show it, and may call setExtraInfo after construction to fill the extra text view.
 */
package com.calreria.lib.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calreria.lib.common.R;

/** Generic EULA Dialog. Subclasses may override afterAccept(). **/
public class AdEULADialog extends Dialog
{
	/**
	 * Create Dialog and add Listener
     * @param activity The Activity Context
	 */
	public AdEULADialog(final Activity activity)
	{
		super(activity);

		// The title feature must be requested before setContentView, because window features
		// cannot be requested once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.adeula);
		// With cancel disabled, the back key cannot close the dialog, so the user has to press one
		// of the two buttons.
		setCancelable(false);
		
		extra = (TextView) findViewById(R.id.adeula_txt_extra);
		
		Button acceptButton = (Button) findViewById(R.id.adeula_btn_accept);
		acceptButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The flag is saved before the hook runs, so isAccepted already returns true
				// inside an afterAccept override.
				savePreference();
				dismiss();
				afterAccept();
			}
		});
		
		Button exitButton = (Button) findViewById(R.id.adeula_btn_exit);
		exitButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dismiss();
				activity.finish();
			}
		});
	}
	protected void afterAccept()
	{
		
	}
	protected void savePreference()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
	    // commit writes synchronously, so the flag is stored before dismiss and afterAccept run.
	    prefs.edit().putBoolean(PREF_EULA_ACCEPTED, true).commit();
	}
	public void setExtraInfo(String value)
	{
		extra.setText(value);
	}
    public static boolean isAccepted(Context c)
    {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
	    // Returns false when acceptance was never saved.
	    return prefs.getBoolean(PREF_EULA_ACCEPTED, false);
    }
	private static final String PREF_EULA_ACCEPTED = "pref.ad.eula.accepted";
	private TextView extra;
}
