/*
 * Shows the top-level list of NotesModel entries, each with its description, a drawable image and
 * a short badge built from the description's first letter. Tapping a row opens
 * NotesDisplayActivity with the row position and description under the keys "position" and "head".
 * The constructor takes an Activity, which serves both for inflating rows and for starting the
 * next screen. The list is held by reference, not copied.
 */
package com.bralavia.chemistrynotesform1_4andrevison.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavia.chemistrynotesform1_4andrevison.Model.NotesModel;
import com.bralavia.chemistrynotesform1_4andrevison.NotesDisplayActivity;
import com.bralavia.chemistrynotesform1_4andrevison.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder > {
    ArrayList<NotesModel> notesModelClasses;
    Activity context;
    ArrayList<NotesModel> descriptionCons;


    public MainAdapter(Activity context, ArrayList<NotesModel> notesModelClasses) {
        this.notesModelClasses=notesModelClasses;
        this.context=context;
        descriptionCons=notesModelClasses;
    }

    @NonNull
    @Override
    public MainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView= LayoutInflater.from(context).inflate(R.layout.chemistry_display,null);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotesModel notesModel=notesModelClasses.get(position);
        holder.textview.setText(notesModel.getDescription());
        holder.imageView.setImageResource(notesModel.getImageId());
        String name=notesModel.getDescription();


        // Only the first four rows (positions 0 to 3) append their 1-based number to the
        // uppercased first letter. A description "acids" at position 2 gives "A3", while at
        // position 5 it gives just "A". An empty description would throw at charAt(0) in either
        // branch.
        if (position+1<=4){
            holder.circleTextview.setText(String.valueOf(notesModel.getDescription().charAt(0)).toUpperCase()+(position+1));
        }
        else {
            holder.circleTextview.setText(String.valueOf(notesModel.getDescription().charAt(0)).toUpperCase());
        }
        holder.itemView.setOnClickListener(v -> {

            // position and name are captured when the row is bound, so a tap sends the values the
            // row had at that bind.
            context.startActivity(new Intent(context,NotesDisplayActivity.class).putExtra("position",position).putExtra("head",name));
        });

    }

    @Override
    public int getItemCount() {
        return notesModelClasses.size();
    }
    public static class  ViewHolder extends RecyclerView.ViewHolder{
        TextView textview;
        CircleImageView imageView;
        RelativeLayout relativeLayout;
        TextView circleTextview;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textview=itemView.findViewById(R.id.desctextview);
            imageView=itemView.findViewById(R.id.KENYA);
            circleTextview=itemView.findViewById(R.id.circleText);
            relativeLayout=itemView.findViewById(R.id.Relate);
        }
    }

}
