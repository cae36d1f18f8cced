/*
 * Checks the main generator screen through the launcher path. Every test gets a fresh activity
 * from Avvio.launch, drives it by clicking labelled buttons and reading its result views, and
 * asserts on the dialogs and intents it produces. Because Aiuti.avviata consumes started intents
 * one by one, each click that starts a screen is followed at once by the check for that screen.
 */
package com.Syvotra.L.superenalottofacile;

import static com.Syvotra.L.superenalottofacile.Aiuti.clicca;
import static com.Syvotra.L.superenalottofacile.Aiuti.condiviso;
import static com.Syvotra.L.superenalottofacile.Aiuti.menu;
import static com.Syvotra.L.superenalottofacile.Aiuti.numeri;
import static com.Syvotra.L.superenalottofacile.Aiuti.scegli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GenActivityTest {
	private static final String ISTRUZIONI = "PER GENERARE UNA COMBINAZIONE";
	private Activity activity;

	@Before
	public void start() throws Exception {
		activity = Avvio.launch();
	}

	/**
	 * Types count into the count field, presses Genera and returns the generated text, so callers
	 * see exactly what the screen shows after one generation.
	 */
	private String genera(String count) {
		((EditText) activity.findViewById(R.id.editText1)).setText(count);
		clicca(activity, "Genera");
		return ((TextView) activity.findViewById(R.id.randomresult)).getText().toString();
	}

	@Test
	public void launcherShowsTheInstructionsDialog() {
		assertTrue(activity instanceof GenActivity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(ISTRUZIONI, shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void generaGivesThatManyDistinctSortedNumbersUpTo90() {
		numeri(genera("6"), 6, 90);
		// A request above 90 is expected to come back as all 90 numbers rather than fail.
		numeri(genera("100"), 90, 90);
	}

	@Test
	public void generaWithoutANumberShowsTheInstructionsAgain() {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		genera("");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// assertNotSame makes sure the click showed a new instructions dialog, not the one still
		// recorded from launch.
		assertNotSame(before, dialog);
		assertTrue(dialog.isShowing());
		assertEquals(ISTRUZIONI, shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void ruotaShowsOneWheel() {
		clicca(activity, "Ruota");
		String wheel = ((TextView) activity.findViewById(R.id.risultato)).getText().toString();
		assertTrue(wheel, Arrays.asList("Bari,", "Cagliari,", "Firenze,", "Genova,", "Milano,", "Napoli,",
				"Palermo,", "Roma,", "Torino,", "Venezia,", "Nazionale,", "Tutte,").contains(wheel));
	}

	@Test
	public void condividiSharesTheNumbersAndTheWheel() {
		String numbers = genera("3");
		clicca(activity, "Ruota");
		String wheel = ((TextView) activity.findViewById(R.id.risultato)).getText().toString();
		clicca(activity, "Condividi");
		// The shared text is the fixed phrase, the numbers and the wheel joined with nothing in
		// between, each keeping its trailing comma.
		assertEquals("Tenta con me la fortuna ! ho giocato questi numeri -" + numbers + wheel, condiviso(activity));
	}

	@Test
	public void buttonsAndMenuStartTheScreensTheyName() {
		clicca(activity, "WinForLife");
		assertEquals(WinActivity.class.getName(), Aiuti.avviata(activity).getComponent().getClassName());
		clicca(activity, "Euro");
		assertEquals(euro.class.getName(), Aiuti.avviata(activity).getComponent().getClassName());
		scegli(activity, R.id.item1, GenActivity.class);
		scegli(activity, R.id.item2, VerificaActivity.class);
		scegli(activity, R.id.item4, WebActivity.class);
		scegli(activity, R.id.item5, WinActivity.class);
		scegli(activity, R.id.item7, euro.class);
		// Checked first so that the later true can only come from selecting menu11.
		assertFalse(activity.isFinishing());
		activity.onOptionsItemSelected(menu(activity).findItem(R.id.menu11));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menu10RecommendsTheApp() {
		// The recommendation goes out through the same chooser path that condiviso reads for the
		// share button.
		activity.onOptionsItemSelected(menu(activity).findItem(R.id.menu10));
		assertEquals(Aiuti.CONSIGLIA, condiviso(activity));
	}
}
