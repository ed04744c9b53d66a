/*
 * Shows a numbered list of NotesModel entries, each with its description, a drawable image and a
 * badge holding its 1-based position. The form number given to the constructor is not shown
 * anywhere. It is only forwarded, with the row position and description, to NotesViewActivity when
 * a row is tapped, so one adapter class serves every form. The list is kept by reference, so its
 * contents at bind time decide what each row shows.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Model.NotesModel;
import com.bralavia.chemistrynotesform1_4andrevison.NotesViewActivity;
import com.bralavia.chemistrynotesform1_4andrevison.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DisplayAdapter extends RecyclerView.Adapter<DisplayAdapter.ViewHolder > {
    ArrayList<NotesModel> notesModelClasses;
    Context context;
    ArrayList<NotesModel> descriptionCons;
    /**
     * Form number supplied by the caller and passed unchanged on every tap under the "form" key.
     */
    int form;

    public DisplayAdapter(Context context, ArrayList<NotesModel> notesModelClasses,int form) {
        this.notesModelClasses=notesModelClasses;
        this.context=context;
        descriptionCons=notesModelClasses;
        this.form=form;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView= LayoutInflater.from(context).inflate(R.layout.chemistry_display,null);
        return new DisplayAdapter.ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotesModel notesModel=notesModelClasses.get(position);
        holder.textview.setText(notesModel.getDescription());
        holder.imageView.setImageResource(notesModel.getImageId());
        String name=notesModel.getDescription();
        // The badge counts from one, so position 0 shows "1" and position 9 shows "10". This keeps
        // the badge independent of the description text.
        holder.circleTextview.setText(String.valueOf(position+1));
        holder.itemView.setOnClickListener(v -> {

                // All three extras are fixed at bind time. The opened screen gets an int position,
                // the description under "head" and the form number under "form".
                context.startActivity(new Intent(context,NotesViewActivity.class).putExtra("position",position).putExtra("head",name).putExtra("form",form));
        });

    }
    @Override
    public int getItemCount() {
        return notesModelClasses.size();
    }
    public static class  ViewHolder extends RecyclerView.ViewHolder{
        TextView textview;
        CircleImageView imageView;
        TextView circleTextview;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textview=itemView.findViewById(R.id.desctextview);
            imageView=itemView.findViewById(R.id.KENYA);
            circleTextview=itemView.findViewById(R.id.circleText);
        }
    }

}
