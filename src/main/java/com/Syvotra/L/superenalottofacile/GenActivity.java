/*
 * Runs the main screen. On creation it shows a modal instruction dialog. Button handlers then fill
 * two text views: one with sorted distinct numbers from 1 to 90, the other with a randomly chosen
 * wheel name. The share handler reads both views back and sends them as plain text through a
 * chooser. The menu starts the other screens, shares a promotional message, or closes this one,
 * and every start of the screen passes it to valutaapp.app_launched.
 */
package com.Syvotra.L.superenalottofacile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class GenActivity extends Activity {
	Random myRandom;
	TextView randomResult;
	Button generateRandom;
	TextView risultato;
	Button Ruota;
	Button WinForLife;

	Button leggi;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gen);
		
		generateRandom = findViewById(R.id.generate);
		randomResult = findViewById(R.id.randomresult);
		risultato = findViewById(R.id.risultato);
	
		
		 AlertDialog.Builder ad = new AlertDialog.Builder(this);
	        ad.setTitle("PER GENERARE UNA COMBINAZIONE");
	        ad.setMessage("INSERISCI UN NUMERO COMPRESO TRA 1 E 90 NEL CERCHIO NERO , E SCHIACCIA IL PULSANTE GENERA , E BUONA FORTUNA !");
	        // The dialog can't be cancelled, so only the OK button, whose listener does nothing,
	        // dismisses it.
	        ad.setCancelable(false);
	        ad.setPositiveButton("OK", new DialogInterface.OnClickListener()
	        {

				@Override	
				public void onClick(DialogInterface dialog, int which) {
					
					
				}
	        });
	        ad.create().show();
	        
		
	}
		
		/**
		 * Click handler that parses the count typed in editText1 as a float. Empty or non-numeric
		 * input throws NumberFormatException, which shows the instruction dialog again and leaves
		 * the result unchanged.
		 */
		public void genera(View view){
		try{
			float quanti = Float.valueOf(((EditText)findViewById(R.id.editText1)).getText().toString());
	
		
  String s="";
		myRandom = new Random();
		final ArrayList<Integer> 
		generatedNumbers = new ArrayList<Integer>();

		// One number is added before the loop, so a count of zero or less still yields one number.
		generatedNumbers.add(myRandom.nextInt(90) + 1);
		

		
		// only 90 distinct numbers exist, so stop there
		while(generatedNumbers.size() < quanti && generatedNumbers.size() < 90){
		
		// Each draw is 1 to 90, and repeats are discarded until enough distinct values exist.
		// Because the limit is a float, a fraction rounds up: with 2.5 the loop stops only once
		// the size reaches 3.
		int tmp = myRandom.nextInt(90) + 1;		
		if (!generatedNumbers.contains(tmp))
		generatedNumbers.add(tmp);
		}
		
		// The numbers are sorted ascending, then each one is appended with a trailing comma,
		// giving for example "4,19,33,57,70,88," for a count of 6.
		Collections.sort(generatedNumbers);
		for(Integer number :generatedNumbers){
			s=s+number+",";
		}
		randomResult.setText(s);	
		
	}catch(NumberFormatException n){
		
		 AlertDialog.Builder ad = new AlertDialog.Builder(this);
	        ad.setTitle("PER GENERARE UNA COMBINAZIONE");
	        ad.setMessage("INSERISCI UN NUMERO COMPRESO TRA 1 E 90 NEL CERCHIO NERO , E SCHIACCIA IL PULSANTE GENERA , E BUONA FORTUNA !");
	        ad.setCancelable(false);
	        ad.setPositiveButton("OK", new DialogInterface.OnClickListener()
	        {

				@Override	
				public void onClick(DialogInterface dialog, int which) {
					
					
				}
	        });
	        ad.create().show();
	        
	
	}
	}
	

	public void win(View view){
		Intent intent = new Intent(this, WinActivity.class);
		startActivity(intent);

	}
	
		public void euro(View view){
			Intent intent = new Intent(this, euro.class);
			startActivity(intent);


	}
		public void condividi(View view) {
			
			String r = risultato.getText().toString();
			// The shared text puts the numbers first and the wheel right after them, for example
			// "-4,19,Roma,".
			String t = randomResult.getText().toString();
			
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, 
				    "Tenta con me la fortuna ! ho giocato questi numeri " +
				    "-"+t+r);
			startActivity(Intent.createChooser(shareIntent,"condividi attraverso:"));
		}
public void Ruota (View view){
			
		
			// There are twelve names. With number fixed at 1, the loop picks a single index from 0
			// to 11 and shows it with a trailing comma, such as "Napoli,".
			String[] ruote = {"Bari","Cagliari","Firenze","Genova","Milano","Napoli","Palermo",
					"Roma","Torino","Venezia","Nazionale","Tutte"};
			 final int number=1;
		String s="";
		myRandom = new Random();
		
	
	
		 for(int i=0; i<number ; i++){
			 
		final int tmp = myRandom.nextInt(ruote.length);
		s=s+ruote[tmp]+",";
		
	}
		 risultato.setText(s);		
}

		
	@Override
	public void onStart() {
		super.onStart();
		// This runs on every start, including each return to this screen from another one.
		valutaapp.app_launched(this);
	}	

	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.genaratore, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.item1:
			// Starts a fresh copy of this screen on top of the current one instead of reusing it.
			Intent intent2 = new Intent(this, GenActivity.class);
			startActivity(intent2);
			return true;
			case R.id.item2:
			Intent intent9 = new Intent(this, VerificaActivity.class);
			startActivity(intent9);
			return true;
			
			
        	
       
		case R.id.item4:
			Intent intent7 = new Intent(this, WebActivity.class);
			startActivity(intent7);       	
			return true;
			
			case R.id.item5:
				Intent intent11 = new Intent(this, WinActivity.class);
				startActivity(intent11);
				return true;
				
				case R.id.item7:
					Intent intent95 = new Intent(this, euro.class);
					startActivity(intent95);
					return true;
			case R.id.menu10:
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT, " Vi Consiglio di provare l'app. Superenalotto Facile " +
						"-https://play.google.com/store/apps/details?id=com.example.superenalottofacile");
				startActivity(Intent.createChooser(shareIntent,"share attraverso:"));
				return true;
			case R.id.menu11:
				// Closes only this screen; any screens below it in the back stack remain.
				this.finish();
				return true;
		// Unknown items are still reported as handled.
		default:
		return true;
       }
		
	}

}
