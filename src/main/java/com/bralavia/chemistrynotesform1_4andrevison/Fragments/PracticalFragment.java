/*
 * Shows the chemistry practical topics. It inflates its layout, installs its own toolbar as the
 * host activity's action bar, and feeds a fixed list of topic entries to
 * ChemistryPracticalsAdapter in a vertical RecyclerView. Each entry pairs a title with a colour
 * resource, and the colours cycle red, orange, green in list order. The host must be an
 * AppCompatActivity, because the toolbar step casts it to one.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Adapter.ChemistryPracticalsAdapter;
import com.bralavia.chemistrynotesform1_4andrevison.Model.ChemistryModel;
import com.bralavia.chemistrynotesform1_4andrevison.R;

import java.util.ArrayList;

public class PracticalFragment extends Fragment {
    Toolbar toolbar;
    ArrayList<ChemistryModel> chemistryModels;
    RecyclerView recyclerView;
    ChemistryPracticalsAdapter chemistryPracticalsAdapter;
    Intent intent;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.practical_fragment,container,false);
        // Each time the view is created, this toolbar becomes the activity's support action bar
        // and replaces any toolbar another fragment installed there. The cast in that step throws
        // ClassCastException unless the host is an AppCompatActivity.
        toolbar = view.findViewById(R.id.ChemTopicsToolbar);
        toolbar.setTitle("Chemistry Practicals");
        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity)requireActivity()).setSupportActionBar(toolbar);
        recyclerView = view.findViewById(R.id.ChemTopicRecycler);
        recyclerView.setHasFixedSize(true);
        // Built from getContext rather than the activity. Orientation is set explicitly, although
        // vertical is already the default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Insertion order is display order, and the colour cycles every three entries, so entry
        // index n gets colour n mod 3. For example, index 16, Qualitative analysis, gets 16 mod 3
        // = 1, which is orange.
        chemistryModels = new ArrayList<>();
        chemistryModels.add(new ChemistryModel("Introduction", R.color.RED));
        chemistryModels.add(new ChemistryModel("Special Apparatus and Techniques",R.color.Orange));
        chemistryModels.add(new ChemistryModel("General Experiment Process",R.color.green));
        chemistryModels.add(new ChemistryModel("Common Laboratory Experimental procedures",R.color.RED));
        chemistryModels.add(new ChemistryModel("Determination of density",R.color.Orange));
        chemistryModels.add(new ChemistryModel("Separation of Mixtures",R.color.green));
        chemistryModels.add(new ChemistryModel("Heating And burning different substances",R.color.RED));
        chemistryModels.add(new ChemistryModel("Preparing,Testing and collecting Gases",R.color.Orange));
        chemistryModels.add(new ChemistryModel("Rusting",R.color.green));
        chemistryModels.add(new ChemistryModel("Coloured Extracts from Flowers as indicators",R.color.RED));
        chemistryModels.add(new ChemistryModel("Diffusion",R.color.Orange));
        chemistryModels.add(new ChemistryModel("Electricity",R.color.green));
        chemistryModels.add(new ChemistryModel("Energy from Chemical Reactions",R.color.RED));
        chemistryModels.add(new ChemistryModel("Rate of reaction",R.color.Orange));
        chemistryModels.add(new ChemistryModel("Breakdown of starch to sugar",R.color.green));
        chemistryModels.add(new ChemistryModel("Quantitative analysis",R.color.RED));
        chemistryModels.add(new ChemistryModel("Qualitative analysis",R.color.Orange));



        // The arguments go list first, then context, which is the reverse of the MainAdapter call
        // in the home fragment.
        chemistryPracticalsAdapter = new ChemistryPracticalsAdapter(chemistryModels,getContext());
        recyclerView.setAdapter(chemistryPracticalsAdapter);



        return view;
    }




}
