/*
 * Activity for the brand screen. In onCreate it binds a header image and text plus a recycler
 * list, creates its presenter and starts the first load. When brands arrive, the first one fills
 * the header and the remaining ones go to the adapter. The toolbar is hidden when RxUser.load
 * returns null, and setRefreshing does nothing here.
 */
package com.ixtario.myrclportal.mycompany.ourbrands;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.mycompany.ourbrands.adapter.BrandAdapter;
import com.ixtario.myrclportal.mycompany.ourbrands.models.Brand;
import com.ixtario.myrclportal.user.RxUser;

import java.util.List;

public class OurBrandsViewImpl extends RefreshableNavigationViewImpl implements OurBrandsView {

	private BrandAdapter mBrandAdapter;

	private RecyclerView mBrandsRecyclerView;

	private TextView headerText;
	private ImageView headerImage;

	private OurBrandsPresenter mOurBrandsPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.our_brands_activity);

		this.headerImage = (ImageView) findViewById(R.id.our_brands_header_imageview);
		this.headerText = (TextView) findViewById(R.id.our_brands_header_textview);

		mBrandsRecyclerView = (RecyclerView) findViewById(R.id.our_brands_recyclerview);
		mBrandsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		mBrandAdapter = new BrandAdapter();
		mBrandsRecyclerView.setAdapter(mBrandAdapter);

		// The views and adapter are bound before the presenter is created, so showBrandList finds
		// them in place when brands arrive.
		mOurBrandsPresenter = new OurBrandsPresenterImpl(this);
		mOurBrandsPresenter.load();

		// Hide the toolbar if no user is signed in.
		if (RxUser.load(OurBrandsViewImpl.this) == null) {
			Toolbar lToolbar = (Toolbar) findViewById(R.id.toolbar);
			lToolbar.setVisibility(View.GONE);
		}
	}

	/**
	 * An empty list clears the shown brands and leaves the header as it is. The caller's list is
	 * changed: its first element is removed before the rest go to the adapter.
	 */
	@Override
	public void showBrandList(List<Brand> brands) {

		if (brands.isEmpty()) {
			mBrandAdapter.clear();
			mBrandAdapter.notifyDataSetChanged();
			return;
		}

		// The first brand is shown as the header
		Brand header = brands.get(0);
		// Glide.with is not called once the activity is finishing; the header text below is still
		// set either way.
		if (!this.isFinishing()) {
			Glide.with(OurBrandsViewImpl.this)
					.load(header.image)
					.placeholder(R.drawable.img_placeholder)
					.into(this.headerImage);
		}
		this.headerText.setText(header.description);


		// Remove header
		brands.remove(0);
		// For example, brands A, B and C put A in the header and give the adapter B and C; a
		// single brand leaves the list empty.
		mBrandAdapter.clear();
		mBrandAdapter.addAll(brands);
		mBrandAdapter.notifyDataSetChanged();
	}

	/**
	 * Left empty, so the presenter's calls that turn the refresh state on or off have no visible
	 * effect on this screen.
	 */
	@Override
	public void setRefreshing(boolean active) {
	}

	/**
	 * Returns the presenter created in onCreate; before onCreate runs, this is null.
	 */
	@Override
	public RefreshablePresenter getRefreshablePresenter() {
		return mOurBrandsPresenter;
	}
}
