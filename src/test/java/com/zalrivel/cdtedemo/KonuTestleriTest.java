/*
 * Robolectric tests for KonuTestleri. Each test reaches the activity through MainActivity's
 * konu_testleri button, then picks one of the two tests. Texts are read back from the TextViews.
 * Marks are read as the resource id each button's background drawable was created from, so the
 * checks compare drawable ids rather than pixels.
 */
package com.zalrivel.cdtedemo;

import static com.zalrivel.cdtedemo.Uygulama.anaEkran;
import static com.zalrivel.cdtedemo.Uygulama.sonraki;
import static com.zalrivel.cdtedemo.Uygulama.tikla;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KonuTestleriTest {

    /**
     * Same A to E order as the activity's own button list, so index i pairs with beklenen[i].
     */
    private static final int[] BUTONLAR = {R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.btn_e};

    private static KonuTestleri testiAc(int deneme) {
        MainActivity main = anaEkran("Splash");
        tikla(main, R.id.konu_testleri);
        KonuTestleri test = sonraki(main, KonuTestleri.class);
        tikla(test, deneme);
        return test;
    }

    private static String yazi(KonuTestleri test, int id) {
        return ((TextView) test.findViewById(id)).getText().toString();
    }

    private static int arkaPlan(KonuTestleri test, int id) {
        // Robolectric records which resource a drawable was created from; an unmarked button gives
        // R.drawable.secenek.
        return shadowOf(test.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void testOpensAtItsFirstQuestion() {
        KonuTestleri test = testiAc(R.id.btn_deneme1);
        // These strings come from the first test's resource arrays, so editing those arrays means
        // editing these assertions.
        assertEquals("1. Garip hareketini başlatan şairlerden biri hangisidir?", yazi(test, R.id.soru_icerik));
        assertEquals("Orhan Veli Kanık", yazi(test, R.id.a_secenegi));
        assertEquals("Attilâ İlhan", yazi(test, R.id.e_secenegi));
        assertEquals(R.drawable.secenek, arkaPlan(test, R.id.btn_a));
    }

    @Test
    public void choiceMarksTheChosenAndTheRightOption() {
        // Question 2 of the first test: C is right.
        KonuTestleri test = testiAc(R.id.btn_deneme1);
        // Moving to question 2 first shows that SecenekSec reads the answer for the current
        // SoruNo, not for question 1.
        tikla(test, R.id.btn_siradaki_soru);
        tikla(test, R.id.btn_a);
        int[] beklenen = {R.drawable.secenek_secilen, R.drawable.secenek, R.drawable.secenek_dogru,
                R.drawable.secenek, R.drawable.secenek};
        for (int i = 0; i < BUTONLAR.length; i++)
            assertEquals(beklenen[i], arkaPlan(test, BUTONLAR[i]));

        // A second choice redraws all five buttons, so A loses its chosen mark, and choosing the
        // right option C shows only the right mark.
        tikla(test, R.id.btn_c);
        assertEquals(R.drawable.secenek, arkaPlan(test, R.id.btn_a));
        assertEquals(R.drawable.secenek_dogru, arkaPlan(test, R.id.btn_c));
    }

    @Test
    public void nextAndPreviousStopAtTheEnds() {
        KonuTestleri test = testiAc(R.id.btn_deneme2);
        String[] sorular = test.getResources().getStringArray(R.array.Isorular);
        // Previous is ignored on the first question, so the first question stays.
        tikla(test, R.id.btn_onceki_soru);
        assertEquals(sorular[0], yazi(test, R.id.soru_icerik));

        // A is marked here so the later check can show that changing question clears the mark.
        tikla(test, R.id.btn_a);
        // With n questions, the first n-1 presses reach the last question and the last press is
        // ignored.
        for (int i = 0; i < sorular.length; i++)
            tikla(test, R.id.btn_siradaki_soru);
        assertEquals(sorular[sorular.length - 1], yazi(test, R.id.soru_icerik));
        // Option text must follow the question index, here option D of the last question.
        assertEquals(test.getResources().getStringArray(R.array.IDsecenekler)[sorular.length - 1],
                yazi(test, R.id.d_secenegi));
        assertEquals(R.drawable.secenek, arkaPlan(test, R.id.btn_a));

        tikla(test, R.id.btn_onceki_soru);
        assertEquals(sorular[sorular.length - 2], yazi(test, R.id.soru_icerik));
    }
}
