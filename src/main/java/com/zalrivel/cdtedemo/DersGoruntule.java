package com.zalrivel.cdtedemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Shows the bundled lesson page assets/<Ders>.html. Geri and Back start MainActivity on the
 * section that the lesson was opened from.
 */
public class DersGoruntule extends Activity implements View.OnClickListener {

    private String Ders;
    private String Nerden;

    private WebView SayfaGoruntule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ders_goruntule);

        SayfaGoruntule = findViewById(R.id.sayfa_goruntule_ders);

        // MainActivity sends the section under "Nerden" and reads its own start from "nerden".
        Ders = getIntent().getStringExtra("Ders");
        Nerden = getIntent().getStringExtra("Nerden");

        SayfaGoruntule.loadUrl("file:///android_asset/" + Ders + ".html");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.Geri:
                AnaMenuyeDon();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnaMenuyeDon();
    }

    private void AnaMenuyeDon() {
        Intent geri_intent = new Intent(this, MainActivity.class);
        geri_intent.putExtra("nerden", Nerden);
        startActivity(geri_intent);
    }
}
