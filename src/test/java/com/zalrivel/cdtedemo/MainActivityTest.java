/*
 * Robolectric tests of MainActivity as seen from outside. They cover which of its three section
 * views shows for each start extra and button, the first-start welcome dialog, dialogs for locked
 * topics, share and link intents, and the two-press exit. Time on the main looper moves only
 * through Uygulama.bekle, so delayed work runs only when a test waits for it.
 */
package com.zalrivel.cdtedemo;

import static com.zalrivel.cdtedemo.Uygulama.anaEkran;
import static com.zalrivel.cdtedemo.Uygulama.baslat;
import static com.zalrivel.cdtedemo.Uygulama.bekle;
import static com.zalrivel.cdtedemo.Uygulama.sonraki;
import static com.zalrivel.cdtedemo.Uygulama.tikla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Store page that the purchase dialog's positive button must open.
     */
    private static final String MAGAZA = "https://play.google.com/store/apps/details?id=com.zalrivel.cdte";

    /** Which of the three sections shows: 0 the contents, 1 the second, 2 the third. */
    private static int bolum(Activity main) {
        int[] bolumler = {R.id.Icindekiler, R.id.cumhuriyetDonemiTurkSiiri, R.id.CumhuriyetHikayeVeRoman};
        // -1 means no section is visible; the assert in the loop fails if a second section is also
        // visible.
        int gorunen = -1;
        for (int i = 0; i < bolumler.length; i++)
            if (main.findViewById(bolumler[i]).getVisibility() == View.VISIBLE) {
                assertEquals("one section at a time", -1, gorunen);
                gorunen = i;
            }
        return gorunen;
    }

    private static Intent sonrakiIntent(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensContentsAfterSplash() {
        // Splash starts with an empty intent, as a launcher would. Its 2000 ms delay is split into
        // 1500 and 500 to show that nothing starts early and that MainActivity starts once 2000 ms
        // have passed.
        Splash splash = baslat(Splash.class, new Intent());
        bekle(1500);
        assertNull(sonrakiIntent(splash));
        bekle(500);
        assertTrue(splash.isFinishing());
        assertEquals(0, bolum(sonraki(splash, MainActivity.class)));
    }

    @Test
    public void sectionButtonsAndStartsPickTheSection() {
        // These clicks switch sections inside the same activity, and Geri returns to the contents.
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.turk_siiri);
        assertEquals(1, bolum(main));
        tikla(main, R.id.hikaye_roman);
        assertEquals(2, bolum(main));
        tikla(main, R.id.Geri);
        assertEquals(0, bolum(main));

        // The start extras Ikinci and Ucuncu open the second and third sections directly.
        assertEquals(1, bolum(anaEkran("Ikinci")));
        assertEquals(2, bolum(anaEkran("Ucuncu")));
    }

    @Test
    public void welcomeDialogShowsOnFirstStartOnly() {
        anaEkran("Splash");
        bekle(1500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        bekle(500);
        AlertDialog hosgeldiniz = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(hosgeldiniz.isShowing());
        assertEquals("Hoş Geldiniz", shadowOf(hosgeldiniz).getTitle().toString());

        // A second Splash start, waited well past 2000 ms, must not show a new dialog, so the
        // first-start state must outlast one activity instance.
        anaEkran("Splash");
        bekle(5000);
        assertSame(hosgeldiniz, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void lockedTopicOpensPurchaseDialog() {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.turk_siiri);
        // ikinci_yeni is a locked topic: it shows a dialog with the mesaj string and starts no
        // activity.
        tikla(main, R.id.ikinci_yeni);
        AlertDialog satinAl = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.mesaj), shadowOf(satinAl).getMessage().toString());
        assertNull(sonrakiIntent(main));

        satinAl.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // bekle(0) runs the work the click posted to the main looper before the started intent is
        // read.
        bekle(0);
        Intent magaza = sonrakiIntent(main);
        assertEquals(Intent.ACTION_VIEW, magaza.getAction());
        assertEquals(MAGAZA, magaza.getDataString());

        tikla(main, R.id.tiyatro);
        AlertDialog iptal = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel must close the dialog and start nothing.
        iptal.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        bekle(0);
        assertFalse(iptal.isShowing());
        assertNull(sonrakiIntent(main));
    }

    @Test
    public void shareOpensChooserWithSubjectAndLink() {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.Paylas);
        Intent secici = sonrakiIntent(main);
        assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
        assertEquals("Birini seçin", secici.getStringExtra(Intent.EXTRA_TITLE));
        // The share intent itself sits inside the chooser as its EXTRA_INTENT.
        Intent paylas = secici.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, paylas.getAction());
        assertEquals(main.getString(R.string.paylas_baslik), paylas.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is paylas_icerik followed directly by the store link and two newlines. The next
        // assertion checks that the resource ends in a newline, so the link starts on its own
        // line.
        assertEquals(main.getString(R.string.paylas_icerik)
                        + "https://play.google.com/store/apps/details?id=com.zalrivel.cdtedemo\n\n",
                paylas.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(main.getString(R.string.paylas_icerik).endsWith("\n"));
    }

    @Test
    public void linksOpenTheirAddresses() {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.Diger_uyg);
        assertEquals("https://apps.example/developer", sonrakiIntent(main).getDataString());
        tikla(main, R.id.Face);
        Intent face = sonrakiIntent(main);
        assertEquals(Intent.ACTION_VIEW, face.getAction());
        assertEquals("https://community.example/groups/demo", face.getDataString());
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        MainActivity main = anaEkran("Splash");
        // The first Back only shows the toast and keeps the activity open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("Uygulamadan çıkmak için geri tuşuna bir kez daha basınız",
                ShadowToast.getTextOfLatestToast());

        // At exactly 2000 ms the earlier press no longer counts, so this Back acts as a first
        // press again.
        bekle(2000);
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // 1999 ms after the previous press is still inside the window, so this press finishes the
        // activity.
        bekle(1999);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
