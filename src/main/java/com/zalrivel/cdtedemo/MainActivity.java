/*
 * Drives a demo app's main screen: one activity holding three LinearLayout sections, with exactly
 * one visible at a time. The visible section is chosen first by the "nerden" extra of the
 * launching intent and later by taps routed through onClick. Most of the handled ids show a dialog
 * whose positive button opens a Play Store page, while the others start further activities, open
 * web links or share a text. On first launch only, a two-second CountDownTimer stores a flag in
 * the "Uyari" SharedPreferences file and then shows a welcome dialog, and onDestroy cancels that
 * timer. Back must be pressed twice within two seconds to close the app.
 */
package com.zalrivel.cdtedemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * The three sections; every code path that changes one of them sets all three, so exactly one
     * stays visible.
     */
    private LinearLayout Icindekiler, IkinciBolum, UcuncuBolum;
    /**
     * Holds the "nerden" extra and is read only in GelenVerileriCek.
     */
    private String Nerden = "";
    /**
     * Stays null when the warning flag is already stored, which is why onDestroy checks it before
     * cancelling.
     */
    private CountDownTimer Zamanlayici;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The views must be bound before GelenVerileriCek changes their visibility.
        Tanimlamalar();
        GelenVerileriCek();
        // getPreferenceUyari returns "" when the key is absent, so on a fresh install this test
        // passes and the timer starts; once "1" is stored the timer never runs again.
        if (!getPreferenceUyari(getApplicationContext(), "Uyari").equals("1"))
        {
            // This is 2000 ms in total with 1000 ms ticks, but onTick does nothing, so the only
            // effect is onFinish firing about two seconds after onCreate.
            Zamanlayici = new CountDownTimer(2000,1000)
            {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The flag is written before the dialog is shown, so the welcome appears only
                    // once even if the user leaves without answering.
                    setPreferenceUyari(getApplicationContext(), "1", "Uyari");
                    DemoUyari();
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        // A timer still running would show the dialog on this destroyed activity.
        if (Zamanlayici != null)
            Zamanlayici.cancel();
        super.onDestroy();
    }

    private void Tanimlamalar() {
        Icindekiler = findViewById(R.id.Icindekiler);
        IkinciBolum = findViewById(R.id.cumhuriyetDonemiTurkSiiri);
        UcuncuBolum = findViewById(R.id.CumhuriyetHikayeVeRoman);
    }

    private void GelenVerileriCek() {
        // The launching intent must carry extras with a "nerden" string, because equals is called
        // on the value directly.
        Nerden = getIntent().getExtras().getString("nerden");
        // Only "Splash" and "Ikinci" are matched exactly; any other value, such as "Ucuncu", falls
        // to the else branch and shows the third section.
        if (Nerden.equals("Splash"))
        {
            Icindekiler.setVisibility(View.VISIBLE);
            IkinciBolum.setVisibility(View.GONE);
            UcuncuBolum.setVisibility(View.GONE);
        }
        else if (Nerden.equals("Ikinci"))
        {
            Icindekiler.setVisibility(View.GONE);
            IkinciBolum.setVisibility(View.VISIBLE);
            UcuncuBolum.setVisibility(View.GONE);
        }
        else
        {
            Icindekiler.setVisibility(View.GONE);
            IkinciBolum.setVisibility(View.GONE);
            UcuncuBolum.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Dispatches taps by view id; an id with no case here does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Unlike turk_siiri and hikaye_roman, which switch sections in place, this case and
            // zevk_ve_anlayis start DersGoruntule instead.
            case R.id.olusum_gelisim:
                DersGoruntuleIntent("OlusumGelisim", "Splash");
                break;
            case R.id.turk_siiri:
                Icindekiler.setVisibility(View.GONE);
                IkinciBolum.setVisibility(View.VISIBLE);
                UcuncuBolum.setVisibility(View.GONE);
                break;
            case R.id.hikaye_roman:
                Icindekiler.setVisibility(View.GONE);
                IkinciBolum.setVisibility(View.GONE);
                UcuncuBolum.setVisibility(View.VISIBLE);
                break;
            case R.id.tiyatro:
                SatinAl();
                break;
            case R.id.ogretici_metinler:
                SatinAl();
                break;
            case R.id.konu_testleri:
                final Intent konu_intent = new Intent(this, KonuTestleri.class);
                startActivity(konu_intent);
                break;
            case R.id.video_dersler:
                final Intent video_intent = new Intent(this, VideoDersler.class);
                startActivity(video_intent);
                break;
            case R.id.zevk_ve_anlayis:
                DersGoruntuleIntent("ZevkveAnlayis", "Ikinci");
                break;
            case R.id.serbest_nazim:
                SatinAl();
                break;
            case R.id.saf_siir:
                SatinAl();
                break;
            case R.id.garip_hareketi:
                SatinAl();
                break;
            case R.id.garip_disinda:
                SatinAl();
                break;
            case R.id.hisarcilar:
                SatinAl();
                break;
            case R.id.ikinci_yeni:
                SatinAl();
                break;
            case R.id.ikinci_yeni_sonrasi:
                SatinAl();
                break;
            case R.id.islami_duyarlikta:
                SatinAl();
                break;
            case R.id.bin_sonrasi:
                SatinAl();
                break;
            case R.id.cumhuriyet_halk:
                SatinAl();
                break;
            case R.id.ilk_donem:
                SatinAl();
                break;
            case R.id.popular_halk:
                SatinAl();
                break;
            case R.id.toplumsal:
                SatinAl();
                break;
            case R.id.koy_sorunu:
                SatinAl();
                break;
            case R.id.bireyin_ic_dunyasi:
                SatinAl();
                break;
            case R.id.gelenekci_islamci:
                SatinAl();
                break;
            case R.id.modernizm_posmodernizm:
                SatinAl();
                break;
            // Restores the same visibility state as a "Splash" launch.
            case R.id.Geri:
                Icindekiler.setVisibility(View.VISIBLE);
                IkinciBolum.setVisibility(View.GONE);
                UcuncuBolum.setVisibility(View.GONE);
                break;
            case R.id.Diger_uyg:
                // An ACTION_VIEW intent with an https Uri lets the system choose which app handles
                // the link.
                String url = "https://apps.example/developer";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
            case R.id.Imza:
                final Intent tanitim_intent = new Intent(this, TanitimYazisi.class);
                startActivity(tanitim_intent);
                break;
            case R.id.Face:
                String urlFace = "https://community.example/groups/demo";
                Intent intent_face = new Intent(Intent.ACTION_VIEW);
                intent_face.setData(Uri.parse(urlFace));
                startActivity(intent_face);
                break;
            case R.id.Paylas:
                // Shares plain text through a chooser titled by R.string.birini_secin.
                Intent intent_paylas = new Intent(Intent.ACTION_SEND);
                intent_paylas.setType("text/plain");
                intent_paylas.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.paylas_baslik));
                String icerik = getResources().getString(R.string.paylas_icerik);
                icerik += "https://play.google.com/store/apps/details?id="
                        + "com.zalrivel.cdtedemo"
                        + "\n\n";
                intent_paylas.putExtra(android.content.Intent.EXTRA_TEXT, icerik);
                startActivity(Intent.createChooser(intent_paylas, getResources().getString(R.string.birini_secin)));
                break;
            case R.id.Bes_yildiz:
                final Intent sozlesme_intent = new Intent(this, Sozlesme.class);
                startActivity(sozlesme_intent);
                break;
        }
    }

    /**
     * Ders names the content, and Nereden is forwarded under the "Nerden" key.
     */
    private void DersGoruntuleIntent(String Ders, String Nereden) {
        Intent ders_goruntule_intent = new Intent(this, DersGoruntule.class);
        ders_goruntule_intent.putExtra("Ders", Ders);
        ders_goruntule_intent.putExtra("Nerden", Nereden);
        startActivity(ders_goruntule_intent);
    }

    /**
     * True for two seconds after a first back press; the Runnable posted in onBackPressed clears
     * it.
     */
    private boolean doubleBackToExitPressedOnce;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity; super.onBackPressed then runs the default back handling.
            finishAffinity();
            super.onBackPressed();
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Uygulamadan \u00e7\u0131kmak i\u00e7in geri tu\u015funa bir kez daha bas\u0131n\u0131z", Toast.LENGTH_SHORT).show();

            // The no-argument Handler uses the current thread's looper, here the UI thread, and
            // resets the flag after 2000 ms. For example, presses at 0 s and 1.5 s exit the app,
            // while presses at 0 s and 2.5 s only show the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Shown for each locked item in onClick; the title and the positive button label both come
     * from R.string.satin_al.
     */
    private void SatinAl()
    {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,
                android.R.style.Theme_DeviceDefault_Dialog);
        alertDialogBuilder.setTitle(getResources().getString(R.string.satin_al));
        alertDialogBuilder.setMessage(getResources().getString(R.string.mesaj));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.satin_al), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The button opens the store page for com.zalrivel.cdte, not for this app's
                // com.zalrivel.cdtedemo package.
                String url = "https://play.google.com/store/apps/details?id=com.zalrivel.cdte";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.iptal),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int id) {
                // cancel dismisses the dialog; no cancel listener is set, so nothing else happens.
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Built like SatinAl but titled R.string.hosgeldiniz with message R.string.demo_desc, and its
     * positive button opens the same store page; it is reached only from the timer's onFinish.
     */
    private void DemoUyari()
    {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,
                android.R.style.Theme_DeviceDefault_Dialog);
        alertDialogBuilder.setTitle(getResources().getString(R.string.hosgeldiniz));
        alertDialogBuilder.setMessage(getResources().getString(R.string.demo_desc));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.satin_al), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String url = "https://play.google.com/store/apps/details?id=com.zalrivel.cdte";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.iptal),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Arguments come value first, then key; onCreate passes "1" and "Uyari", so the file and the
     * key are both named "Uyari".
     */
    public static boolean setPreferenceUyari(Context context, String value, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "Uyari",
                Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether the write succeeded; the caller in
        // onCreate ignores the result.
        return editor.commit();
    }

    /**
     * Returns "" for a missing key, so the equals call in onCreate has a value to compare on first
     * launch.
     */
    public static String getPreferenceUyari(Context context, String key) {
        return context.getSharedPreferences(
                "Uyari", Context.MODE_PRIVATE).getString(key, "");
    }

}
