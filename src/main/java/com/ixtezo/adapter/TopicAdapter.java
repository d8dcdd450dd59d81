/*
 * Fills item_topic rows from TopicModel entries, each with an icon, a title and content, and
 * forwards taps to the M_listener given at construction. Each bind replaces the row's click
 * handler. That handler reports the holder's adapter position at tap time, so the listener,
 * MainActivity, gets the row's current index into the same list.
 */
package com.ixtezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.R;
import com.ixtezo.model.TopicModel;
import com.ixtezo.util.M_listener;

import java.util.List;

/**
 * Topic rows of the main screen; a tap reports the row's position to the listener.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {
    private final List<TopicModel> topicModels;
    private final M_listener listener;

    public TopicAdapter(List<TopicModel> topicModels, M_listener listener) {
        this.topicModels = topicModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopicModel model = topicModels.get(position);
        // The icon int goes straight to setImageResource, so it must be a drawable resource id.
        holder.iv_icon.setImageResource(model.getIcon());
        holder.tx_title.setText(model.getTitle());
        holder.tx_content.setText(model.getContent());
        // The lambda captures the holder, not the bound position, so a row that moved after
        // binding still reports its current index. During removal getAdapterPosition can return
        // NO_POSITION (-1), and that value is passed on as is.
        holder.itemView.setOnClickListener(v -> listener.m_position(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return topicModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_icon;
        final TextView tx_title;
        final TextView tx_content;

        ViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tx_title = itemView.findViewById(R.id.tx_title);
            tx_content = itemView.findViewById(R.id.tx_content);
        }
    }
}
