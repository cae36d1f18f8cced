/*
 * Counts app starts in private shared preferences and, once the count reaches
 * LAUNCHES_UNTIL_PROMPT, shows a three-button dialog at every start. Rating or refusing stores a
 * flag that makes app_launched return at once, so both counting and prompting stop. The later
 * button stores nothing.
 */
package com.Syvotra.L.superenalottofacile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The rate-the-app prompt: GenActivity.onStart counts each launch here, and from
 * LAUNCHES_UNTIL_PROMPT on a dialog asks for a rating until the user rates or says no.
 */
public class valutaapp {
	static final int LAUNCHES_UNTIL_PROMPT = 5;
	private static final String PREFS = "valutaapp";
	private static final String LAUNCH_COUNT = "launch_count";
	private static final String NEVER = "non_chiedere_piu";

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean(NEVER, false)) {
			return;
		}
		// The count is saved before the threshold check, so it keeps growing past the threshold.
		// With a threshold of 5, the fifth call reads 4, stores 5 and shows the dialog; the sixth
		// reads 5, stores 6 and shows it again.
		int launches = prefs.getInt(LAUNCH_COUNT, 0) + 1;
		prefs.edit().putInt(LAUNCH_COUNT, launches).apply();
		if (launches < LAUNCHES_UNTIL_PROMPT) {
			return;
		}

		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setTitle("Valuta l'app");
		ad.setMessage("Ti piace Superenalotto Facile? Dedica un momento a valutarla. Grazie!");
		ad.setPositiveButton("Valuta", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(NEVER, true).apply();
				// The store page is built from the package's own application id, so it follows
				// whatever id the build uses.
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
						"https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
			}
		});
		// Più tardi only closes the dialog, so it shows again at the next launch.
		ad.setNeutralButton("Più tardi", null);
		ad.setNegativeButton("No, grazie", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(NEVER, true).apply();
			}
		});
		ad.create().show();
	}
}
