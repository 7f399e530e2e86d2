/*
 * Displays a bundled HTML page from the app's assets in a WebView, with a progress dialog that is
 * shown in onCreate and closed by the nested WebViewClient once loading finishes. One click
 * handler sends the toolbar buttons to the main menu, to external store and group pages, to a
 * share chooser or to the Sozlesme screen. The Geri button and the back key both start
 * MainActivity with the extra "nerden" set to "Splash".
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

public class TanitimYazisi extends Activity implements View.OnClickListener {

    private ProgressDialog dialog;
    private String Ders;

    private WebView SayfaGoruntule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tanitim_yazisi);

        SayfaGoruntule = findViewById(R.id.tanitim_goruntule);

        // The dialog is assigned before SayfayiGoruntule runs, so the field is already set when
        // WebClientClass.onPageFinished calls dismiss on it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Sayfa Yükleniyor");
        dialog.show();

        SayfayiGoruntule();

    }

    /**
     * Requests the asset page and then applies view settings. Among them it registers the client
     * that closes the progress dialog opened in onCreate.
     */
    public void SayfayiGoruntule()
    {
        SayfaGoruntule.loadUrl("file:///android_asset/yazarin_kaleminden.html");

        //Bu Kod Direk Olarak Sığdırıyor...
        SayfaGoruntule.getSettings().setLoadWithOverviewMode(true);
        SayfaGoruntule.getSettings().setUseWideViewPort(true);
        // Sayfa yüklenince dialogu kapatan istemci
        WebClientClass webViewClient = new WebClientClass();
        SayfaGoruntule.setWebViewClient(webViewClient);
        SayfaGoruntule.getSettings().setJavaScriptEnabled(true);
        SayfaGoruntule.getSettings().setUseWideViewPort(true);
        // Single-column layout reflows the page content to the screen width, which works together
        // with the largest text size set below.
        SayfaGoruntule.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        SayfaGoruntule.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        SayfaGoruntule.setScrollbarFadingEnabled(true);
        SayfaGoruntule.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        SayfaGoruntule.getSettings().setBuiltInZoomControls(true);

        //Bu Kod WebView'ın Arkaplan Rengini Şeffaf Yapıyor
        SayfaGoruntule.setBackgroundColor(Color.TRANSPARENT);
        //Bu Kod Webviewı Acilinca  Sıgacak Durumda YUkleyerek Ekrana Şık Olarak Oturtuyor.
        SayfaGoruntule.setInitialScale(1);
    }

    @Override
    public void onClick(View v) {
        // Any view id without a matching case does nothing.
        switch (v.getId())
        {
            case R.id.Geri:
                Intent geri_intent = new Intent(this, MainActivity.class);
                geri_intent.putExtra("nerden","Splash");
                startActivity(geri_intent);
                break;
            case R.id.Diger_uyg:
                String url = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                break;
            case R.id.Face:
                String urlFace = "https://www.facebook.com/groups/GROUP_ID";
                Intent intent_face = new Intent(Intent.ACTION_VIEW);
                intent_face.setData(Uri.parse(urlFace));
                startActivity(intent_face);
                break;
            case R.id.Paylas:
                Intent intent_paylas = new Intent(Intent.ACTION_SEND);
                intent_paylas.setType("text/plain");
                // The share subject comes from paylas_baslik. The body is paylas_icerik with the
                // store link and two newlines appended.
                intent_paylas.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.paylas_baslik));
                String icerik = getResources().getString(R.string.paylas_icerik);
                icerik += "https://play.google.com/store/apps/details?id=com.zalrivel.cdte"+"\n\n";
                intent_paylas.putExtra(Intent.EXTRA_TEXT,icerik);
                // Wrapping in a chooser titled with birini_secin makes the user pick the target
                // app each time, rather than going to a default handler.
                startActivity(Intent.createChooser(intent_paylas, getResources().getString(R.string.birini_secin)));
                break;
            case R.id.Bes_yildiz:
                Intent sozlesme_intent = new Intent(this,Sozlesme.class);
                startActivity(sozlesme_intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and MainActivity is then started with the
        // same extra that the Geri button sends.
        super.onBackPressed();
        Intent geri_intent = new Intent(this, MainActivity.class);
        geri_intent.putExtra("nerden","Splash");
        startActivity(geri_intent);
    }

    /**
     * Declared as an inner, non-static class so that it can reach the outer activity's dialog
     * field.
     */
    public class WebClientClass extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Sayfa yüklenince dialogu kapatıyor.
            super.onPageFinished(view, url);
            // Runs for every page that finishes, so it also fires after later navigations inside
            // the WebView.
            dialog.dismiss();
        }
    }
}
