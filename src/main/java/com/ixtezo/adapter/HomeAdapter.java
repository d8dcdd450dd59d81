/*
 * Shows a list of ContentModel entries in a RecyclerView, one item_home row per entry with only
 * its content text set. The list given to the constructor is held by reference, with no copy, and
 * is read on every bind and count.
 */
package com.ixtezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.R;
import com.ixtezo.model.ContentModel;

import java.util.List;

/**
 * Home's paragraphs, one row each.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private final List<ContentModel> contentModels;

    public HomeAdapter(List<ContentModel> contentModels) {
        this.contentModels = contentModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title is never read here, so rows built with the content-only constructor bind
        // without trouble.
        holder.tx_content.setText(contentModels.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return contentModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tx_content;

        ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder rather than per bind, since holders are reused
            // across positions.
            tx_content = itemView.findViewById(R.id.tx_content);
        }
    }
}
