/*
 * Shows the topical question papers. Each entry holds a topic title and two document file names, a
 * question paper and its answers, and RevisionAdapter displays the entries in a vertical list. The
 * fragment installs its own toolbar as the activity's action bar and adds a search item; typed or
 * submitted text goes to the adapter's filter. The query listener reads the revisionAdapter field
 * each time the text changes, so it relies on onCreateView having created that adapter.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Adapter.RevisionAdapter;
import com.bralavia.chemistrynotesform1_4andrevison.Model.RevPdfModel;
import com.bralavia.chemistrynotesform1_4andrevison.R;

import java.util.ArrayList;

public class TopicalFragment extends Fragment {
    RevisionAdapter revisionAdapter;
    ArrayList<RevPdfModel> topicalPapers;
    RecyclerView topicalRecycler;
    Toolbar toolbar;
    Intent intent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.topical_fragment,container,false);
        toolbar = view.findViewById(R.id.RevtoolBar);
        toolbar.setTitle("TOPICAL QUESTIONS&ANSWERS");
        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity)requireActivity()).setSupportActionBar(toolbar);
        topicalRecycler = view.findViewById(R.id.RevisionRecycler);
        topicalRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topicalRecycler.setLayoutManager(linearLayoutManager);
        // The answer file name is the question file name with A added before .pdf, for example
        // 24.pdf and 24A.pdf. The numbers run in groups by tens: 11–15, 21–26, 31–36, 41–47.
        // Insertion order is display order.
        topicalPapers = new ArrayList<>();
        topicalPapers.add(new RevPdfModel("Introduction To Chemistry","11.pdf","11A.pdf"));
        topicalPapers.add(new RevPdfModel("Simple Classification Of Substance","12.pdf","12A.pdf"));
        topicalPapers.add(new RevPdfModel("Acid Bases And Indicators","13.pdf","13A.pdf"));
        topicalPapers.add(new RevPdfModel("Air And Combustion","14.pdf","14A.pdf"));
        topicalPapers.add(new RevPdfModel("Water And Hydrogen","15.pdf","15A.pdf"));
        topicalPapers.add(new RevPdfModel("Structure Of The Atom And The Periodic Table","21.pdf","21A.pdf"));
        topicalPapers.add(new RevPdfModel("Chemical Families :Patterns And Properties","22.pdf","22A.pdf"));
        topicalPapers.add(new RevPdfModel("Structure And Bonding","23.pdf","23A.pdf"));
        topicalPapers.add(new RevPdfModel("Salts","24.pdf","24A.pdf"));
        topicalPapers.add(new RevPdfModel("Effects Of Electric Current On Substances","25.pdf","25A.pdf"));
        topicalPapers.add(new RevPdfModel("Carbon And Its Compound","26.pdf","26A.pdf"));
        topicalPapers.add(new RevPdfModel("Gas Laws","31.pdf","31A.pdf"));
        topicalPapers.add(new RevPdfModel("The Mole-formulae And Chemical Equations","32.pdf","32A.pdf"));
        topicalPapers.add(new RevPdfModel("Organic Chemistry (Hydrocarbons)","33.pdf","33A.pdf"));
        topicalPapers.add(new RevPdfModel("Nitrogen And Its Compound","34.pdf","34A.pdf"));
        topicalPapers.add(new RevPdfModel("Sulphur And Its Compound","35.pdf","35A.pdf"));
        topicalPapers.add(new RevPdfModel("Chlorine And Its Compound","36.pdf","36A.pdf"));
        topicalPapers.add(new RevPdfModel("Acids, Bases and Salts","41.pdf","41A.pdf"));
        topicalPapers.add(new RevPdfModel("Energy Changes In Chemical And Physical Processes","42.pdf","42A.pdf"));
        topicalPapers.add(new RevPdfModel("Reactions Rates And Reversible Reactions","43.pdf","43A.pdf"));
        topicalPapers.add(new RevPdfModel("Electrochemistry","44.pdf","44A.pdf"));
        topicalPapers.add(new RevPdfModel("Metals","45.pdf","45A.pdf"));
        topicalPapers.add(new RevPdfModel("Organic Chemistry","46.pdf","46A.pdf"));
        topicalPapers.add(new RevPdfModel("Radio Activity","47.pdf","47A.pdf"));



        revisionAdapter = new RevisionAdapter(topicalPapers,getContext());
        topicalRecycler.setAdapter(revisionAdapter);

        // Without this call the fragment never receives onCreateOptionsMenu, so neither the search
        // item nor its filter would appear.
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Inflates the search menu and wires the item's action view to the adapter's filter.
     * getActionView returns null unless the menu resource gives that item an action view class.
     * The cast needs that class to be the androidx SearchView.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.search1, menu);
        MenuItem item = menu.findItem(R.id.searchs);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                onQueryTextChange(query);
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change passes the full current text, not just the latest keystroke.
                // Filter.filter works asynchronously, so the list updates after this call returns.
                revisionAdapter.getFilter().filter(newText);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Always returns null; a caller that uses the result must handle null.
     */
    public View getMenuInflater() {
        return null;
    }
}
