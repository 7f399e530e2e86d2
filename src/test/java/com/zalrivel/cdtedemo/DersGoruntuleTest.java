/*
 * Robolectric tests that a lesson button on MainActivity opens DersGoruntule on the matching
 * bundled page, and that leaving the lesson returns MainActivity to the section it was opened
 * from. Each step goes through Uygulama, which starts the next activity from the intent the
 * previous one actually sent.
 */
package com.zalrivel.cdtedemo;

import static com.zalrivel.cdtedemo.Uygulama.anaEkran;
import static com.zalrivel.cdtedemo.Uygulama.sayfaYuklendi;
import static com.zalrivel.cdtedemo.Uygulama.sonraki;
import static com.zalrivel.cdtedemo.Uygulama.tikla;
import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DersGoruntuleTest {

    @Test
    public void lessonFromContentsLoadsItsPage() throws Exception {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.olusum_gelisim);
        DersGoruntule ders = sonraki(main, DersGoruntule.class);
        // The page must be both the URL loaded and an asset that exists and is not empty.
        sayfaYuklendi(ders, R.id.sayfa_goruntule_ders, "OlusumGelisim.html");

        // Back from a lesson opened on the contents list must reopen MainActivity with the
        // contents visible.
        ders.onBackPressed();
        assertEquals(View.VISIBLE, sonraki(ders, MainActivity.class).findViewById(R.id.Icindekiler).getVisibility());
    }

    @Test
    public void geriReturnsToTheSectionTheLessonCameFrom() throws Exception {
        MainActivity main = anaEkran("Splash");
        // Opening the poetry section first makes it the lesson's origin, so Geri must reopen
        // MainActivity on that section with the contents hidden.
        tikla(main, R.id.turk_siiri);
        tikla(main, R.id.zevk_ve_anlayis);
        DersGoruntule ders = sonraki(main, DersGoruntule.class);
        sayfaYuklendi(ders, R.id.sayfa_goruntule_ders, "ZevkveAnlayis.html");

        tikla(ders, R.id.Geri);
        MainActivity geri = sonraki(ders, MainActivity.class);
        assertEquals(View.VISIBLE, geri.findViewById(R.id.cumhuriyetDonemiTurkSiiri).getVisibility());
        assertEquals(View.GONE, geri.findViewById(R.id.Icindekiler).getVisibility());
    }
}
