/*
 * Shows one random Eurojackpot draw per tap, written into the result view as two comma-terminated
 * groups joined by a space. The click handler first makes a fresh Random and then calls estrai
 * once per group. estrai reads that shared field, so the field must be assigned before either
 * call.
 */
package com.Syvotra.L.superenalottofacile;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Generates a Eurojackpot combination on each tap: five distinct numbers from 1 to 50, then two
 * distinct euro numbers from 1 to 12, each group sorted.
 */
public class euro extends Activity {
	Random myRandom;
	TextView randomResult;
	Button generateRandom;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_euro);

		generateRandom = findViewById(R.id.generate);
		randomResult = findViewById(R.id.randomresult);

		generateRandom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			myRandom = new Random();
			// Output looks like 4,18,23,37,50, 3,11, with the euro numbers after the space.
			randomResult.setText(estrai(5, 50) + " " + estrai(2, 12));
			}
		});
	}

	// quanti distinct numbers from 1 to massimo, sorted, each followed by a comma
	private String estrai(int quanti, int massimo) {
		String s="";
		final ArrayList<Integer> generatedNumbers = new ArrayList<Integer>();
		// Duplicates are discarded and redrawn, so the loop ends only once quanti distinct values
		// exist. For example, estrai(2, 12) drawing 7, 7, 3 keeps 7, skips the second 7, keeps 3,
		// and returns 3,7,.
		while(generatedNumbers.size() < quanti){
			int number = myRandom.nextInt(massimo) + 1;
			if (!generatedNumbers.contains(number))
				generatedNumbers.add(number);
		}
		Collections.sort(generatedNumbers);
		for(Integer number :generatedNumbers){
			s=s+number+",";
		}
		return s;
	}
}
