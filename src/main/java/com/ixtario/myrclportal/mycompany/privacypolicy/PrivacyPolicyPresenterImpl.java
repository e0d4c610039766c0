/*
 * Drives the privacy policy screen. Loading joins a fixed base and path into the page URL and
 * passes it to onPrivacyPolicyNetwork, which stops the spinner and shows the page. Refresh repeats
 * the load, and errors stop the spinner after the base class handles them.
 */
package com.ixtario.myrclportal.mycompany.privacypolicy;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;

public class PrivacyPolicyPresenterImpl extends NavigationPresenterImpl
        implements PrivacyPolicyPresenter, PrivacyPolicyNetworkInteractor.OnPrivacyPolicyNetworkListener {
    private  PrivacyPolicyView mPrivacyPolicyView;

    public PrivacyPolicyPresenterImpl(PrivacyPolicyView privacyPolicyView) {
        super(privacyPolicyView);
        mPrivacyPolicyView = privacyPolicyView;
    }


    @Override
    public void loadPrivacyPolicy() {
        String url = "https://portal.example";
        url += "/includes/privacy_policy.php";
        // No request is sent here: the built URL goes directly to the listener callback, so the
        // view updates within this call.
        onPrivacyPolicyNetwork(url);
    }

    @Override
    public void onPrivacyPolicyNetwork(String url) {
        mPrivacyPolicyView.setRefreshing(false);
        mPrivacyPolicyView.showWebView(url);
    }

    @Override
    public void refresh() {
        loadPrivacyPolicy();
    }

    @Override
    public void onError(String error, int responseCode) {
        super.onError(error, responseCode);
        mPrivacyPolicyView.setRefreshing(false);
    }
}
