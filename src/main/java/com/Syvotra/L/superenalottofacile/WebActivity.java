/*
 * Loads a fixed page into a WebView with JavaScript and automatic image loading, but without the
 * zoom setting the other web screen uses. Its menu matches the other screens: each item starts a
 * new screen instance or shares a fixed promotional text.
 */
package com.Syvotra.L.superenalottofacile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebActivity extends Activity {

	 private WebView webView;    
	    private final String url = "https://www.portfolio.example/website/author";     
	    @Override  
	    
	    public void onCreate(Bundle savedInstanceState) {      
	        super.onCreate(savedInstanceState);         
	        setContentView(R.layout.activity_web);                
	        
	        webView = findViewById(R.id.webView1);               
	        webView.getSettings().setJavaScriptEnabled(true);       
	        webView.getSettings().setLoadsImagesAutomatically(true);         
	        // A WebViewClient keeps navigation from the loaded page inside this view. It is set
	        // before loadUrl so the first request is already covered.
	        webView.setWebViewClient(new WebViewClient());             
	        webView.loadUrl(url);          
	   }            
	

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.apps, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// item4 starts another copy of this screen on top of the current one.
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
				Intent intent5 = new Intent(this, WinActivity.class);
				 startActivity(intent5);      
				return true;
				case R.id.item7:
					Intent intent95 = new Intent(this, euro.class);
					startActivity(intent95);
					return true;
					// share item
					case R.id.menu10:
						// Plain-text share of a fixed message through a chooser; nothing from this
						// screen's content is included.
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(Intent.EXTRA_TEXT, " Vi Consiglio di provare l'app. Superenalotto Facile " +
								"-https://play.google.com/store/apps/details?id=com.example.superenalottofacile");
						startActivity(Intent.createChooser(shareIntent,"share attraverso:"));
						return true;

		// Item ids not listed above still return true, so the menu treats them as consumed.
		default:
			return true;
		}
		
		
	}

}
