/*
 * Fills each News row of the base list: the title and date as text, and the image loaded by Glide
 * when the item has an image URL, else the placeholder. The ViewHolder keeps the data binding, so
 * a recycled row is filled again without finding its views.
 */
package com.ixtario.myrclportal.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterNewsBinding;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

/**
 * News list rows: image, title and date. A tap reports the row's article to the
 * OnItemClickListener.
 */
public class NewsAdapter extends ArrayAdapter<News, NewsAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        News news = get(position);
        holder.binding.newsTitle.setText(news.title);
        holder.binding.newsDate.setText(news.date);
        // A null or empty URL sets the placeholder directly. Without this branch a recycled row
        // would keep the previous article's image.
        if (news.image != null && !news.image.isEmpty()) {
            Glide.with(holder.itemView.getContext())
                    .load(news.image)
                    .placeholder(R.drawable.img_placeholder)
                    .into(holder.binding.newsImageview);
        } else {
            holder.binding.newsImageview.setImageResource(R.drawable.img_placeholder);
        }
    }

    public static class ViewHolder extends ArrayAdapter.ViewHolder {
        private final AdapterNewsBinding binding;

        public ViewHolder(AdapterNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
