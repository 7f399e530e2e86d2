package com.zalrivel.cdtedemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher: shows splash_screen for 2000 ms, then opens MainActivity on its contents list and
 * finishes, so Back from MainActivity does not return here.
 */
public class Splash extends Activity {

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent ana_menu = new Intent(Splash.this, MainActivity.class);
                ana_menu.putExtra("nerden", "Splash");
                startActivity(ana_menu);
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Left or rotated within the 2000 ms, this splash must not open MainActivity too.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
