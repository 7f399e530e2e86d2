package com.zalrivel.cdtedemo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Plays the YouTube video whose id comes in the "url" extra, in YouTube's embed page.
 */
public class YoutubeDeneme extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_deneme);

        WebView youtube_view = findViewById(R.id.youtube_view);
        youtube_view.getSettings().setJavaScriptEnabled(true);
        youtube_view.setWebChromeClient(new WebChromeClient());
        youtube_view.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("url"));
    }
}
