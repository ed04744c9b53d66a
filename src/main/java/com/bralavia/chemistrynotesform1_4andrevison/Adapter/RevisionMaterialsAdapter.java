/*
 * Backs a RecyclerView with a list of Revision entries. onCreateViewHolder inflates one
 * revision_materials cell per holder, and onBindViewHolder writes the name of the entry at that
 * position into the cell's text view. getItemCount reports the list size, so the view asks for
 * exactly that many positions.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Model.Revision;
import com.bralavia.chemistrynotesform1_4andrevison.R;

import java.util.ArrayList;

/**
 * The revision material grid: one cell a form, showing its name.
 */
public class RevisionMaterialsAdapter extends RecyclerView.Adapter<RevisionMaterialsAdapter.ViewHolder> {
    /**
     * The caller's list itself, stored without copying, so later edits to it reach this adapter.
     */
    ArrayList<Revision> forms;

    public RevisionMaterialsAdapter(ArrayList<Revision> forms) {
        this.forms = forms;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.revision_materials, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(forms.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return forms.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not search the view tree each time.
            textView = itemView.findViewById(R.id.cardrevText);
        }
    }
}
