/*
 * Assertion helpers for the Robolectric tests: finding and clicking a view by its visible text,
 * checking a generated combination string, inflating a screen's options menu and reading the
 * intents an activity started. avviata takes the next intent from the activity's queue of started
 * intents. So scegli and condiviso each consume one intent, and callers must check started screens
 * in the order they were launched.
 */
package com.Syvotra.L.superenalottofacile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What the tests share: clicking a labelled button, reading a combination, menus and intents. */
final class Aiuti {
	static final String CONSIGLIA = " Vi Consiglio di provare l'app. Superenalotto Facile "
			+ "-https://play.google.com/store/apps/details?id=com.example.superenalottofacile";

	private Aiuti() {
	}

	/** Clicks the view that shows this label, so the layout's onClick joins it to the code. */
	static void clicca(Activity activity, String label) {
		View view = trova(activity.findViewById(android.R.id.content), label);
		assertNotNull("no button " + label, view);
		view.performClick();
	}

	/**
	 * Searches depth-first in child order and returns the first TextView, Buttons included, whose
	 * text equals label by content; returns null when nothing matches.
	 */
	private static View trova(View view, String label) {
		if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = trova(((ViewGroup) view).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Checks a text such as 3,17,42, holds count distinct sorted numbers in 1..max. */
	static List<Integer> numeri(String text, int count, int max) {
		// split drops the trailing empty piece, so 3,17,42, yields three parts. Checking the final
		// comma first makes that format required, and an empty text fails here.
		assertTrue(text, text.endsWith(","));
		List<Integer> numbers = new ArrayList<>();
		for (String part : text.split(",")) {
			int n = Integer.parseInt(part);
			assertTrue(text, n >= 1 && n <= max);
			// Requiring each number to exceed the previous one proves distinct and ascending at
			// once: both 3,3, and 17,3, fail here.
			assertTrue("not distinct and sorted: " + text, numbers.isEmpty() || n > numbers.get(numbers.size() - 1));
			numbers.add(n);
		}
		assertEquals(text, count, numbers.size());
		return numbers;
	}

	/** The screen's own options menu, inflated into a real Menu so that a missing item is seen. */
	static Menu menu(Activity activity) {
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	/** Selects the item and checks which screen it starts. */
	static void scegli(Activity activity, int id, Class<?> screen) {
		Menu menu = menu(activity);
		assertNotNull("no item " + id, menu.findItem(id));
		// onOptionsItemSelected must report the item as handled before the started intent is
		// compared.
		assertTrue(activity.onOptionsItemSelected(menu.findItem(id)));
		assertEquals(screen.getName(), avviata(activity).getComponent().getClassName());
	}

	static Intent avviata(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		return intent;
	}

	/** The text of the ACTION_SEND text/plain intent inside the chooser that the activity started. */
	static String condiviso(Activity activity) {
		Intent chooser = avviata(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual share intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}
}
