/*
 * Shows summary notes as rows with a topic and an image loaded from a URL through Glide. Tapping a
 * row opens SummaryslideViewActivity with the row position, the topic under "title" and the
 * summary's URL under "link". The list and Activity are final and held by reference, so the
 * adapter shows whatever the caller's list contains at bind time.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralavia.chemistrynotesform1_4andrevison.Model.SummaryModel;
import com.bralavia.chemistrynotesform1_4andrevison.R;
import com.bralavia.chemistrynotesform1_4andrevison.SummaryslideViewActivity;

import java.util.List;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewHolder> {

    private final List<SummaryModel> summaryList;
    private final Activity context;
    public SummaryAdapter( Activity context,List<SummaryModel> summaryList) {
        this.summaryList=summaryList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row layout's own layout
        // parameters apply, while RecyclerView still attaches the view itself.
        return new SummaryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.summar_notes_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SummaryModel model=summaryList.get(position);
        holder.summaryTxtView.setText(model.getSumTopic());
        // Glide loads the image asynchronously, tied to the Activity's lifecycle. Calling into()
        // on a reused holder replaces any earlier request on that ImageView, so a recycled row
        // does not keep loading the previous item's image.
        Glide.with(context).load(model.getImgUrl()).into(holder.imageView);
        // Extras are captured at bind time from this row's model. The keys "Position", "title" and
        // "link" must match what the opened activity reads.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, SummaryslideViewActivity.class).putExtra("Position",position).putExtra("title",model.getSumTopic()).putExtra("link",model.getSumUrl())));
    }

    @Override
    public int getItemCount() {
        return summaryList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView summaryTxtView;
        private final ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            summaryTxtView=itemView.findViewById(R.id.sum_text);
            imageView=itemView.findViewById(R.id.sum_image);

        }
    }

}
