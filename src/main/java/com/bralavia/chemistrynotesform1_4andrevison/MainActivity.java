/*
 * Sets up the main screen. On first creation it puts the home fragment into main_fragment, then
 * listens on the bottom bar: each tab replaces that container with a fresh fragment, and the
 * revision item starts RevisionMaterialActivity instead.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bralavia.chemistrynotesform1_4andrevison.Fragments.HomeFragment;
import com.bralavia.chemistrynotesform1_4andrevison.Fragments.PracticalFragment;
import com.bralavia.chemistrynotesform1_4andrevison.Fragments.TopicalFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the notes, topical questions and practicals tabs in main_fragment, switched by the bottom
 * bar, whose last item opens the revision material.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the shown fragment itself, and adding
        // HomeFragment again would replace the restored tab.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, new HomeFragment()).commit();
        }
        BottomNavigationView bottomBar = findViewById(R.id.bottomBar);
        bottomBar.setOnItemSelectedListener(item -> {
            Fragment fragment;
            if (item.getItemId() == R.id.topicals) {
                fragment = new TopicalFragment();
            } else if (item.getItemId() == R.id.practicals) {
                fragment = new PracticalFragment();
            } else if (item.getItemId() == R.id.revisionMaterial) {
                startActivity(new Intent(this, RevisionMaterialActivity.class));
                // Returning false leaves the revision item unselected, so the bar keeps
                // highlighting the tab behind the opened activity.
                return false;
            } else {
                // Any other id, including the home item, falls through to HomeFragment.
                fragment = new HomeFragment();
            }
            // Each selection builds a new fragment, so a tab's state is not kept when the user
            // switches away and back.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, fragment).commit();
            return true;
        });
    }
}
