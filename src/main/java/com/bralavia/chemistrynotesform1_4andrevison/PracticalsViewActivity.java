/*
 * Shows chosen pages of one practicals PDF downloaded over HTTP, with a progress dialog during the
 * wait and an error layout on failure. onCreate shows the dialog, starts RetrievePDFStream only
 * when the "from" extra is "Chemistry", and requests a banner and an interstitial ad. The task's
 * background step returns the response stream. Its UI-thread step maps the "chemPosition" extra to
 * a fixed list of PDF pages. progressDialog and relativeLayout are shared between the activity
 * callbacks and the task, which swap the spinner for the error layout when nothing can be shown.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PracticalsViewActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    PDFView pdfView;
    Toolbar toolbar;
    /**
     * Made visible only from onPostExecute, when the position is unknown or the download returned
     * no stream.
     */
    RelativeLayout relativeLayout;
    /**
     * Compared in onPageError; it is 0 and never reassigned, and comparing it with an int unboxes
     * it, so only an error reported for page 0 closes the dialog.
     */
    Integer pageNumber = 0;
    public static final int PERMISSION_CODE = 42042;
    private static final int REQUEST_CODE = 42;
    /**
     * Kept as a field because onPostExecute runs later and reads "chemPosition" from it.
     */
    Intent intent;
    private AdView mAdView;
    /**
     * Filled by the load callback below and read in onBackPressed; it stays null until an ad
     * arrives, and again after a failed load.
     */
    InterstitialAd mInterstitialAd;
    private final static String TAG = "PracticalsViewActivity";
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Several callbacks may dismiss it in turn, and dismissing a dialog that is no longer showing
     * has no effect.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practicals_view);
        pdfView = findViewById(R.id.pracpdfView);
        intent = getIntent();
        // A missing "from" extra leaves this null, and the equals call below then throws
        // NullPointerException.
        String chemPractical = intent.getStringExtra("from");
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading.....\nPlease Wait");
        // The dialog goes away on loadComplete, on an error for page pageNumber, through the
        // error branches in onPostExecute, or on onDestroy.
        progressDialog.show();

        toolbar = findViewById(R.id.ViewToolBAr);

        toolbar.setTitle("CHEMISTRY PRACTICAL NOTES");

        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        relativeLayout = findViewById(R.id.error_layout);
        // Any other value starts no download, so neither onPostExecute nor loadComplete runs, and
        // the dialog stays until onDestroy.
        if (chemPractical.equals("Chemistry")){
            // doInBackground runs off the UI thread, and its result is handed to onPostExecute on
            // the UI thread.
            // The address is the default of the "practicals_url" setting.
            new RetrievePDFStream().execute(getSharedPreferences("settings", MODE_PRIVATE).getString("practicals_url", "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/XTTPCHM.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        }
        //adView add
        mAdView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        // The banner fills mAdView directly, while the interstitial below only arrives later
        // through its callback.
        mAdView.loadAd(request);

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(PracticalsViewActivity.this,"YOUR_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void loadComplete(int nbPages) {
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog's window does not outlive the activity,
        // even when no load ever finished.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Errors on other pages leave the dialog up; with pageNumber fixed at 0, an error on page
        // 3 changes nothing here.
        if (page == pageNumber) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isNetworkAvailable(){
        ConnectivityManager manager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the activity; the interstitial is shown
        // afterwards, only if one has loaded.
        super.onBackPressed();
        if (mInterstitialAd != null){
            mInterstitialAd.show(PracticalsViewActivity.this);
        }
    }

    // Downloads the practicals PDF off the UI thread and shows the pages for the chosen practical
    class RetrievePDFStream extends AsyncTask<String, Void, InputStream> {
        /**
         * Returns null when the status is not 200 or an IOException occurs. A connection without a
         * 200 is disconnected; a 200 one is left open because PDFView reads the returned stream
         * later.
         */
        @Override
        protected InputStream doInBackground(String... strings) {
            // Starts as null, so every path that does not reach a 200 response returns null.
            InputStream inputStream = null;
            try {
                // getResponseCode sends the request and blocks this background thread until the
                // status arrives. An IOException there skips to the catch and leaves the stream
                // null.
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(strings[0]).openConnection();
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                } else {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                // a null stream is reported in onPostExecute
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // The extra defaults to 1, so an Intent without it shows pages 1 to 6. Each case
            // passes zero-based page indices to pages, and the viewer shows only those, in the
            // order given, as one scrolling document. For example, position 3 shows indices 8, 9
            // and 10 as three pages. Positions 0 to 16 are handled, and every case repeats the
            // same listener, scroll handle and spacing setup.
            switch (intent.getIntExtra("chemPosition", 1)){
                case 0:
                    // Position 0 is a one-page document made of index 0 alone.
                    pdfView.fromStream(inputStream)
                            .pages(0)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 1:
                    // Six pages, indices 1 through 6; an Intent without "chemPosition" lands here.
                    pdfView.fromStream(inputStream)
                            .pages(1, 2, 3, 4, 5, 6)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 2:
                    // A single page, index 7.
                    pdfView.fromStream(inputStream)
                            .pages(7)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 3:
                    pdfView.fromStream(inputStream)
                            .pages( 8, 9, 10)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 4:
                    pdfView.fromStream(inputStream)
                            .pages(11)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 5:
                    pdfView.fromStream(inputStream)
                            .pages(12)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 6:
                    pdfView.fromStream(inputStream)
                            .pages(13)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 7:
                    pdfView.fromStream(inputStream)
                            .pages( 14, 15)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 8:
                    pdfView.fromStream(inputStream)
                            .pages(16)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 9:
                    pdfView.fromStream(inputStream)
                            .pages( 17, 18)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 10:
                    pdfView.fromStream(inputStream)
                            .pages( 19, 20)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 11:
                    // Five pages in this order: 21, 22, 23, 24 and then 26.
                    pdfView.fromStream(inputStream)
                            .pages( 21, 22,23, 24, 26)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 12:
                    pdfView.fromStream(inputStream)
                            .pages(27, 28)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 13:
                    pdfView.fromStream(inputStream)
                            .pages(29,30)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 14:
                    // Six pages, indices 31 through 36.
                    pdfView.fromStream(inputStream)
                            .pages(31, 32,33, 34, 35, 36)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case 15:
                    pdfView.fromStream(inputStream)
                            .pages(37, 38,39, 40, 41)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                case  16:
                    // The longest list, 22 pages running from index 42 through 63.
                    pdfView.fromStream(inputStream)
                            .pages(42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57, 58,59,60,61,62,63)
                            .onPageChange(PracticalsViewActivity.this)
                            .enableAnnotationRendering(true)
                            .onLoad(PracticalsViewActivity.this)
                            .scrollHandle(new DefaultScrollHandle(PracticalsViewActivity.this))
                            .spacing(10)
                            .onPageError(PracticalsViewActivity.this)
                            .load();
                    break;
                default:
                    // An unknown position, such as 17 or -1, never passes the stream to the
                    // viewer: the dialog is closed and the error layout shown.
                    progressDialog.dismiss();
                    relativeLayout.setVisibility(View.VISIBLE);
                    break;
            }
            // Runs after whichever case was chosen, so a failed download still reaches a case, and
            // fromStream is called with null before this check closes the dialog and shows the
            // error layout. After the default case, the same two calls run a second time.
            if (inputStream == null){
                progressDialog.dismiss();
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }

    }

}
