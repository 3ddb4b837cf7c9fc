/*
 * Plays one video in a WebView with JavaScript turned on. Its title and id are read from static
 * fields of Home, which must be set before this screen starts. The id is appended unchanged to the
 * embed path.
 */
package com.melvevia.bid2recharge.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.melvevia.bid2recharge.Fragments.Home;

/**
 * Plays the video that Home.videoId names, under Home.videoTitle, in YouTube's embed page.
 */
public class PlayVideo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Home.videoTitle);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/embed/" + Home.videoId);
        setContentView(webView);
    }
}
