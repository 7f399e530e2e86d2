/*
 * Shows a bundled HTML page in a WebView behind a progress dialog, and handles clicks that open
 * store or group pages, share a text, or go back to MainActivity. onCreate shows the dialog, then
 * SayfayiGoruntule loads the page and installs WebClientClass, whose onPageFinished dismisses that
 * dialog. Both the back button and the Geri button start MainActivity with the extra "nerden" set
 * to "Splash".
 */
package com.zalrivel.cdtedemo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Sozlesme extends Activity implements View.OnClickListener
{
	private WebView SayfaGoruntule;
	private String Ders;
	/**
	 * Shared by onCreate, which creates and shows it, and WebClientClass.onPageFinished, which
	 * dismisses it.
	 */
	private ProgressDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tanitim_yazisi);
		
		SayfaGoruntule = findViewById(R.id.tanitim_goruntule);
		
		// Built and shown before SayfayiGoruntule runs, so the dialog already exists when
		// onPageFinished dismisses it.
		dialog = new ProgressDialog(Sozlesme.this);
		dialog.setMessage("Sayfa Yükleniyor");
        dialog.show();
				
		SayfayiGoruntule();	
	}
	
	/**
	 * Starts loading the asset page first, then sets the client and display options on the same
	 * thread.
	 */
	public void SayfayiGoruntule()
	{
		
			SayfaGoruntule.loadUrl("file:///android_asset/sozlesme_yazisi.html");
			
			SayfaGoruntule.getSettings().setLoadWithOverviewMode(true);
			SayfaGoruntule.getSettings().setUseWideViewPort(true);
			
			WebClientClass webViewClient = new WebClientClass();
			SayfaGoruntule.setWebViewClient(webViewClient);
			
			SayfaGoruntule.getSettings().setJavaScriptEnabled(true);
			
			//ayarlamalar
			SayfaGoruntule.getSettings().setUseWideViewPort(true);
			SayfaGoruntule.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			SayfaGoruntule.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			SayfaGoruntule.setScrollbarFadingEnabled(true);
			SayfaGoruntule.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
			SayfaGoruntule.getSettings().setBuiltInZoomControls(true);
			SayfaGoruntule.setBackgroundColor(Color.TRANSPARENT);
			// Together with overview mode and the wide viewport, this small initial scale lets the
			// WebView choose the fitted zoom.
			SayfaGoruntule.setInitialScale(1);
				
	}
	
	@Override
	public void onClick(View v) 
	{
		// Each case builds one intent from the clicked view's id and starts it; ids not listed do
		// nothing.
		switch (v.getId()) 
		{		
			case R.id.Diger_uyg:
			{
				String url = "https://play.google.com/store/apps/dev?id=0000000000000000000";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}break;
			
			case R.id.Face:
			{
				String urlFace = "https://www.facebook.com/groups/000000000000000";
				Intent intent_face = new Intent(Intent.ACTION_VIEW);
				intent_face.setData(Uri.parse(urlFace));
				startActivity(intent_face);
			}break;
			
			case R.id.Paylas:
			{
				Intent intent_paylas = new Intent(android.content.Intent.ACTION_SEND);
		        intent_paylas.setType("text/plain");
		        // Add data to the intent, the receiving app will decide what to do with it.
		        intent_paylas.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.paylas_baslik));
		        String icerik = getResources().getString(R.string.paylas_icerik);
		        // The store link is appended straight after the resource text, so any spacing
		        // before it must come from paylas_icerik.
		        icerik += "https://play.google.com/store/apps/details?id=com.example.cdte\n\n";
		        intent_paylas.putExtra(Intent.EXTRA_TEXT, icerik);
		        // The chooser, titled from a string resource, lets the user pick which app
		        // receives the text.
		        startActivity(Intent.createChooser(intent_paylas, getResources().getString(R.string.birini_secin)));
			}break;
			
			case R.id.Bes_yildiz:
			{
				String urlBes = "https://play.google.com/store/apps/details?id=com.example.cdte";
				Intent intent_bes = new Intent(Intent.ACTION_VIEW);
				intent_bes.setData(Uri.parse(urlBes));
				startActivity(intent_bes);
			}break;
			
			case R.id.Geri:
			{
				Intent geri_intent = new Intent(Sozlesme.this,MainActivity.class);
				// Same extra as onBackPressed sends, so MainActivity gets the same value from both
				// paths.
				geri_intent.putExtra("nerden", "Splash");
				startActivity(geri_intent);
			}
			
			default:
				break;
		}
	}
	@Override
	public void onBackPressed() 
	{
		// The default back handling finishes this activity before MainActivity is started.
		super.onBackPressed();
		Intent geri_intent = new Intent(Sozlesme.this,MainActivity.class);
		geri_intent.putExtra("nerden", "Splash");
		startActivity(geri_intent);
	}
	
	public class WebClientClass extends WebViewClient 
	{
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) 
		{
			
			super.onPageStarted(view, url, favicon);
		}
		@Override
		public void onPageFinished(WebView view, String url) 
		{
			super.onPageFinished(view, url);
			// Closes the dialog shown in onCreate once the page has loaded.
			dialog.dismiss();
		}
	}

}
