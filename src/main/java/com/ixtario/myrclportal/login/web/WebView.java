/*
 * View contract for a web screen, which is given a title and a URL to show.
 */
package com.ixtario.myrclportal.login.web;

public interface WebView {
    void setTitle(String title);
    void setUrl(String url);
}
