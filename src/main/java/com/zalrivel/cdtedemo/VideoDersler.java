/*
 * Lists video lessons as buttons. Only one lesson opens, by passing a fixed video id and a lesson
 * label to YoutubeDeneme, and only when a network connection is reported; otherwise an alert
 * explains that no connection is available. Each of the other listed lesson buttons opens a
 * purchase dialog instead. The toolbar cases and back handling match TanitimYazisi: main menu with
 * "nerden" set to "Splash", store and group pages, a share chooser and Sozlesme.
 */
package com.zalrivel.cdtedemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class VideoDersler extends Activity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_dersler);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.Geri:
                Intent ana_menu = new Intent(this, MainActivity.class);
                ana_menu.putExtra("nerden","Splash");
                startActivity(ana_menu);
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
                intent_paylas.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.paylas_baslik));
                String icerik = getResources().getString(R.string.paylas_icerik);
                // Unlike TanitimYazisi, this shared link points to the com.zalrivel.cdtedemo
                // listing.
                icerik += "https://play.google.com/store/apps/details?id=com.zalrivel.cdtedemo"+"\n\n";
                intent_paylas.putExtra(Intent.EXTRA_TEXT,icerik);
                startActivity(Intent.createChooser(intent_paylas, getResources().getString(R.string.birini_secin)));
                break;
            case R.id.Bes_yildiz:
                Intent sozlesme_intent = new Intent(this,Sozlesme.class);
                startActivity(sozlesme_intent);
                break;
            case R.id.btn_turk_siiri_vd:
                // The connectivity check runs on each tap, so a connection that drops after the
                // screen opens still leads to the alert.
                if(InternetKontrolEt(getApplicationContext()))
                {
                    Intent youtube_intent = new Intent(this,YoutubeDeneme.class);
                    // The extras are keyed "url" for the video id and "Ders" for the lesson label.
                    // The receiving activity has to read exactly these keys.
                    youtube_intent.putExtra("url","AQdHbmksLMo");
                    youtube_intent.putExtra("Ders","Video");
                    startActivity(youtube_intent);
                }
                else
                {
                    openAlert();
                }
                break;
            // From here to the end of the switch, every lesson case calls SatinAl, so these
            // lessons stay locked behind the purchase prompt.
            case R.id.btn_turk_siiri2_vd:
                SatinAl();
                break;
            case R.id.btn_siir_akimlari_vd:
                SatinAl();
                break;
            case R.id.btn_kutsi_tecer_vd:
                SatinAl();
                break;
            case R.id.btn_kemalettin_kamu_vd:
                SatinAl();
                break;
            case R.id.btn_bedri_rahmi_vd:
                SatinAl();
                break;
            case R.id.btn_nazim_hikmet_vd:
                SatinAl();
                break;
            case R.id.btn_nazim_hikmet2_vd:
                SatinAl();
                break;
            case R.id.btn_necip_fazil_vd:
                SatinAl();
                break;
            case R.id.btn_asaf_halet_vd:
                SatinAl();
                break;
            case R.id.btn_garip_akimi_vd:
                SatinAl();
                break;
            case R.id.btn_fazil_husnu_vd:
                SatinAl();
                break;
            case R.id.btn_atilla_ilhan_vd:
                SatinAl();
                break;
            case R.id.btn_behcet_necatigil_vd:
                SatinAl();
                break;
            case R.id.btn_cemal_sureyya_vd:
                SatinAl();
                break;
            case R.id.btn_edip_cansever_vd:
                SatinAl();
                break;
            case R.id.btn_sezai_karakoc_vd:
                SatinAl();
                break;
            case R.id.btn_yazi_sifreleri_vd:
                SatinAl();
                break;
            case R.id.btn_ahmet_hamdi_vd:
                SatinAl();
                break;
            case R.id.btn_postmodernizim_vd:
                SatinAl();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and then starts MainActivity, the same path the Geri button
        // takes.
        super.onBackPressed();
        Intent ana_menu = new Intent(this, MainActivity.class);
        ana_menu.putExtra("nerden","Splash");
        startActivity(ana_menu);
    }

    /**
     * Returns true only when an active network exists and reports itself both connected and
     * available. Each failed check logs "false" under the tag "Internet" and leaves the result
     * false. For example, with no default network, getActiveNetworkInfo returns null, the first
     * branch logs and the method returns false.
     */
    private boolean InternetKontrolEt(Context ctx) {

        boolean internetOlustu = false;
        ConnectivityManager conMgr = null;
        NetworkInfo networkInfo = null;
        // İLGİLİ UYGULAMA ALANI İÇİN İNTERNET UYGULAMA DURUMU ELDE EDİLİYOR
        conMgr = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // İNTERNET BAĞLANTI DURUMU BİLGİSİ ALINIYOR
        networkInfo = conMgr.getActiveNetworkInfo();
        // The null check has to come first, because the isConnected and isAvailable calls below
        // would throw on a null NetworkInfo.
        if (networkInfo == null) {
            Log.i("Internet", "false");
        }
        else if (!networkInfo.isConnected()) {
            Log.i("Internet", "false");
        }

        else if (!networkInfo.isAvailable()) {
            Log.i("Internet", "false");
        }else {
            Log.i("Internet", "true");
            internetOlustu = true;
        }
        return internetOlustu;
    }

    /**
     * Shows a single neutral button that only cancels the dialog. There is no retry, so the user
     * has to tap the lesson button again.
     */
    private void openAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog);
        alertDialogBuilder.setTitle(getResources().getString(R.string.internet_title));
        alertDialogBuilder.setMessage(getResources().getString(R.string.internet_desc));
        alertDialogBuilder.setNeutralButton(getResources().getString(R.string.tamam),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Purchase prompt for locked lessons. The positive button opens the com.zalrivel.cdte store
     * page, and the negative button just closes the dialog.
     */
    private void SatinAl()
    {
        // Uses the same device-default dialog theme as openAlert, so both prompts look alike.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog);
        alertDialogBuilder.setTitle(getResources().getString(R.string.satin_al));
        alertDialogBuilder.setMessage(getResources().getString(R.string.mesaj));
        // The title and the positive button both use the satin_al string.
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.satin_al),new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog,int id)
            {
                // This points to the com.zalrivel.cdte listing, not the package of this
                // activity.
                String url = "https://play.google.com/store/apps/details?id=com.zalrivel.cdte";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The store page opens through ACTION_VIEW, so whichever app handles the link is
                // the one that shows it.
                startActivity(intent);

            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.iptal),new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog,int id)
            {
                // The negative button only cancels the dialog, and no purchase action runs.
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
