/*
 * Reads both extras from the starting intent once, in onCreate. The title goes on a white-text
 * toolbar set as the action bar, and the link is loaded into the WebView with JavaScript turned
 * on.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows one summary note: the "link" extra in a WebView under a Toolbar titled with "title".
 */
public class SummaryslideViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summaryslide_view);
        Toolbar toolbar = findViewById(R.id.summarySlidesToolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        WebView webView = findViewById(R.id.webPdfView);
        // Set before loadUrl so that scripts in the page run from the very first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
