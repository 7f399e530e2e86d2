/*
 * Robolectric tests for TanitimYazisi and Sozlesme, which show a bundled page in tanitim_goruntule
 * behind a progress dialog. Both open from MainActivity. On Back, both must finish and reopen
 * MainActivity with the Splash start, which shows the contents. Sozlesme's rating button must
 * start a view intent to the store.
 */
package com.zalrivel.cdtedemo;

import static com.zalrivel.cdtedemo.Uygulama.anaEkran;
import static com.zalrivel.cdtedemo.Uygulama.sayfaYuklendi;
import static com.zalrivel.cdtedemo.Uygulama.sonraki;
import static com.zalrivel.cdtedemo.Uygulama.tikla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TanitimVeSozlesmeTest {

    /** Asserts that the page loads, with the progress dialog up until the page has finished. */
    private static void sayfaVeDialog(Activity activity, String sayfa) throws Exception {
        WebView webView = sayfaYuklendi(activity, R.id.tanitim_goruntule, sayfa);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The page-finished callback is called by hand on the client the activity installed, with
        // the last loaded URL, and that call must dismiss the dialog.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertFalse(dialog.isShowing());
    }

    private static void geriAnaEkran(Activity activity) {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Splash is the start extra that MainActivityTest shows opens the contents.
        assertEquals("Splash", sonraki(activity, MainActivity.class).getIntent().getStringExtra("nerden"));
    }

    @Test
    public void imzaOpensTheAuthorsPage() throws Exception {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.Imza);
        TanitimYazisi tanitim = sonraki(main, TanitimYazisi.class);
        sayfaVeDialog(tanitim, "yazarin_kaleminden.html");
        geriAnaEkran(tanitim);
    }

    @Test
    public void agreementPageRatesTheApp() throws Exception {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.Bes_yildiz);
        Sozlesme sozlesme = sonraki(main, Sozlesme.class);
        sayfaVeDialog(sozlesme, "sozlesme_yazisi.html");

        // Bes_yildiz is also an id in Sozlesme's layout, where it opens the store page for rating.
        tikla(sozlesme, R.id.Bes_yildiz);
        Intent puan = shadowOf(sozlesme).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, puan.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cdte", puan.getDataString());
        geriAnaEkran(sozlesme);
    }
}
