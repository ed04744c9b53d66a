/*
 * Lists videos as cards, reusing the same card layout and view ids as the practicals list. Each
 * card shows the video name, a thumbnail loaded by Glide from the video's image URL, and the
 * name's first character in a badge. Tapping a card starts VideoViewActivity with the position
 * under "chemPosition", the name under "videoTitle" and the video URL under "videoLink". The list
 * is held by reference, not copied.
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

import com.bumptech.glide.Glide;
import com.bralavia.chemistrynotesform1_4andrevison.Model.Video;
import com.bralavia.chemistrynotesform1_4andrevison.R;
import com.bralavia.chemistrynotesform1_4andrevison.VideoViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    Context context;
    ArrayList<Video> videos;

    public VideosAdapter(Context context, ArrayList<Video> videos) {
        this.context = context;
        this.videos = videos;
    }

    @NonNull
    @Override
    public VideosAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.desingcard, null);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideosAdapter.ViewHolder holder, int position) {
        Video video = videos.get(position);
        holder.textView.setText(video.getVidName());
        // Glide fetches the thumbnail off the main thread. When a holder is recycled, the new
        // into() call supersedes the previous request on that ImageView.
        Glide.with(context).load(video.getImgUrl()).into(holder.imageView);
        String videoName=video.getVidName();
        // The badge uses the name's first character, so "Electrolysis" shows "E". An empty name
        // would throw at charAt(0).
        holder.circleTextview.setText(String.valueOf(video.getVidName().charAt(0)));
        // position and the video fields are captured at bind time, so the opened screen plays the
        // link belonging to the row as it was last bound.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, VideoViewActivity.class).putExtra("chemPosition", position)
                .putExtra("videoTitle",videoName).putExtra("videoLink",video.getVidUrl())));

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Finds the image, title and badge views once per inflated card. The ids are shared with
     * ChemistryPracticalsAdapter's holder because both inflate desingcard.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        TextView textView;
        TextView circleTextview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.circle_chem_prac);
            textView = itemView.findViewById(R.id.chem_practical);
            circleTextview = itemView.findViewById(R.id.circletext);
        }
    }
}
