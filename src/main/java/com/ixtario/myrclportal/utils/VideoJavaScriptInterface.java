/*
 * Bridges WebView video playback to Firebase Analytics. The script from videoPlayingScript
 * attaches onplaying handlers that call sendFirebaseEvent through a JavaScript global named
 * Android, so an instance must be registered under that name. Each call turns the video URL into a
 * prefixed event name and logs it once per instance.
 */
package com.ixtario.myrclportal.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

public class VideoJavaScriptInterface {

    private Context context;
    private String eventPrefixName;
    /**
     * Sources already reported by this instance; a source is added only after its event is sent.
     */
    private List<String> playedVideoList = new ArrayList<>();
    public static final String APP_EVENT_CORONA_NEWS_LETTER_VIDEO = "COVID_VID_";
    public static final String APP_EVENT_YOUR_WELL_BEING_VIDEO = "YWB_VID_";
    public static final String APP_EVENT_RCL_CARES_VIDEO = "RCL_CARES_VID_";

    public VideoJavaScriptInterface(Context context, String eventPrefixName) {
        this.context = context;
        this.eventPrefixName = eventPrefixName;
    }

    /**
     * Sends a Firebase event the first time a video starts playing
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    public void sendFirebaseEvent(String src) {

        if (!playedVideoList.contains(src)) {
            // Sources without a slash, including empty ones, are ignored and not recorded.
            if (src.lastIndexOf('/') != -1) {
                // Example: prefix YWB_VID_ and a src ending in /intro-1.mp4 give videoName
                // intro1mp4 and event YWB_VID_intro1mp4.
                String videoName = src.substring(src.lastIndexOf('/') + 1).replaceAll("[^a-zA-Z0-9]", "");
                String event = eventPrefixName + videoName;

                // Names are cut to 40 characters, the Firebase Analytics event-name limit.
                if (event.length() > 40) {
                    event = event.substring(0, 40);
                }

                FirebaseUtils.sendFirebaseEvent(context, event);
                playedVideoList.add(src);
            }
        }
    }

    /**
     * This Javascript registers an "onplaying" event for all videos with a src attribute or source element
     */
    public static String videoPlayingScript() {
        // The loop sets onplaying again for every video, so the first video keeps its early
        // handler only when it has neither a src nor a usable source element. Because src is
        // declared with let inside the loop, each handler keeps its own video's src.
        return "let headerVideo = document.getElementsByTagName(\"video\")[0];\n" +
                "headerVideo.onplaying = function() {\n" +
                "    Android.sendFirebaseEvent(headerVideo.src);\n" +
                "};" +
                "let elements = document.getElementsByTagName(\"video\");\n" +
                "for (let i = 0; i < elements.length; i++) {\n" +
                "let myVideo = elements[i];\n" +
                "let src = myVideo.src;\n" +
                "if (src.length > 0){\n" +
                "myVideo.onplaying = function() {\n" +
                "Android.sendFirebaseEvent(src);\n" +
                "};\n" +
                "}else{\n" +
                "if (myVideo.getElementsByTagName('source')[0]){\n" +
                "let sourceElement = myVideo.getElementsByTagName('source')[0];\n" +
                "if (sourceElement.src.length > 0){\n" +
                "myVideo.onplaying = function() {\n" +
                "Android.sendFirebaseEvent(sourceElement.src);\n" +
                "};\n" +
                "}\n" +
                "}\n" +
                "}\n" +
                "}";
    }

}
