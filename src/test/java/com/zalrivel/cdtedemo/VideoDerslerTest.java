/*
 * Robolectric tests of VideoDersler, reached from MainActivity's video_dersler button. A free
 * lesson starts YoutubeDeneme with that lesson's video id, no network gives a warning dialog, a
 * locked lesson gives a purchase dialog, and Geri returns to MainActivity. In both dialog cases
 * the test also checks that no activity was started.
 */
package com.zalrivel.cdtedemo;

import static com.zalrivel.cdtedemo.Uygulama.anaEkran;
import static com.zalrivel.cdtedemo.Uygulama.sonraki;
import static com.zalrivel.cdtedemo.Uygulama.tikla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoDerslerTest {

    private static VideoDersler videoDersler() {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.video_dersler);
        return sonraki(main, VideoDersler.class);
    }

    @Test
    public void freeLessonPlaysItsVideoWhenOnline() {
        VideoDersler liste = videoDersler();
        // The label is checked so that the button id and the lesson it plays stay paired.
        assertEquals("Cumhuriyet Dönemi Türk Şiiri 1",
                ((Button) liste.findViewById(R.id.btn_turk_siiri_vd)).getText().toString());
        tikla(liste, R.id.btn_turk_siiri_vd);
        YoutubeDeneme oynatici = sonraki(liste, YoutubeDeneme.class);
        WebView youtube = oynatici.findViewById(R.id.youtube_view);
        // YoutubeDeneme appends the url extra to the embed address, so this checks the id
        // VideoDersler sent.
        assertEquals("https://www.youtube.com/embed/AQdHbmksLMo", shadowOf(youtube).getLastLoadedUrl());
        // JavaScript must be on in the player's WebView.
        assertTrue(youtube.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void offlineShowsTheInternetDialogAndStartsNothing() {
        VideoDersler liste = videoDersler();
        ConnectivityManager baglanti = (ConnectivityManager) liste.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, the click must show the internet dialog instead of
        // starting the player.
        shadowOf(baglanti).setActiveNetworkInfo(null);
        tikla(liste, R.id.btn_turk_siiri_vd);
        AlertDialog uyari = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(liste.getString(R.string.internet_title), shadowOf(uyari).getTitle().toString());
        assertEquals("Tamam", uyari.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertNull(shadowOf(liste).getNextStartedActivity());
    }

    @Test
    public void lockedLessonOpensPurchaseDialog() {
        VideoDersler liste = videoDersler();
        // btn_postmodernizim_vd is a locked lesson; its dialog carries the satin_al title.
        tikla(liste, R.id.btn_postmodernizim_vd);
        AlertDialog satinAl = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(liste.getString(R.string.satin_al), shadowOf(satinAl).getTitle().toString());
        assertNull(shadowOf(liste).getNextStartedActivity());
    }

    @Test
    public void geriReturnsToContents() {
        VideoDersler liste = videoDersler();
        tikla(liste, R.id.Geri);
        // The Splash extra makes MainActivity open on the contents.
        assertEquals("Splash", sonraki(liste, MainActivity.class).getIntent().getStringExtra("nerden"));
    }
}
