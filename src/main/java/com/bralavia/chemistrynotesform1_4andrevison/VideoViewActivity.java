/*
 * Sets everything up in onCreate from the intent: the title on a white-text toolbar used as the
 * action bar, then a MediaController tied to the VideoView, then the parsed URI, after which
 * playback starts.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Plays the "videoLink" extra with media controls under a Toolbar titled with "videoTitle".
 */
public class VideoViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        Toolbar toolbar = findViewById(R.id.toolbarse);
        toolbar.setTitle(getIntent().getStringExtra("videoTitle"));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        VideoView videoView = findViewById(R.id.ExoVideoView);
        MediaController mediaController = new MediaController(this);
        // Anchoring to the VideoView places the play, pause and seek controls over the video.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoLink")));
        // Called right after setVideoURI, so the view begins playing once the media is prepared.
        videoView.start();
    }
}
