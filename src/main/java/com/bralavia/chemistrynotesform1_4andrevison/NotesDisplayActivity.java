/*
 * Builds the topic list for one form. It reads the form index and heading from the starting intent
 * and titles the toolbar with the heading. It then turns that form's row of TOPICS into NotesModel
 * rows with cycling badge colours and hands them, with the index, to DisplayAdapter in a vertical
 * list.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Adapter.DisplayAdapter;
import com.bralavia.chemistrynotesform1_4andrevison.Model.NotesModel;

import java.util.ArrayList;

/**
 * Lists the topics of the form picked on the home screen ("position" is the form index), in the
 * order of the note pages that NotesViewActivity loads.
 */
public class NotesDisplayActivity extends AppCompatActivity {
    /**
     * One row per form, index 0 for form 1, with row lengths 5, 6, 6 and 7. A topic's index
     * together with the form's names its note page, so form index 1, topic index 2 opens 23.htm.
     */
    private static final String[][] TOPICS = {
            {"Introduction To Chemistry", "Simple Classification Of Substance", "Acid Bases And Indicators",
                    "Air And Combustion", "Water And Hydrogen"},
            {"Structure Of The Atom And The Periodic Table", "Chemical Families :Patterns And Properties",
                    "Structure And Bonding", "Salts", "Effects Of Electric Current On Substances",
                    "Carbon And Its Compound"},
            {"Gas Laws", "The Mole-formulae And Chemical Equations", "Organic Chemistry (Hydrocarbons)",
                    "Nitrogen And Its Compound", "Sulphur And Its Compound", "Chlorine And Its Compound"},
            {"Acids, Bases and Salts", "Energy Changes In Chemical And Physical Processes",
                    "Reactions Rates And Reversible Reactions", "Electrochemistry", "Metals", "Organic Chemistry",
                    "Radio Activity"}};
    /**
     * Cycled by topic index through i % 3: topic 0 red, 1 orange, 2 green, 3 red again.
     */
    private static final int[] COLOURS = {R.color.RED, R.color.Orange, R.color.green};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_display);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; an index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException at TOPICS[position] in the loop below.
        int position = intent.getIntExtra("position", 0);
        Toolbar toolbar = findViewById(R.id.toolbarse);
        toolbar.setTitle(intent.getStringExtra("head"));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        ArrayList<NotesModel> topics = new ArrayList<>();
        for (int i = 0; i < TOPICS[position].length; i++) {
            topics.add(new NotesModel(TOPICS[position][i], COLOURS[i % COLOURS.length]));
        }
        RecyclerView recyclerView = findViewById(R.id.Display);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // position goes along so a tapped row can tell the next activity which form the topic
        // belongs to.
        recyclerView.setAdapter(new DisplayAdapter(this, topics, position));
    }
}
