/*
 * Checks the revision path end to end. Selecting the bottom bar's revision item in MainActivity
 * starts RevisionMaterialActivity. The test then asserts its toolbar title, its two-column grid
 * and the four cell labels from RevisionMaterialsAdapter.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import static com.bralavia.chemistrynotesform1_4andrevison.NotesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Revision material: the bottom bar's entry opens the grid of the four forms. */
@RunWith(RobolectricTestRunner.class)
public class RevisionMaterialTest {
    @Test
    public void theBottomBarEntryOpensTheFormsInTwoColumns() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.revisionMaterial);
        // The started intent is replayed into a new activity, since Robolectric only records it
        // and does not launch it.
        RevisionMaterialActivity revision = Robolectric.buildActivity(RevisionMaterialActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("FORM 1-4 REVISION MATERIAL", ((Toolbar) revision.findViewById(R.id.revMaterialToolBar)).getTitle());
        RecyclerView grid = revision.findViewById(R.id.revisionmaterialRecycleview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        StringBuilder cells = new StringBuilder();
        // Reads the cells in child order, which for a grid is row by row and left to right.
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.append(text(grid.getChildAt(i), R.id.cardrevText)).append('|');
        }
        assertEquals("Form 1|Form 2|Form 3|Form 4|", cells.toString());
        // Equal tops for the first two cells show they share a row, so the span count of 2 takes
        // effect.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
    }
}
