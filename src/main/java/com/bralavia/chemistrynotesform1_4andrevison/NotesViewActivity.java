/*
 * Opens one chemistry note page picked by two Intent extras, "form" and "position", which together
 * select a bundled HTML file that the WebView loads from the app assets. onCreate fills the
 * toolbar from the "head" extra, sets up the WebView, loads the page, and requests a banner ad and
 * an interstitial ad. The interstitial arrives later through a callback into mInterstitialAd,
 * which onBackPressed reads. The stored category decides where Back leads.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class NotesViewActivity extends AppCompatActivity {
    WebView webView;
    Toolbar toolbar;
    /**
     * Kept as a field rather than a local because onBackPressed reads it again to choose between
     * opening MainActivity and a normal Back.
     */
    int category;
    /**
     * Written only by the two load callbacks in onCreate; onBackPressed shows it only when it is
     * non-null.
     */
    InterstitialAd mInterstitialAd;
    private static final String TAG = "NotesViewActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_view);
        webView = findViewById(R.id.webview);
        Intent intent = getIntent();
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a back
        // press before that shows no interstitial.
        InterstitialAd.load(NotesViewActivity.this,"YOUR_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
        String notesTitle = intent.getStringExtra("head");
        // Both extras default to 1, so an Intent carrying neither opens group 1, note 1, which is
        // 22.htm.
        category = intent.getIntExtra("form", 1);
        int notePosition = intent.getIntExtra("position",1);
        toolbar = findViewById(R.id.toolbarse);
        toolbar.setTitle(notesTitle);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        WebSettings webSettings = webView.getSettings();
        // These settings apply to whichever page the switch below loads; built-in zoom allows
        // pinch zooming, and setDisplayZoomControls also shows the on-screen zoom buttons.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        //chemistry notes in form 1
        switch (category) {
            // The file name is the group plus one followed by the position plus one, so form 2
            // with position 3 loads 34.htm. Groups 0, 1, 2 and 3 accept positions 0–4, 0–5, 0–5
            // and 0–6. Any other pair, or a group outside 0–4, matches no case, and the WebView
            // stays blank.
            case 0:
                switch (notePosition) {
                    case 0:
                        webView.loadUrl("file:///android_asset/11.htm");
                        break;
                    case 1:
                        webView.loadUrl("file:///android_asset/12.htm");
                        break;
                    case 2:
                        webView.loadUrl("file:///android_asset/13.htm");
                        break;
                    case 3:
                        webView.loadUrl("file:///android_asset/14.htm");
                        break;
                    case 4:
                        webView.loadUrl("file:///android_asset/15.htm");
                        break;
                }
                break;
            case 1:
                //chemistry notes in form 2
                switch (notePosition) {
                    case 0:
                        webView.loadUrl("file:///android_asset/21.htm");
                        break;
                    case 1:
                        webView.loadUrl("file:///android_asset/22.htm");
                        break;
                    case 2:
                        webView.loadUrl("file:///android_asset/23.htm");
                        break;
                    case 3:
                        webView.loadUrl("file:///android_asset/24.htm");
                        break;
                    case 4:
                        webView.loadUrl("file:///android_asset/25.htm");
                        break;
                    case 5:
                        webView.loadUrl("file:///android_asset/26.htm");
                        break;
                }
                break;
                //chemistry notes in form 3
            case 2:
                switch (notePosition) {
                    case 0:
                        webView.loadUrl("file:///android_asset/31.htm");
                        break;
                    case 1:
                        webView.loadUrl("file:///android_asset/32.htm");
                        break;
                    case 2:
                        webView.loadUrl("file:///android_asset/33.htm");
                        break;
                    case 3:
                        webView.loadUrl("file:///android_asset/34.htm");
                        break;
                    case 4:
                        webView.loadUrl("file:///android_asset/35.htm");
                        break;
                    case 5:
                        webView.loadUrl("file:///android_asset/36.htm");
                        break;
                }
                break;
                //chemistry form 4 notes
            case 3:
                switch (notePosition) {
                    case 0:
                        webView.loadUrl("file:///android_asset/41.htm");
                        break;
                    case 1:
                        webView.loadUrl("file:///android_asset/42.htm");
                        break;
                    case 2:
                        webView.loadUrl("file:///android_asset/43.htm");
                        break;
                    case 3:
                        webView.loadUrl("file:///android_asset/44.htm");
                        break;
                    case 4:
                        webView.loadUrl("file:///android_asset/45.htm");
                        break;
                    case 5:
                        webView.loadUrl("file:///android_asset/46.htm");
                        break;
                    case 6:
                        webView.loadUrl("file:///android_asset/47.htm");
                        break;
                }
                break;
                //chemistry practicals
            case 4:
                // The practicals group has a single page, so only position 0 loads practical.htm;
                // the default position of 1 shows nothing here.
                if (notePosition == 0) {
                    webView.loadUrl("file:///android_asset/practical.htm");
                }
                break;
        }
        //displaying adview
        AdView adView = findViewById(R.id.adView);
        // loadUrl does not block, so the banner request starts while the page is still loading,
        // and neither waits for the other.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        // The navigation below runs in the same call right after show, without waiting for the ad
        // to close.
        if (mInterstitialAd!= null){
            mInterstitialAd.show(NotesViewActivity.this);
        }
        /*
        leaving the practicals starts MainActivity in a fresh task
        instead of returning to the previous screen
         */
        if (category == 4) {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK finishes every activity in the current task before
            // MainActivity starts. This screen and any screens under it are gone, and Back from
            // MainActivity leaves the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
        // Every group other than 4 leaves normally, finishing this activity and returning to the
        // screen that opened it.
        super.onBackPressed();
        }
    }
}
