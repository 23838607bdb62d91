/*
 * Robolectric tests of the skill-tree activity: the WebView and page it loads, the JavaScript
 * bridge, splash timing and the options menu. menu() builds a new RoboMenu through
 * onCreateOptionsMenu on every call, and select() passes an item from it to onOptionsItemSelected.
 * chooserTarget and viewedUrl each take the next started intent from the shadow activity and check
 * its action. Each call therefore consumes exactly one intent, in the order they were started.
 */
package org.calreria.app.borderlands2.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Borderlands2SkillTreeActivityTest
{
	private static final String PKG = "org.calreria.app.borderlands2.skill";
	/**
	 * setupActivity runs the activity through create, start and resume, so the content view and
	 * splash dialog already exist when a test begins.
	 */
	private final Borderlands2SkillTreeActivity activity = Robolectric.setupActivity(Borderlands2SkillTreeActivity.class);

	/** Start: page loaded into the shown WebView, bridge registered, splash for 3 s, zoom on */
	@Test
	public void start()
	{
		WebView web = (WebView) shadowOf(activity).getContentView();
		ShadowWebView view = shadowOf(web);
		assertEquals("file:///android_asset/www/index.html", view.getLastLoadedUrl());
		assertTrue(view.getJavascriptInterface("bridge") instanceof Borderlands2SkillTreeActivity.PGBridge);
		WebSettings settings = web.getSettings();
		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.getBuiltInZoomControls());
		assertTrue(settings.supportZoom());

		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		// The main looper only advances when idled: after 2000 ms the splash still shows, and
		// after 3000 ms in total it is gone. This pins the dismissal delay above 2 s and at most 3
		// s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertTrue(splash.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertFalse(splash.isShowing());
	}

	/** The page's bridge: shareCode opens the chooser with the code and the Play URL; not Pro */
	@Test
	public void bridgeSharesCode()
	{
		// The bridge is looked up under the same name, "bridge", that the page uses, and cast to
		// the activity's nested type.
		Borderlands2SkillTreeActivity.PGBridge bridge = (Borderlands2SkillTreeActivity.PGBridge) shadowOf((WebView) shadowOf(activity).getContentView()).getJavascriptInterface("bridge");
		assertFalse(bridge.isPro());
		bridge.shareCode("AB12-CD");
		Intent send = chooserTarget("Share Build via");
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + PKG));
		assertTrue(text.endsWith("AB12-CD"));
	}

	private Intent chooserTarget(String title)
	{
		// getNextStartedActivity removes the intent it returns and gives null when none is queued,
		// which menuOtherItemStartsNothing relies on.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real send intent in EXTRA_INTENT, so type and text are checked
		// on that inner intent.
		Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, target.getAction());
		assertEquals("text/plain", target.getType());
		return target;
	}

	private Menu menu()
	{
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		return menu;
	}

	private boolean select(int id)
	{
		return activity.onOptionsItemSelected(menu().findItem(id));
	}

	private String viewedUrl(int id)
	{
		assertTrue(select(id));
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	@Test
	public void menuShowsFiveItems()
	{
		Menu menu = menu();
		assertEquals(5, menu.size());
		for(int id : new int[] { R.id.menu_more, R.id.menu_feedback, R.id.menu_go_pro, R.id.menu_share, R.id.menu_rate })
			assertTrue(menu.findItem(id).getTitle().length() > 0);
	}

	@Test
	public void menuFeedbackSendsMail()
	{
		assertTrue(select(R.id.menu_feedback));
		Intent mail = chooserTarget("Send e-mail with");
		String[] to = mail.getStringArrayExtra(Intent.EXTRA_EMAIL);
		assertEquals(activity.getString(R.string.developer_mail), to[0]);
		// The recipient array must have at least two entries, and the second one is an empty
		// string.
		assertEquals("", to[1]);
		assertEquals("Feedback - " + activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void menuOpensMoreProAndRateUrls()
	{
		assertEquals(activity.getString(R.string.more_apps_url), viewedUrl(R.id.menu_more));
		// The Pro listing is the free package name with ".pro" appended, e.g.
		// org.calreria.app.borderlands2.skill.pro.
		assertEquals("market://details?id=" + PKG + ".pro", viewedUrl(R.id.menu_go_pro));
		assertEquals("market://details?id=" + PKG, viewedUrl(R.id.menu_rate));
	}

	@Test
	public void menuSharesApp()
	{
		assertTrue(select(R.id.menu_share));
		String text = chooserTarget("Share App via").getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + PKG));
	}

	@Test
	public void menuOtherItemStartsNothing()
	{
		// Menu.add(CharSequence) gives the item id 0, which matches none of the menu's ids, so the
		// handler returns false and starts nothing.
		assertFalse(activity.onOptionsItemSelected(menu().add("other")));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
