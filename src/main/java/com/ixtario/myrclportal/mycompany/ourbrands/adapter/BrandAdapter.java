/*
 * RecyclerView adapter over a list of Brand objects that chooses one of two row layouts per item.
 * getItemViewType marks a brand with id 1 as HEADER and every other brand as BODY.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder repeats the
 * same id test to cast the holder and fill it. A header row shows an image and a description. A
 * body row shows an image, the company as title and a description inside an expandable layout that
 * a tap on the thumbnail toggles.
 */
package com.ixtario.myrclportal.mycompany.ourbrands.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.mycompany.ourbrands.models.Brand;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;

public class BrandAdapter extends ArrayAdapter<Brand, ArrayAdapter.ViewHolder> {

		/**
		 * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any
		 * other code falls through to the body layout.
		 */
		public static final int HEADER = 0;
		public static final int BODY = 1;

		@Override
		public ArrayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				switch (viewType) {
					case HEADER:
						View view1 = inflater.inflate(R.layout.our_brands_head_adapter, parent, false);
						return new ViewHolderHeader(view1);
					case BODY:
					default:
						View view2 = inflater.inflate(R.layout.our_brands_adapter, parent, false);
						return new BrandAdapter.ViewHolder(view2);
				}
		}

		@Override
		public void onBindViewHolder(ArrayAdapter.ViewHolder holder, int position) {
			Brand brand = get(position);

			// Head Adapter || Body Adapter
			if (brand.id == 1) { // Header
				// This cast relies on getItemViewType having applied the same id test to this
				// position, so both tests must stay identical or the cast throws
				// ClassCastException.
				ViewHolderHeader headerHolder = (ViewHolderHeader) holder;
				headerHolder.mTextViewDescription.setText(brand.description);

				Glide.with(holder.itemView.getContext())
						.load(brand.image)
						.placeholder(R.drawable.img_placeholder)
						.into(((ViewHolderHeader) holder).mImageViewThumbnail);
			} else { // Body
				ViewHolder bodyHolder = (ViewHolder) holder;
				Glide.with(holder.itemView.getContext())
						.load(brand.image)
						.placeholder(R.drawable.img_placeholder)
						.into(((ViewHolder) holder).mImageViewThumbnail);

				bodyHolder.mTextViewTitle.setText(brand.company);
				bodyHolder.mTextViewDescription.setText(brand.description);
				// Tapping the thumbnail toggles the description
				bodyHolder.mImageViewThumbnail.setOnClickListener(v -> {
						// The listener is set again on every bind, so a recycled holder toggles
						// its own layout. Expanded state is not stored in the Brand, so it stays
						// with the reused view.
						ExpandableLayout expandableLayout = bodyHolder.mExpandableLayout;
						if (expandableLayout.isExpanded()) {
								expandableLayout.collapse();
						} else {
								expandableLayout.expand();
						}
				});
			}
		}

		/**
		 * For example, brands with ids 1, 4 and 7 give the types HEADER, BODY and BODY.
		 */
		@Override
		public int getItemViewType(int position) {
			Brand brand = get(position);
			return ((brand.id == 1) ? HEADER : BODY);
		}

		/**
		 * Body row holder. Its views are looked up once in the constructor and reused on every
		 * bind, so these ids must exist in the body layout.
		 */
		public class ViewHolder extends ArrayAdapter.ViewHolder {

				private ExpandableLayout mExpandableLayout;
				private ImageView mImageViewThumbnail;
				private TextView mTextViewTitle;
				private TextView mTextViewDescription;

				public ViewHolder(View itemView) {
						super(itemView);

						mExpandableLayout = (ExpandableLayout) findViewById(R.id.our_brands_adapter_expandableLayout);
						mImageViewThumbnail = (ImageView) findViewById(R.id.our_brands_adapter_imageview_thumbnail);
						mTextViewTitle = (TextView) findViewById(R.id.our_brands_adapter_textview_title);
						mTextViewDescription = (TextView) findViewById(R.id.our_brands_adapter_textview_description);
				}
		}

		/**
		 * Header row holder with only an image and a description, and no title or expandable
		 * section.
		 */
		public class ViewHolderHeader extends ArrayAdapter.ViewHolder {

			private ImageView mImageViewThumbnail;
			private TextView mTextViewDescription;

			public ViewHolderHeader(View itemView) {
				super(itemView);

				mImageViewThumbnail = (ImageView) findViewById(R.id.our_brands_head_adapter_imageview_thumbnail);
				mTextViewDescription = (TextView) findViewById(R.id.our_brands_head_adapter_textview_description);
			}
		}

}
