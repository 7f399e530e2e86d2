/*
 * Runs two multiple-choice tests from string-array resources inside one activity. A click on
 * btn_deneme1 or btn_deneme2 loads that test's questions, answer letters and five option arrays,
 * then swaps the content to soru_ekrani. Sorular, DogruCevaplar, Secenekler and SoruNo are the
 * state every later click reads, so the option and navigation buttons only work after TestiAc has
 * run. Option arrays are indexed by option first and question second, so each one needs at least
 * as many entries as the question array.
 */
package com.zalrivel.cdtedemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The two topic tests. konu_testleri picks one, and soru_ekrani shows it one question at a time.
 * A choice marks the chosen option and the right one.
 */
public class KonuTestleri extends Activity implements View.OnClickListener {

    // The option buttons A to E, and the texts beside them, in the same order.
    private static final int[] SECENEK_BUTONLARI = {
            R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.btn_e};
    private static final int[] SECENEK_YAZILARI = {
            R.id.a_secenegi, R.id.b_secenegi, R.id.c_secenegi, R.id.d_secenegi, R.id.e_secenegi};

    /**
     * Parallel by question number: Sorular[n], DogruCevaplar[n] and Secenekler[i][n] all describe
     * question n.
     */
    private String[] Sorular, DogruCevaplar;
    private String[][] Secenekler;
    /**
     * Zero-based index of the question on screen; only SoruyuGoster sets it.
     */
    private int SoruNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.konu_testleri);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_deneme1:
                // The arrays must keep this order, questions, answer letters, then options A to E,
                // because SoruyuGoster pairs Secenekler[i] with the i-th button.
                TestiAc(R.array.Bsorular, R.array.Bdogrucevaplar, R.array.BAsecenekler,
                        R.array.BBsecenekler, R.array.BCsecenekler, R.array.BDsecenekler,
                        R.array.BEsecenekler);
                break;
            case R.id.btn_deneme2:
                TestiAc(R.array.Isorular, R.array.Idogrucevaplar, R.array.IAsecenekler,
                        R.array.IBsecenekler, R.array.ICsecenekler, R.array.IDsecenekler,
                        R.array.IEsecenekler);
                break;
            case R.id.btn_a:
                SecenekSec(0);
                break;
            case R.id.btn_b:
                SecenekSec(1);
                break;
            case R.id.btn_c:
                SecenekSec(2);
                break;
            case R.id.btn_d:
                SecenekSec(3);
                break;
            case R.id.btn_e:
                SecenekSec(4);
                break;
            // Both stop at the ends of the test.
            case R.id.btn_onceki_soru:
                if (SoruNo > 0)
                    SoruyuGoster(SoruNo - 1);
                break;
            case R.id.btn_siradaki_soru:
                // The last valid index is length - 1, so with 10 questions a click at SoruNo 9
                // does nothing.
                if (SoruNo < Sorular.length - 1)
                    SoruyuGoster(SoruNo + 1);
                break;
        }
    }

    /**
     * Fills the shared fields before the question screen is built, then opens question 0.
     */
    private void TestiAc(int sorular, int dogruCevaplar, int... secenekler) {
        Sorular = getResources().getStringArray(sorular);
        DogruCevaplar = getResources().getStringArray(dogruCevaplar);
        Secenekler = new String[secenekler.length][];
        for (int i = 0; i < secenekler.length; i++)
            Secenekler[i] = getResources().getStringArray(secenekler[i]);

        // Replacing the content view swaps in the question screen, so from here findViewById finds
        // soru_ekrani's ids, not konu_testleri's.
        setContentView(R.layout.soru_ekrani);
        SoruyuGoster(0);
    }

    private void SoruyuGoster(int soruNo) {
        SoruNo = soruNo;
        ((TextView) findViewById(R.id.soru_icerik)).setText(Sorular[soruNo]);
        for (int i = 0; i < SECENEK_BUTONLARI.length; i++)
        {
            ((TextView) findViewById(SECENEK_YAZILARI[i])).setText(Secenekler[i][soruNo]);
            // Every button goes back to the plain background, so a mark from the previous question
            // never carries over.
            findViewById(SECENEK_BUTONLARI[i]).setBackgroundResource(R.drawable.secenek);
        }
    }

    private void SecenekSec(int secilen) {
        // A right answer names its option, "A" to "E".
        int dogru = "ABCDE".indexOf(DogruCevaplar[SoruNo]);
        for (int i = 0; i < SECENEK_BUTONLARI.length; i++)
        {
            int arkaPlan = R.drawable.secenek;
            // The right option is checked first, so choosing it shows the right mark, not the
            // chosen one. Choosing A when C is right marks A chosen, C right and the rest plain.
            if (i == dogru)
                arkaPlan = R.drawable.secenek_dogru;
            else if (i == secilen)
                arkaPlan = R.drawable.secenek_secilen;
            findViewById(SECENEK_BUTONLARI[i]).setBackgroundResource(arkaPlan);
        }
    }
}
