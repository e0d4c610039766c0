/*
 * Keeps its own growing list of News, seeded from the constructor's list. Later pages arrive
 * through addNews, which skips articles already present. Each cell is drawn from a data-bound
 * layout with the title, the date and an image, loaded by Glide or replaced by a placeholder.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.news;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterNewsBinding;
import com.ixtario.myrclportal.news.model.News;

import java.util.ArrayList;
import java.util.List;

/**
 * The news grid: one cell per article (image, title, date). getItem gives the cell's News.
 */
public class NewsAdapter extends BaseAdapter {

    private final Context context;
    /**
     * This is the adapter's own list, filled by addAll, so later changes to the caller's list do
     * not reach the grid.
     */
    private final List<News> newsList = new ArrayList<>();

    public NewsAdapter(Context context, List<News> newsList) {
        this.context = context;
        this.newsList.addAll(newsList);
    }

    /**
     * Appends the articles not shown yet (a later page may come with the ones already loaded) and
     * redraws the grid.
     */
    public void addNews(List<News> moreNews) {
        for (News news : moreNews) {
            // Duplicates are judged by News.equals, which also drops repeats inside the same page.
            // Each check scans the whole list, so adding a page of m items to n loaded ones costs
            // up to about n times m comparisons.
            if (!newsList.contains(news)) {
                newsList.add(news);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public News getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it identifies a cell, not an article.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterNewsBinding binding = convertView == null
                ? AdapterNewsBinding.inflate(LayoutInflater.from(context), parent, false)
                : DataBindingUtil.getBinding(convertView);
        News news = getItem(position);
        binding.newsTitle.setText(news.title);
        binding.newsDate.setText(news.date);
        // When the image address is null or empty, the placeholder is set directly, so a recycled
        // cell does not keep showing the previous article's picture.
        if (news.image != null && !news.image.isEmpty()) {
            Glide.with(context)
                    .load(news.image)
                    .placeholder(R.drawable.img_placeholder)
                    .into(binding.newsImageview);
        } else {
            binding.newsImageview.setImageResource(R.drawable.img_placeholder);
        }
        return binding.getRoot();
    }
}
