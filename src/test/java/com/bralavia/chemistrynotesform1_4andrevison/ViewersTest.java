/*
 * Tests both adapters the same way. tapSecondRow binds position 1 of a two-item list in a fresh
 * holder and clicks it. The intent recorded by the host is replayed into the viewer activity,
 * whose toolbar title and loaded URL must match the second item. The host MainActivity only
 * supplies the adapters' context and captures started activities.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import static com.bralavia.chemistrynotesform1_4andrevison.NotesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Adapter.SummaryAdapter;
import com.bralavia.chemistrynotesform1_4andrevison.Adapter.VideosAdapter;
import com.bralavia.chemistrynotesform1_4andrevison.Model.SummaryModel;
import com.bralavia.chemistrynotesform1_4andrevison.Model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Video lessons and summary notes: a row's tap opens its viewer on its link. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {
    /**
     * A field initializer, so each test method gets a fresh host because JUnit builds a new
     * instance per test.
     */
    private final Activity host = Robolectric.setupActivity(MainActivity.class);

    /** Binds the second row and taps it; returns the row. */
    private <H extends RecyclerView.ViewHolder> H tapSecondRow(RecyclerView.Adapter<H> adapter) {
        H holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        // Position 1 rather than 0 shows that the adapter uses the tapped item and not always the
        // first.
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        return holder;
    }

    @Test
    public void aVideoRowPlaysItsLinkUnderItsTitle() {
        ArrayList<Video> videos = new ArrayList<>();
        videos.add(new Video("Atoms", "http://127.0.0.1/atoms.mp4", "http://127.0.0.1/atoms.png"));
        videos.add(new Video("Bonding", "http://127.0.0.1/bonding.mp4", "http://127.0.0.1/bonding.png"));
        VideosAdapter.ViewHolder row = tapSecondRow(new VideosAdapter(host, videos));
        // The badge holds the first letter of the video name: B for Bonding.
        assertEquals("B", text(row.itemView, R.id.circletext));
        VideoViewActivity viewer = Robolectric.buildActivity(VideoViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Bonding", ((Toolbar) viewer.findViewById(R.id.toolbarse)).getTitle());
        VideoView video = viewer.findViewById(R.id.ExoVideoView);
        // Only the URI handed to the VideoView is compared, not any played content.
        assertEquals("http://127.0.0.1/bonding.mp4", shadowOf(video).getVideoURIString());
        // START shows the viewer called start by itself, without a user tap.
        assertEquals(shadowOf(video).START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void aSummaryRowShowsItsLinkUnderItsTitle() {
        List<SummaryModel> summaries = new ArrayList<>();
        summaries.add(new SummaryModel("Gas Laws", "http://127.0.0.1/gas.html", "http://127.0.0.1/gas.png"));
        summaries.add(new SummaryModel("Salts", "http://127.0.0.1/salts.html", "http://127.0.0.1/salts.png"));
        tapSecondRow(new SummaryAdapter(host, summaries));
        SummaryslideViewActivity viewer = Robolectric.buildActivity(SummaryslideViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Salts", ((Toolbar) viewer.findViewById(R.id.summarySlidesToolbar)).getTitle());
        // The summary's link must reach loadUrl unchanged.
        assertEquals("http://127.0.0.1/salts.html", shadowOf((WebView) viewer.findViewById(R.id.webPdfView)).getLastLoadedUrl());
    }
}
