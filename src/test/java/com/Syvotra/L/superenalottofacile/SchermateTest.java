/*
 * Opens each secondary screen and checks what it produces: generated numbers, shared text, menu
 * navigation and the pages the two web screens load. Most screens are built directly with open,
 * which supplies no intent. The Euro screen is instead built from the intent GenActivity started,
 * so that test also covers the button that reaches it. All number checks go through Aiuti.numeri.
 */
package com.Syvotra.L.superenalottofacile;

import static com.Syvotra.L.superenalottofacile.Aiuti.clicca;
import static com.Syvotra.L.superenalottofacile.Aiuti.condiviso;
import static com.Syvotra.L.superenalottofacile.Aiuti.menu;
import static com.Syvotra.L.superenalottofacile.Aiuti.numeri;
import static com.Syvotra.L.superenalottofacile.Aiuti.scegli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that GenActivity and the menus open. */
@RunWith(RobolectricTestRunner.class)
public class SchermateTest {

	/**
	 * Runs create, start and resume on a screen built without a launch intent.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static String result(Activity activity) {
		return ((TextView) activity.findViewById(R.id.randomresult)).getText().toString();
	}

	@Test
	public void winForLifeGivesTenDistinctSortedNumbersUpTo20() {
		WinActivity win = open(WinActivity.class);
		win.findViewById(R.id.generate).performClick();
		numeri(result(win), 10, 20);
	}

	@Test
	public void winForLifeSharesItsNumbers() {
		WinActivity win = open(WinActivity.class);
		win.findViewById(R.id.generate).performClick();
		clicca(win, "Condividi");
		// The share text is expected to repeat the result view verbatim after the fixed WinForLife
		// phrase, so generating first gives it numbers to carry.
		assertEquals("Tenta con me la fortuna ! ho giocato questi numeri WinForLife - " + result(win), condiviso(win));
	}

	@Test
	public void euroFromGenActivityGivesFivePlusTwoNumbers() throws Exception {
		Activity gen = Avvio.launch();
		clicca(gen, "Euro");
		euro screen = Robolectric.buildActivity(euro.class, Aiuti.avviata(gen)).setup().get();
		screen.findViewById(R.id.generate).performClick();
		// The euro result has one space between its two groups, so splitting on it yields exactly
		// the main five and the two euro numbers.
		String[] groups = result(screen).split(" ");
		assertEquals(2, groups.length);
		numeri(groups[0], 5, 50);
		numeri(groups[1], 2, 12);
	}

	@Test
	public void appsMenuStartsTheScreensAndRecommendsTheApp() {
		// The three screens are expected to share the same options menu, so one loop checks every
		// item on each of them.
		for (Class<? extends Activity> screen : java.util.List.of(VerificaActivity.class, WebActivity.class, WinActivity.class)) {
			Activity activity = open(screen);
			scegli(activity, R.id.item1, GenActivity.class);
			scegli(activity, R.id.item2, VerificaActivity.class);
			scegli(activity, R.id.item4, WebActivity.class);
			scegli(activity, R.id.item5, WinActivity.class);
			scegli(activity, R.id.item7, euro.class);
			activity.onOptionsItemSelected(menu(activity).findItem(R.id.menu10));
			assertEquals(Aiuti.CONSIGLIA, condiviso(activity));
		}
	}

	@Test
	public void verificaLoadsTheResultsPage() {
		VerificaActivity activity = open(VerificaActivity.class);
		WebView web = activity.findViewById(R.id.webView1);
		assertEquals("http://www.lottorion.com/", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(web.getSettings().getLoadsImagesAutomatically());
		assertTrue(web.getSettings().getBuiltInZoomControls());
		assertNotNull(shadowOf(web).getWebViewClient());
		// The results page is loaded over plain HTTP, so the test also requires the application to
		// allow cleartext traffic.
		assertTrue((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
	}

	@Test
	public void webLoadsTheAuthorPage() {
		WebView web = open(WebActivity.class).findViewById(R.id.webView1);
		assertEquals("https://www.portfolio.example/website/author", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(web.getSettings().getLoadsImagesAutomatically());
	}
}
