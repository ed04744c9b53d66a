/*
 * Robolectric tests of the notes path. Tapping a form on the home list starts
 * NotesDisplayActivity, and tapping a topic there starts NotesViewActivity on a bundled HTML page
 * named from the form and topic numbers. Each page's heading must match the topic's title in the
 * list. text and asset are small helpers, and text is shared with the other test classes.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Adapter.MainAdapter;
import com.bralavia.chemistrynotesform1_4andrevison.Model.NotesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Notes: a form's topics and their pages. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    @Test
    public void aFormOpensItsTopicsAndATopicItsPage() throws IOException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView forms = main.findViewById(R.id.classDisplay);
        // Child 1 is the second form; its started intent is fed straight into the next activity,
        // as the system would do.
        forms.getChildAt(1).performClick();
        NotesDisplayActivity display = Robolectric.buildActivity(NotesDisplayActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("FORM 2", ((Toolbar) display.findViewById(R.id.toolbarse)).getTitle());
        RecyclerView topics = display.findViewById(R.id.Display);
        View third = topics.getChildAt(2);
        // The badge shows the row number counted from 1.
        assertEquals("3", text(third, R.id.circleText));
        third.performClick();

        Intent intent = shadowOf(display).getNextStartedActivity();
        // form and position are zero-based, 1 and 2 here, while the page name uses each plus one,
        // giving 23.htm.
        assertEquals(1, intent.getIntExtra("form", -1));
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals("Structure And Bonding", intent.getStringExtra("head"));
        NotesViewActivity note = Robolectric.buildActivity(NotesViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/23.htm", shadowOf((WebView) note.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(asset(note, "23.htm").contains("<h1>Structure And Bonding</h1>"));
        // Back must end the note activity.
        note.onBackPressed();
        assertTrue(note.isFinishing());
    }

    @Test
    public void everyTopicOpensThePageOfItsTitleAndOnePastTheListNothing() throws IOException {
        // Topics per form, matching the rows of NotesDisplayActivity's TOPICS.
        int[] counts = {5, 6, 6, 7};
        for (int form = 0; form < 4; form++) {
            NotesDisplayActivity display = Robolectric.buildActivity(NotesDisplayActivity.class,
                    new Intent().putExtra("position", form)).setup().get();
            RecyclerView topics = display.findViewById(R.id.Display);
            assertEquals(counts[form], topics.getAdapter().getItemCount());
            // Runs one past the last topic to check that an out-of-range index loads no page at
            // all.
            for (int position = 0; position <= counts[form]; position++) {
                NotesViewActivity note = Robolectric.buildActivity(NotesViewActivity.class, new Intent()
                        .putExtra("form", form).putExtra("position", position)).setup().get();
                String url = shadowOf((WebView) note.findViewById(R.id.webview)).getLastLoadedUrl();
                if (position == counts[form]) {
                    assertNull(url);
                } else {
                    // String concatenation of the one-based numbers, so form index 2 with position
                    // 4 gives 35.htm.
                    String page = (form + 1) + "" + (position + 1) + ".htm";
                    assertEquals("file:///android_asset/" + page, url);
                    // Takes the title from the shown row, so the list and the page heading must
                    // agree.
                    String title = text(topics.getLayoutManager().findViewByPosition(position), R.id.desctextview);
                    assertTrue(page, asset(note, page).contains("<h1>" + title + "</h1>"));
                }
            }
        }
    }

    @Test
    public void onlyTheFirstFourRowsGetANumberInTheirBadge() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ArrayList<NotesModel> rows = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            rows.add(new NotesModel("form " + i, R.color.RED));
        }
        MainAdapter adapter = new MainAdapter(main, rows);
        StringBuilder badges = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            // A FrameLayout parent gives the inflater layout params without attaching the row
            // anywhere.
            MainAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
            adapter.onBindViewHolder(holder, i);
            badges.append(text(holder.itemView, R.id.circleText)).append(' ');
        }
        assertEquals("F1 F2 F3 F4 F ", badges.toString());
    }

    /**
     * Returns the text of the TextView with that id inside view, and throws ClassCastException if
     * the id names another kind of view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String asset(NotesViewActivity note, String name) throws IOException {
        // Reads the whole asset as UTF-8 through the activity's asset manager, and
        // try-with-resources closes the stream.
        try (InputStream in = note.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
