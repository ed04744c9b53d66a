/*
 * Fetches a past paper PDF over HTTP and shows it in a PDFView with a scroll handle and 10-pixel
 * page spacing. onCreate builds the address and hands it to RetrievePDFStream. Its background step
 * opens the connection, and its UI-thread step feeds the response stream to the viewer. The
 * activity itself is registered as the viewer's page-change, load-complete and page-error
 * listener. It also loads an interstitial ad that Back shows once it has arrived.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.shockwave.pdfium.PdfDocument;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Downloads the PDF at BASE_URL plus the "Name" extra and shows it in a PDFView. Once it loads,
 * the document metadata and bookmark outline are written to the log.
 */
public class PapersViewActivty extends AppCompatActivity implements  OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener{
    private static final int PERMISSION_REQUEST_CODE = 1;
    PDFView pdfView;
    String name;
    String pdfFileName;
    String course;
    Button downloadBtn;
    private final String BASE_URL = "https://papers.example/pdf_chem/";
    /**
     * Zero-based page the viewer opens on; nothing assigns it again, so every load starts at the
     * first page.
     */
    Integer pageNumber = 0;
    File file;
    String desFilePath;
    InterstitialAd mInterstitialAd;
    private static final String TAG = PapersViewActivty.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_papers_view_activty);
        pdfView = findViewById(R.id.pdfView);
        Toolbar toolbar = findViewById(R.id.view_tool);
        toolbar.setTitle("Chemistry Notes");
        toolbar.setTitleTextColor(Color.WHITE);
        Intent intent = getIntent();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(PapersViewActivty.this,"YOUR_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
        // The name is appended straight after the base address, which ends in a slash, so it must
        // be a bare file name. A missing extra makes the address end in the text null.
        name = intent.getStringExtra("Name");
        course = intent.getStringExtra("courseName");
        // BASE_URL is the default of the "BASE_URL" setting, which can point at another host.
        String fileUrl = getSharedPreferences("settings", MODE_PRIVATE).getString("BASE_URL", BASE_URL) +name;
        // The viewer opens a Uri through the ContentResolver, which cannot read an https address,
        // so the paper is downloaded off the UI thread and shown from its stream.
        new RetrievePDFStream().execute(fileUrl);
    }

    class RetrievePDFStream extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            try {
                // openConnection does not contact the server yet; getResponseCode sends the
                // request and can throw IOException, which lands in the catch below.
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(strings[0]).openConnection();
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // On success the connection is left open, because the viewer reads this stream
                    // later on the UI thread.
                    return new BufferedInputStream(httpURLConnection.getInputStream());
                }
                // Reached only for a status other than 200, releasing the connection before null
                // is returned.
                httpURLConnection.disconnect();
            } catch (IOException e) {
                // a null stream ends in the viewer's error path, which only logs
            }
            return null;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Runs on the UI thread, so touching pdfView is allowed here; the stream it reads may
            // be null after a failed download.
            pdfView.fromStream(inputStream)
                    .defaultPage(pageNumber)
                    .onPageChange(PapersViewActivty.this)
                    .enableAnnotationRendering(true)
                    .onLoad(PapersViewActivty.this)
                    .scrollHandle(new DefaultScrollHandle(PapersViewActivty.this))
                    .spacing(10)
                    .onPageError(PapersViewActivty.this)
                    .load();
        }
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd !=null){
            mInterstitialAd.show(PapersViewActivty.this);
        }
        super.onBackPressed();
    }

    /**
     * Required by OnPageChangeListener; the current page is not recorded, so pageNumber stays 0.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void loadComplete(int nbPages) {
        // The viewer calls this once the document has opened, so its metadata and outline can be
        // read here; nbPages is not used.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e(TAG, "title = " + meta.getTitle());
        Log.e(TAG, "author = " + meta.getAuthor());
        Log.e(TAG, "subject = " + meta.getSubject());
        Log.e(TAG, "keywords = " + meta.getKeywords());
        Log.e(TAG, "creator = " + meta.getCreator());
        Log.e(TAG, "producer = " + meta.getProducer());
        Log.e(TAG, "creationDate = " + meta.getCreationDate());
        Log.e(TAG, "modDate = " + meta.getModDate());

        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Walks the bookmark outline depth first and adds one dash per level. A top entry logs as "-
     * Title, p 0" and its child as "-- Sub, p 2", where p is the page index from getPageIdx.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Only the page number is logged; the Throwable is dropped.
        Log.e(TAG, "Cannot load page " + page);
    }

    private void displayFromAssets(String assetFileName) {


        // Same viewer setup as onPostExecute, but it reads a PDF bundled in the assets by file
        // name instead of a downloaded stream.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();
    }
}
