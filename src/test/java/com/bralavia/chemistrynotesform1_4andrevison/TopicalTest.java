/*
 * Robolectric tests of the topical questions tab. openTopicals selects the tab and returns the
 * toolbar's SearchView. search types a query, waits until the list has the expected count and
 * joins the shown titles. openPaper replays the last started intent into PapersViewActivty and
 * reads back what it logged about the PDF. openTopicals sets main and rows, which the other
 * helpers use, so it must run first.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import static com.bralavia.chemistrynotesform1_4andrevison.NotesTest.text;
import static com.bralavia.chemistrynotesform1_4andrevison.PdfServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Adapter.RevisionAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Topical questions: the search and the question and answer papers. */
@RunWith(RobolectricTestRunner.class)
public class TopicalTest {
    private MainActivity main;
    private RecyclerView rows;

    private SearchView openTopicals() {
        main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.topicals);
        // Fragment transactions commit asynchronously; idling the looper attaches the fragment so
        // its views exist.
        shadowOf(Looper.getMainLooper()).idle();
        rows = main.findViewById(R.id.RevisionRecycler);
        Toolbar toolbar = main.findViewById(R.id.RevtoolBar);
        return (SearchView) toolbar.getMenu().findItem(R.id.searchs).getActionView();
    }

    private String search(SearchView searchView, String query, int count) throws InterruptedException {
        // false only sets the text and does not submit; the list is expected to react to the typed
        // text alone.
        searchView.setQuery(query, false);
        // The filtered result may arrive later, so the wait is on the item count; the idle after
        // it lets the list lay out the new rows.
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.append(text(rows.getChildAt(i), R.id.RevisionText)).append('|');
        }
        return titles.toString();
    }

    @Test
    public void theSearchKeepsTitlesThatHoldTheTextInAnyCase() throws InterruptedException {
        SearchView searchView = openTopicals();
        assertEquals(24, rows.getAdapter().getItemCount());
        // Matching ignores case and finds the text anywhere in a title: salt matches both Salts
        // and Acids, Bases and Salts.
        assertEquals("Salts|Acids, Bases and Salts|", search(searchView, "salt", 2));
        assertEquals("Gas Laws|", search(searchView, "GAS", 1));
        search(searchView, "", 24);
    }

    @Test
    public void aTopicOpensItsQuestionPaperAndItsAnswerButtonTheAnswers() throws Exception {
        // BASE_URL is set to the server root, and the app asks for each paper by its name under
        // it.
        try (PdfServer server = new PdfServer().setting("BASE_URL", "")) {
            server.add("24.pdf", "Salts questions", 3).add("24A.pdf", "Salts answers", 2);
            search(openTopicals(), "salt", 2);
            rows.getChildAt(0).performClick();
            // Each bookmark line starts with one dash per level and gives its zero-based page, so
            // End sits on page 2 of a 3-page paper.
            assertEquals("- Salts questions, p 0|-- End, p 2|", openPaper("24.pdf", "Salts questions"));
            rows.getChildAt(0).findViewById(R.id.AnswerButton).performClick();
            assertEquals("- Salts answers, p 0|-- End, p 1|", openPaper("24A.pdf", "Salts answers"));
        }
    }

    @Test
    public void everyAnswerPaperIsNamedAfterItsQuestionPaper() {
        openTopicals();
        RecyclerView.Adapter<RevisionAdapter.ViewHolder> adapter = (RevisionAdapter) rows.getAdapter();
        // Binds each of the 24 rows through a fresh holder, so rows that are off screen are
        // covered too.
        for (int i = 0; i < 24; i++) {
            RevisionAdapter.ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, i);
            holder.itemView.performClick();
            String question = shadowOf(main).getNextStartedActivity().getStringExtra("Name");
            holder.itemView.findViewById(R.id.AnswerButton).performClick();
            // For example 24.pdf must pair with 24A.pdf.
            assertEquals(question.replace(".pdf", "A.pdf"), shadowOf(main).getNextStartedActivity().getStringExtra("Name"));
        }
    }

    /** Opens the paper that the last tap asked for; returns the bookmarks that it logged. */
    private String openPaper(String name, String title) throws InterruptedException {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(name, intent.getStringExtra("Name"));
        // Cleared so the checks below see only this paper's logs.
        ShadowLog.clear();
        Robolectric.buildActivity(PapersViewActivty.class, intent).setup();
        // The modDate line is taken as the sign that the metadata logging has finished.
        waitFor(() -> logs("PapersViewActivty").contains("modDate = null"));
        List<String> logged = logs("PapersViewActivty");
        // The first line holds the PDF's document title.
        assertEquals("title = " + title, logged.get(0));
        // Keeps only the bookmark lines, those starting with a dash, each followed by |.
        return logged.stream().filter(m -> m.startsWith("-")).map(m -> m + "|").collect(Collectors.joining());
    }

    @Test
    public void aPaperTheServerLacksEndsInTheViewersErrorWithoutACrash() throws Exception {
        try (PdfServer server = new PdfServer().setting("BASE_URL", "")) {
            ShadowLog.clear();
            // 25.pdf was never added, so the server answers 404.
            Robolectric.buildActivity(PapersViewActivty.class, new Intent().putExtra("Name", "25.pdf")).setup();
            waitFor(() -> logs("PDFView").contains("load pdf error"));
            // No title line was logged, so the viewer never read the failed load as a document.
            assertFalse(logs("PapersViewActivty").stream().anyMatch(m -> m.startsWith("title")));
        }
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
