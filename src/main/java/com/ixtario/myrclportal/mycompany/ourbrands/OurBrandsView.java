/*
 * View side of the brand screen: a refreshable navigation view that can display a list of brands.
 */
package com.ixtario.myrclportal.mycompany.ourbrands;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;
import com.ixtario.myrclportal.mycompany.ourbrands.models.Brand;

import java.util.List;

public interface OurBrandsView extends RefreshableNavigationView {
	void showBrandList(List<Brand> brands);
}
