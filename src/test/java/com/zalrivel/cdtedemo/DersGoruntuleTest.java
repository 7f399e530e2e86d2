package com.zalrivel.cdtedemo;

import static com.zalrivel.cdtedemo.Uygulama.anaEkran;
import static com.zalrivel.cdtedemo.Uygulama.sonraki;
import static com.zalrivel.cdtedemo.Uygulama.tikla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DersGoruntuleTest {

    private static void sayfaYuklendi(DersGoruntule ders, String sayfa) throws Exception {
        WebView webView = ders.findViewById(R.id.sayfa_goruntule_ders);
        assertEquals("file:///android_asset/" + sayfa, shadowOf(webView).getLastLoadedUrl());
        try (InputStream icerik = ders.getAssets().open(sayfa)) {
            assertTrue(icerik.read() != -1);
        }
    }

    @Test
    public void lessonFromContentsLoadsItsPage() throws Exception {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.olusum_gelisim);
        DersGoruntule ders = sonraki(main, DersGoruntule.class);
        sayfaYuklendi(ders, "OlusumGelisim.html");

        ders.onBackPressed();
        assertEquals(View.VISIBLE, sonraki(ders, MainActivity.class).findViewById(R.id.Icindekiler).getVisibility());
    }

    @Test
    public void geriReturnsToTheSectionTheLessonCameFrom() throws Exception {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.turk_siiri);
        tikla(main, R.id.zevk_ve_anlayis);
        DersGoruntule ders = sonraki(main, DersGoruntule.class);
        sayfaYuklendi(ders, "ZevkveAnlayis.html");

        tikla(ders, R.id.Geri);
        MainActivity geri = sonraki(ders, MainActivity.class);
        assertEquals(View.VISIBLE, geri.findViewById(R.id.cumhuriyetDonemiTurkSiiri).getVisibility());
        assertEquals(View.GONE, geri.findViewById(R.id.Icindekiler).getVisibility());
    }
}
