/*
 * Generates ten distinct numbers from 1 to 20 when the generate button is pressed, and shows them
 * sorted and comma-separated. The share handler sends whatever the view shows. Unlike the main
 * generator, the count is fixed and the generate listener is attached in code during onCreate. The
 * menu works like the other screens', opening new screen instances or sharing a promotional text.
 */
package com.Syvotra.L.superenalottofacile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class WinActivity extends Activity {
	Random myRandom;
	TextView randomResult;
	Button generateRandom;
	Button leggi;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_win);
		
		generateRandom = findViewById(R.id.generate);
		randomResult = findViewById(R.id.randomresult);
		
		
		// Each click builds a new Random and a new list, so earlier results never carry over.
		generateRandom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
			String s="";
			myRandom = new Random();
			final ArrayList<Integer> 
			generatedNumbers = new ArrayList<Integer>();
	
	// The first number is drawn before the loop, from 1 to 20.
	generatedNumbers.add(myRandom.nextInt(20) + 1);
			
	// Only ten of the twenty possible values are needed, so the loop always ends. Duplicates drawn
	// along the way are dropped by the contains check.
	while(generatedNumbers.size() < 10){
			int number = myRandom.nextInt(20) + 1;
					
			if (!generatedNumbers.contains(number))
			
	generatedNumbers.add(number);
	}
			
			// Example output after sorting and joining: "2,5,6,9,11,13,14,17,18,20,".
			Collections.sort(generatedNumbers);
			for(Integer number :generatedNumbers){
				s=s+number+",";
			}
			randomResult.setText(s);		
			}
		});		
	}
	public void condividi(View view) {
		
		
		// Reads the view as it is now, so sharing before any generation sends the layout's initial
		// text.
		String t = randomResult.getText().toString();
		
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, 
			    "Tenta con me la fortuna ! ho giocato questi numeri " +
			    "WinForLife - "+t );
		startActivity(Intent.createChooser(shareIntent,"condividi attraverso:"));
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.apps, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case R.id.item1:
			Intent intent = new Intent(this, GenActivity.class);
			startActivity(intent);
			return true;
			case R.id.item2:
			Intent intent2 = new Intent(this, VerificaActivity.class);
			startActivity(intent2);
			return true;
			case R.id.item4:
			 Intent intent7 = new Intent(this, WebActivity.class);
			 startActivity(intent7);       	
			return true;
			case R.id.item5:
				// Starts another copy of this screen on top, whose result view starts in the
				// layout's initial state.
				Intent intent95 = new Intent(this, WinActivity.class);
				 startActivity(intent95);      
				return true;
				case R.id.item7:
					Intent intent96 = new Intent(this, euro.class);
					startActivity(intent96);
					return true;
					// share item
					case R.id.menu10:
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(Intent.EXTRA_TEXT, " Vi Consiglio di provare l'app. Superenalotto Facile " +
								"-https://play.google.com/store/apps/details?id=com.example.superenalottofacile");
						startActivity(Intent.createChooser(shareIntent,"share attraverso:"));
						return true;

		// Like the listed cases, the default returns true.
		default:
			return true;
		}
		
		
	}

}
