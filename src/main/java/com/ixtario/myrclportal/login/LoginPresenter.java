package com.ixtario.myrclportal.login;

/**
 * Presenter interface for {@link LoginView}.
 *
 * <p>
 * Interface used to facilitate information layer that sits in between the {@link LoginView}
 * and {@link LoginPresenterImpl}.
 * </p>
 */

public interface LoginPresenter {

    /**
     * Method that is called when a user attempts to sign in.
     *
     * @param username - The user's entered username.
     * @param password - The user's entered password.
     */
    void login(String username, String password);

    /**
     * Method that is called to load the app version and the cached credentials.
     */
    void load();


    /**
     * Flips the password field between shown and hidden.
     */
    void togglePassword();

    void forgotPassword();

    /**
     * Only records the choice. It takes effect when credentials are saved after a successful
     * authorization.
     */
    void rememberPassword(boolean remember);

    void loadLegalInformation();

    void loadPrivacyPolicy();

    /**
     * Leaves the login screen for the screen shown before sign-in.
     */
    void loadPreLogInScreen();
}
