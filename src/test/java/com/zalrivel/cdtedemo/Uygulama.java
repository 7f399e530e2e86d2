package com.zalrivel.cdtedemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import java.io.InputStream;
import java.time.Duration;
import org.robolectric.Robolectric;

/** Test helper: moves through the app as Android would, one started activity at a time. */
final class Uygulama {

    private Uygulama() {
    }

    /** MainActivity as the launcher, a lesson or a back button starts it. */
    static MainActivity anaEkran(String nerden) {
        return baslat(MainActivity.class, new Intent().putExtra("nerden", nerden));
    }

    static <T extends Activity> T baslat(Class<T> sinif, Intent intent) {
        return Robolectric.buildActivity(sinif, intent).setup().get();
    }

    /** Asserts that the activity started cls last, and starts it with that intent. */
    static <T extends Activity> T sonraki(Activity activity, Class<T> sinif) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(sinif.getName(), intent.getComponent().getClassName());
        return baslat(sinif, intent);
    }

    static void tikla(Activity activity, int id) {
        activity.findViewById(id).performClick();
        bekle(0);
    }

    static void bekle(long milisaniye) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisaniye));
    }

    /** Asserts that the WebView loaded the bundled page, and that the page is there. */
    static WebView sayfaYuklendi(Activity activity, int webViewId, String sayfa) throws Exception {
        WebView webView = activity.findViewById(webViewId);
        assertEquals("file:///android_asset/" + sayfa, shadowOf(webView).getLastLoadedUrl());
        try (InputStream icerik = activity.getAssets().open(sayfa)) {
            assertTrue(icerik.read() != -1);
        }
        return webView;
    }
}
