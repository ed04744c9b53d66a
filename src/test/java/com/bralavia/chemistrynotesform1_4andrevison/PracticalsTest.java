/*
 * Robolectric tests of the practicals viewer against a PdfServer holding a 64-page practicals PDF.
 * open starts PracticalsViewActivity from an intent and waits until its PDFView holds the expected
 * page count and the loading dialog is gone. The page count shows how many pages each practical
 * selects out of the 64.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import static com.bralavia.chemistrynotesform1_4andrevison.PdfServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Practicals: each practical shows its own pages of the downloaded PDF. */
@RunWith(RobolectricTestRunner.class)
public class PracticalsTest {
    private static PracticalsViewActivity open(Intent intent, int pages) throws InterruptedException {
        PracticalsViewActivity practical = Robolectric.buildActivity(PracticalsViewActivity.class, intent).setup().get();
        PDFView pdfView = practical.findViewById(R.id.pracpdfView);
        // getLatestDialog must be non-null here, so the activity is expected to have shown a
        // dialog while loading.
        waitFor(() -> pdfView.getPageCount() == pages && !ShadowDialog.getLatestDialog().isShowing());
        return practical;
    }

    @Test
    public void aPracticalShowsOnlyItsPagesOfTheDownloadedPdf() throws Exception {
        // setting writes the URL before any activity starts, so the download goes to this server.
        try (PdfServer server = new PdfServer().setting("practicals_url", "XTTPCHM.pdf")) {
            server.add("XTTPCHM.pdf", "Practicals", 64);
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.practicals);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView practicals = main.findViewById(R.id.ChemTopicRecycler);
            assertEquals(17, practicals.getAdapter().getItemCount());
            practicals.getChildAt(3).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals("Common Laboratory Experimental procedures", intent.getStringExtra("Name"));
            // The fourth practical shows 3 of the 64 pages.
            open(intent, 3);

            // Starts the viewer directly with the extras the list would send, covering the first
            // and last entries: 1 page and 22 pages.
            Intent first = new Intent().putExtra("from", "Chemistry").putExtra("chemPosition", 0);
            open(first, 1);
            open(new Intent(first).putExtra("chemPosition", 16), 22);
        }
    }

    @Test
    public void aFailedDownloadShowsTheErrorLayout() throws Exception {
        try (PdfServer server = new PdfServer().setting("practicals_url", "XTTPCHM.pdf")) {
            // No file was added, so the server answers 404 and the wait expects 0 pages.
            PracticalsViewActivity practical = open(new Intent().putExtra("from", "Chemistry").putExtra("chemPosition", 3), 0);
            assertEquals(View.VISIBLE, practical.findViewById(R.id.error_layout).getVisibility());
        }
    }

    @Test
    public void leavingWhileThePdfLoadsClosesTheDialog() throws Exception {
        try (PdfServer server = new PdfServer().setting("practicals_url", "XTTPCHM.pdf")) {
            server.add("XTTPCHM.pdf", "Practicals", 64);
            // Destroyed at once while the download may still be running; the dialog must not stay
            // on screen.
            Robolectric.buildActivity(PracticalsViewActivity.class, new Intent().putExtra("from", "Chemistry")).setup().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
