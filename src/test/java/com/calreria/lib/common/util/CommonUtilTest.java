/*
 * Robolectric tests for the ad EULA dialog, shown over the skill-tree activity, and for test-token
 * detection. Each test shows a dialog subclass that records its afterAccept hook and clicks one
 * button. It then checks the stored acceptance, whether the dialog is still showing and whether
 * the activity is finishing. The token test installs a package in the shadowed package manager
 * between two preInit calls, so detection only changes once preInit runs again.
 */
package com.calreria.lib.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.calreria.lib.common.R;

import org.calreria.app.borderlands2.skill.Borderlands2SkillTreeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest
{
	/**
	 * JUnit builds a new test instance for each test method, so every test gets its own freshly
	 * created and resumed activity.
	 */
	private final Borderlands2SkillTreeActivity activity = Robolectric.setupActivity(Borderlands2SkillTreeActivity.class);

	/**
	 * Subclassing exists only to observe afterAccept; accepted starts false, so the exit test can
	 * show the hook never ran.
	 */
	private static class Eula extends AdEULADialog
	{
		boolean accepted;

		Eula(Borderlands2SkillTreeActivity activity)
		{
			super(activity);
		}
		@Override
		protected void afterAccept()
		{
			accepted = true;
		}
	}

	/**
	 * The extra text is set before show() and read back from the shown layout, so each test starts
	 * from an open dialog with its text applied.
	 */
	private Eula showEula()
	{
		Eula dialog = new Eula(activity);
		dialog.setExtraInfo("Ads by AdNetwork");
		dialog.show();
		assertEquals("Ads by AdNetwork", ((TextView) dialog.findViewById(R.id.adeula_txt_extra)).getText().toString());
		return dialog;
	}

	@Test
	public void eulaAcceptSavesAndCallsAfterAccept()
	{
		Eula dialog = showEula();
		// performClick returns true only if the button has a click listener, so this also checks
		// the accept button is wired.
		assertTrue(dialog.findViewById(R.id.adeula_btn_accept).performClick());
		assertTrue(AdEULADialog.isAccepted(activity));
		assertFalse(dialog.isShowing());
		assertTrue(dialog.accepted);
	}

	@Test
	public void eulaExitFinishesActivity()
	{
		Eula dialog = showEula();
		assertTrue(dialog.findViewById(R.id.adeula_btn_exit).performClick());
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
		assertFalse(AdEULADialog.isAccepted(activity));
		assertFalse(dialog.accepted);
	}

	@Test
	public void testTokenFollowsTokenPackage()
	{
		TestToken.preInit(activity);
		assertFalse(TestToken.isTest(activity));

		PackageInfo token = new PackageInfo();
		token.packageName = "org.calreria.test.token";
		token.applicationInfo = new ApplicationInfo();
		token.applicationInfo.packageName = token.packageName;
		shadowOf(activity.getPackageManager()).installPackage(token);
		// The first preInit ran before the package existed and reported false; repeating it after
		// installPackage is what makes isTest flip.
		TestToken.preInit(activity);
		assertTrue(TestToken.isTest(activity));
		// The no-argument form takes no context, so it can only answer from state kept by an
		// earlier call.
		assertTrue(TestToken.isTest());
	}
}
