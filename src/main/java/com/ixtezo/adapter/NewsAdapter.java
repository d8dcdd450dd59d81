/*
 * Binds news items to item_news rows, setting each row's title and content from the ContentModel
 * at its position. The list passed in is held by reference: it is indexed by position on bind, and
 * its size gives the item count.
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
 * News items, each row a title over its content.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private final List<ContentModel> contentModels;

    public NewsAdapter(List<ContentModel> contentModels) {
        this.contentModels = contentModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes a position in 0..getItemCount()-1, so this get stays in range while
        // the list is unchanged.
        ContentModel model = contentModels.get(position);
        // A model made with the content-only constructor has a null title, which TextView shows as
        // empty text.
        holder.tx_title.setText(model.getTitle());
        holder.tx_content.setText(model.getContent());
    }

    @Override
    public int getItemCount() {
        return contentModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tx_title;
        final TextView tx_content;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once when the holder is created and reused on every later bind.
            tx_title = itemView.findViewById(R.id.tx_title);
            tx_content = itemView.findViewById(R.id.tx_content);
        }
    }
}
