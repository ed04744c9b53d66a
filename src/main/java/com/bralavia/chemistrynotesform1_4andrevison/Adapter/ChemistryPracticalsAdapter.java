/*
 * Shows ChemistryModel entries as cards, each with the practical's topic, a drawable image and the
 * topic's first character in a small badge. Tapping a card starts PracticalsViewActivity with the
 * row position, the topic and the fixed source tag "Chemistry", so the opened screen learns both
 * which item and which list it came from. The list passed in is kept by reference, not copied, so
 * getItemCount and binding always read its current contents.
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

import com.bralavia.chemistrynotesform1_4andrevison.Model.ChemistryModel;
import com.bralavia.chemistrynotesform1_4andrevison.PracticalsViewActivity;
import com.bralavia.chemistrynotesform1_4andrevison.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChemistryPracticalsAdapter extends RecyclerView.Adapter<ChemistryPracticalsAdapter.ViewHolder> {
     ArrayList<ChemistryModel> models;
     Context context;
     public ChemistryPracticalsAdapter(ArrayList<ChemistryModel> chemistryModels, Context context) {
        this.models=chemistryModels;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView= LayoutInflater.from(context).inflate(R.layout.desingcard,null);
        return  new ChemistryPracticalsAdapter.ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChemistryModel model=models.get(position);
        holder. textView.setText(model.getChemPracTopic());
        holder.imageView.setImageResource(model.getChemImgId());
        String name=model.getChemPracTopic();
        // The badge takes the topic's first character, so a topic "Salts" shows "S". An empty
        // topic would throw StringIndexOutOfBoundsException at charAt(0).
        holder.circleTextview.setText(String.valueOf(model.getChemPracTopic().charAt(0)));

        // position is captured when the row is bound, so the opened activity receives the index
        // the row had at that bind. The keys "chemPosition", "Name" and "from" must match what
        // PracticalsViewActivity reads.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, PracticalsViewActivity.class)
                .putExtra("chemPosition",position).putExtra("Name",name).putExtra("from","Chemistry")));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
    public static class  ViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        CircleImageView imageView;
        TextView circleTextview;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.circle_chem_prac);
            textView=itemView.findViewById(R.id.chem_practical);
            circleTextview=itemView.findViewById(R.id.circletext);
        }
    }

}
