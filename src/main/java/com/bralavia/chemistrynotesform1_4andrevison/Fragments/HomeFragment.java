/*
 * Builds the home screen: inflates its layout, fills a vertical RecyclerView with four form
 * entries through MainAdapter, and offers a helper that checks for a connected network. Each entry
 * is a label and a colour resource. The list, view and adapter fields are set only in
 * onCreateView, so they are null before it runs.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.bralavia.chemistrynotesform1_4andrevison.Adapter.MainAdapter;
import com.bralavia.chemistrynotesform1_4andrevison.Model.NotesModel;
import com.bralavia.chemistrynotesform1_4andrevison.Model.SummaryModel;
import com.bralavia.chemistrynotesform1_4andrevison.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    ArrayList<NotesModel> classList;
    ArrayList<SummaryModel> summaryList;
    RecyclerView chemRecycle;
    Button videoButton;
    MainAdapter mAdapter;
    private InterstitialAd mInterstitialAd;
    private NativeAd currentNativeAd;


    private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself; passing true would give the view a second parent.
        final View view = inflater.inflate(R.layout.home_fragment, container, false);
        chemRecycle = view.findViewById(R.id.classDisplay);
        chemRecycle.setHasFixedSize(true);
        chemRecycle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        // Rebuilt on every onCreateView, so a recreated view gets a fresh list. Insertion order is
        // display order, and FORM 1 and FORM 4 share the red resource.
        classList = new ArrayList<>();
        classList.add(new NotesModel("FORM 1", R.color.RED));
        classList.add(new NotesModel("FORM 2", R.color.Orange));
        classList.add(new NotesModel("FORM 3", R.color.green));
        classList.add(new NotesModel("FORM 4", R.color.RED));
        mAdapter = new MainAdapter(getActivity(),classList);
        chemRecycle.setAdapter(mAdapter);

        return view;
    }
    /**
     * Returns true only if an active network exists and is connected; with no active network the
     * info is null, which yields false. requireActivity throws when the fragment is not attached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
