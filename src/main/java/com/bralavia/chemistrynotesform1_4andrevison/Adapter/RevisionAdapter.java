/*
 * Lists revision papers by title with a live, case-insensitive title search. Each row has two tap
 * targets. The row itself opens PapersViewActivty with the paper's topic document name, and the
 * answer button opens the same activity with the answer document name. Both taps send the row's
 * position and title. Searches go through getFilter: performFiltering builds the matching list
 * from models, and publishResults installs it as shownModels and refreshes the rows.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Model.RevPdfModel;
import com.bralavia.chemistrynotesform1_4andrevison.PapersViewActivty;
import com.bralavia.chemistrynotesform1_4andrevison.R;

import java.util.ArrayList;

/**
 * Searchable list of revision papers. shownModels holds the rows currently shown, and models
 * stays the full list that every search runs against.
 */
public class RevisionAdapter extends RecyclerView.Adapter<RevisionAdapter.ViewHolder> implements Filterable {
    ArrayList<RevPdfModel> models;
    Context context;
    ArrayList<RevPdfModel> shownModels;

    public RevisionAdapter(ArrayList<RevPdfModel> models, Context context) {
        this.models = models;
        this.context = context;
        // shownModels starts as the same list object as models, so before any search both refer to
        // one list.
        shownModels = models;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.revisions_layout, null);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are read from shownModels, the filtered list, so getItemCount must count shownModels
        // as well.
        RevPdfModel model = shownModels.get(position);
        holder.textView.setText(model.getNameTitle());
        // position is the index in shownModels, so after a search it counts within the filtered
        // rows rather than within models. For example, the first match of a search is sent as 0
        // whatever its place in the full list.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, PapersViewActivty.class).putExtra("Position", position).putExtra("Name", model.getTopic_doc_name()).putExtra("title",model.getNameTitle())));
        holder.revButton.setOnClickListener(v -> context.startActivity(new Intent(context, PapersViewActivty.class).putExtra("Position", position).putExtra("Name", model.getAnswer_doc_name()).putExtra("title",model.getNameTitle())));
    }

    @Override
    public int getItemCount() {
        return shownModels.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * performFiltering runs on a worker thread and publishResults on the main thread, which is why
     * only publishResults swaps shownModels and notifies.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<RevPdfModel> filteredResult;
            // An empty query returns models itself rather than a copy, which is also how clearing
            // the search restores the full list. A null constraint would throw at toString.
            if (constraint.toString().isEmpty()) {
                filteredResult = models;
            } else {
                // The query is lowercased here and again inside filterByTitle, so the match
                // ignores case either way.
                filteredResult = filterByTitle(constraint.toString().toLowerCase());
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredResult;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The unchecked cast holds because performFiltering only ever stores an
            // ArrayList<RevPdfModel> in values.
            shownModels = (ArrayList<RevPdfModel>) results.values;
            notifyDataSetChanged();
        }
    };

    /**
     * Substring match of the query against every title in models, keeping the original order. For
     * the query "chem", titles "Chemistry Paper 1" and "Biochem Test" both match. A fresh list is
     * built on each call, so models itself is never changed; an empty result simply shows no rows.
     */
    private ArrayList<RevPdfModel> filterByTitle(CharSequence value) {
        ArrayList<RevPdfModel> filteredResult = new ArrayList<RevPdfModel>();
        for (RevPdfModel model : models) {
            if (model.getNameTitle().toLowerCase().contains(value.toString().toLowerCase())) {
                filteredResult.add(model);
            }
        }
        return filteredResult;

    }

    /**
     * Holds the title text and the answer button, looked up once per inflated row so that binding
     * does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        Button revButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.RevisionText);
            revButton = itemView.findViewById(R.id.AnswerButton);
        }
    }
}
