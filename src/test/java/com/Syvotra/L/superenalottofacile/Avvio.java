/*
 * Starts whichever activity the package manager reports as the launch target, so everything built
 * on launch follows the manifest rather than a named class. start prints every text-bearing view
 * on the content screen, then the title, message and positive button of the latest alert dialog.
 * launch also serves as the entry point for the other test classes.
 */
package com.Syvotra.L.superenalottofacile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a launcher does, through the manifest's MAIN/LAUNCHER activity, and prints
 * what the screen shows. Not a test: the README's start command runs it with -Dtest=Avvio.
 */
@RunWith(RobolectricTestRunner.class)
public class Avvio {

	/** The launcher activity that the manifest names, started with the launcher's intent. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start and resume and makes it visible. So
		// onStart code, such as the rate prompt, has already run when this returns.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		System.out.println("== " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("== dialog: " + shadowOf(dialog).getTitle());
		System.out.println(shadowOf(dialog).getMessage());
		System.out.println("[" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
	}

	private static void print(View view) {
		// Buttons and edit fields are TextViews too, so they print under their own class name.
		// Views that are neither text nor group are skipped.
		if (view instanceof TextView) {
			String kind = view.getClass().getSimpleName();
			System.out.println(kind + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
