/*
 * Walks the real start path and prints each screen instead of asserting. It asks the package
 * manager for the manifest's launcher intent and starts that activity. It prints the activity's
 * visible texts, waits the 2000 ms the splash needs, then prints MainActivity as started by the
 * splash's own intent. The printer recurses from the window's decor view and skips any hidden view
 * together with its children.
 */
package com.zalrivel.cdtedemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: launches the manifest's launcher activity in Robolectric, lets the splash
 * run, and prints each screen that shows. Run it with
 * mvn -q test -Dtest=UygulamayiBaslat
 */
@RunWith(RobolectricTestRunner.class)
public class UygulamayiBaslat {

    @Test
    public void baslat() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taking the class from the launcher intent means a change of launcher activity in the
        // manifest is followed here without editing this code.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Uygulama.baslat(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        yaz(splash);
        Uygulama.bekle(2000);
        // sonraki fails unless the splash started MainActivity within the 2000 ms wait.
        yaz(Uygulama.sonraki(splash, MainActivity.class));
    }

    private static void yaz(Activity activity) {
        System.out.println("Ekran: " + activity.getClass().getSimpleName());
        yaz(activity.getWindow().getDecorView());
    }

    private static void yaz(View view) {
        // isShown is false if the view or any ancestor is not visible, so hidden sections print
        // nothing.
        if (!view.isShown())
            return;
        // Buttons are TextViews too, so their labels print.
        if (view instanceof TextView)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                yaz(((ViewGroup) view).getChildAt(i));
    }
}
