/*
 * Drives the rate prompt by launching the app repeatedly and reading the latest alert dialog after
 * each start. It relies on each test starting with empty preferences. The launch count then begins
 * at zero, and the first LAUNCHES_UNTIL_PROMPT minus one starts show the instructions dialog
 * instead.
 */
package com.Syvotra.L.superenalottofacile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rate-the-app prompt, reached from GenActivity.onStart at each start of the app. */
@RunWith(RobolectricTestRunner.class)
public class ValutaappTest {
	private static final String PROMPT = "Valuta l'app";

	private static String dialogAtStart() throws Exception {
		Avvio.launch();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	/** Starts the app until the prompt shows, and presses one of its buttons there. */
	private static Activity pressAtPrompt(int button) throws Exception {
		// These launches only raise the count; the next one reaches the threshold and shows the
		// prompt.
		for (int i = 1; i < valutaapp.LAUNCHES_UNTIL_PROMPT; i++) {
			Avvio.launch();
		}
		Activity activity = Avvio.launch();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(PROMPT, shadowOf(prompt).getTitle().toString());
		prompt.getButton(button).performClick();
		// Dialog buttons deliver their click through a message on the main looper. Idling runs the
		// listener and stores the flag before anything else launches.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void promptShowsFromTheSetLaunchCountOnly() throws Exception {
		for (int i = 1; i < valutaapp.LAUNCHES_UNTIL_PROMPT; i++) {
			assertEquals("PER GENERARE UNA COMBINAZIONE", dialogAtStart());
		}
		assertEquals(PROMPT, dialogAtStart());
	}

	@Test
	public void valutaOpensTheStorePageAndThePromptStops() throws Exception {
		Activity activity = pressAtPrompt(AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.superenalottofacile",
				store.getDataString());
		assertEquals("PER GENERARE UNA COMBINAZIONE", dialogAtStart());
	}

	@Test
	public void laterAsksAgainAndNoStops() throws Exception {
		pressAtPrompt(AlertDialog.BUTTON_NEUTRAL);
		// Later stores nothing, so the sixth launch still counts past the threshold and asks
		// again.
		assertEquals(PROMPT, dialogAtStart());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("PER GENERARE UNA COMBINAZIONE", dialogAtStart());
	}
}
