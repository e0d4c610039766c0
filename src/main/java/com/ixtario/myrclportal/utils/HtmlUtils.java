/*
 * Converts HTML strings for display: one into a styled Spanned, the other into HTML with its
 * images removed.
 */
package com.ixtario.myrclportal.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class HtmlUtils {

    public static Spanned fromHtml(String html) {
        Spanned result;

        // Both branches give legacy-mode parsing; the flag form is used from API 24 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    public static String parseHTML(String html) {

        html = html.replace("</p>", "\n");

        // Jsoup wraps the fragment in a full document, so the returned string is serialised HTML
        // with html, head and body tags, not plain text.
        Document jsoupDoc = Jsoup.parse(html);

        Elements elements = jsoupDoc.select("img");  // find all images
        elements.remove();

        //Get the string
        return jsoupDoc.toString();
    }

}
