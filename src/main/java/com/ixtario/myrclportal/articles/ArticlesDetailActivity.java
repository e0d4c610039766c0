/*
 * Shows one article, chosen by the ArticlesType extra stored under TYPE. onCreate picks the header
 * drawable and fills the title and content TextViews from string resources, and a tap on the card
 * opens the article's web page through loadPage. Both onCreate and loadPage read the same extra
 * from the launching intent, so it must be set before launch. ABOUT_RCL fills only two content
 * views and leaves content_3 as the layout defines it.
 */
package com.ixtario.myrclportal.articles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class ArticlesDetailActivity extends AppCompatActivity {

    /**
     * ArticlesActivity writes the same literal, "TYPE", so changing this value breaks the handoff
     * between the two screens.
     */
    public static final String TYPE = "TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_detail);
        // The extra is required. With no extra the cast yields null, and a switch on a null enum
        // throws NullPointerException.
        ArticlesType type = (ArticlesType)getIntent().getSerializableExtra(TYPE);
        CardView cardView = (CardView) findViewById(R.id.cardView);
        cardView.setOnClickListener((e) -> {
            loadPage();
        });
        ImageView mImageView = (ImageView)findViewById(R.id.articlesImageView);
        TextView mTitle = (TextView) findViewById(R.id.title);
        TextView mContent1 = (TextView) findViewById(R.id.content_1);
        TextView mContent2 = (TextView) findViewById(R.id.content_2);
        TextView mContent3 = (TextView) findViewById(R.id.content_3);

        // Every branch, default included, assigns this value, so it is definitely set before
        // setBackground reads it.
        Integer imageDrawable;
        switch (type) {
            case ABOUT_RCL: {
                imageDrawable = R.drawable.img_article_about_rcl;
                mTitle.setText(getResources().getString(R.string.articles_about_royal_caribbean_title));
                mContent1.setText(getResources().getString(R.string.articles_our_history));
                mContent2.setText(getResources().getString(R.string.articles_about_royal_caribbean_content));
            }
            break;

            case A_DAY_IN_THE_LIFE: {
                imageDrawable = R.drawable.img_article_a_day_in_the_life;
                mTitle.setText(getResources().getString(R.string.title_articles_a_day_in_life_title));
                mContent1.setText(getResources().getString(R.string.content_articles_a_day_in_life_1));
                mContent2.setText(getResources().getString(R.string.content_articles_a_day_in_life_2));
                mContent3.setText(getResources().getString(R.string.content_articles_a_day_in_life_3));
            }
            break;

            case HIRING_PARTNERS: {
                imageDrawable = R.drawable.img_article_hiring_partners;
                mTitle.setText(getResources().getString(R.string.articles_hiring_partners_title));
                mContent1.setText(getResources().getString(R.string.articles_hiring_partners_content_1));
                mContent2.setText(getResources().getString(R.string.articles_hiring_partners_content_2));
                mContent3.setText(getResources().getString(R.string.articles_hiring_partners_content_3));
            }
            break;

            // Repeats the ABOUT_RCL content for any constant not handled above.
            default: {
                imageDrawable = R.drawable.img_article_about_rcl;
                mTitle.setText(getResources().getString(R.string.articles_about_royal_caribbean_title));
                mContent1.setText(getResources().getString(R.string.articles_our_history));
                mContent2.setText(getResources().getString(R.string.articles_about_royal_caribbean_content));
            }
            break;
        }
        // The image is applied as the view's background, so it is stretched to the ImageView's
        // bounds and not drawn as its source image.
        mImageView.setBackground(getResources().getDrawable(imageDrawable));
    }

    void loadPage() {
        // The extra is read again on each tap and not kept in a field, so the same rule holds
        // here: a missing extra throws NullPointerException at the switch.
        ArticlesType type = (ArticlesType)getIntent().getSerializableExtra(TYPE);
        // The about link is set first, so a type with no case below still opens a page.
        String urlString = getResources().getString(R.string.url_about_rcl);
        switch (type) {
            case ABOUT_RCL:
                urlString = getResources().getString(R.string.url_about_rcl);
                break;
            case A_DAY_IN_THE_LIFE:
                urlString = getResources().getString(R.string.url_a_day_in_the_life);
                break;
            case HIRING_PARTNERS:
                urlString = getResources().getString(R.string.url_hiring_partners);
                break;
        }

        // Opens the resolved link with ACTION_VIEW, handing it to whatever app handles web URIs.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        startActivity(browserIntent);
    }


    /**
     * Java enums are Serializable, which lets these values travel between the two activities as
     * intent extras.
     */
    public enum ArticlesType {
        ABOUT_RCL, A_DAY_IN_THE_LIFE, HIRING_PARTNERS
    }
}
