package com.ixtario.myrclportal.articles.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtario.myrclportal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a fixed list of drawable resource ids; each row shows one card image.
 */
public class ArticlesRecyclerView extends RecyclerView.Adapter<ArticlesRecyclerView.ViewHolder>
{
    private List<Integer> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;


    public ArticlesRecyclerView(Context context)
    {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // The order of these adds is the row order, and click positions index into this list, so
        // reordering changes what each position refers to.
        mData = new ArrayList<Integer>();
        mData.add(R.drawable.card_brands);
        mData.add(R.drawable.card_about);
        mData.add(R.drawable.card_adayinlife);
        mData.add(R.drawable.card_hiring);
        mData.add(R.drawable.card_aware);
        mData.add(R.drawable.card_cbce);

    }

    // inflates the cell layout from xml when needed
    @Override
    public ArticlesRecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_articles_row, parent, false);
        return new ArticlesRecyclerView.ViewHolder(view);
    }

    // binds the drawable to the image view in each cell
    @Override
    public void onBindViewHolder(ArticlesRecyclerView.ViewHolder holder, int position) {
        Integer i = mData.get(position);
        // The drawable is set as the view's background, not as its image source.
        holder.myImageView.setBackground(context.getResources().getDrawable(i));

    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView myImageView;

        ViewHolder(View itemView) {
            super(itemView);

            myImageView= (ImageView) itemView.findViewById(R.id.arctilesImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the click happens, so it follows whatever row this holder
            // is bound to at that moment.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public Integer getItem(int id) {
        // The id is a row position; a value outside 0 to size minus one throws from the list.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives click events on cells
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
