/*
 * Lists articles and routes each tap by its position. Row 0 opens OurBrandsViewImpl, rows 1 to 3
 * open ArticlesDetailActivity with a matching ArticlesType, and any later row opens a PDF link in
 * an external viewer. Tapping the top card opens CtracActivity instead. When a result of RESULT_OK
 * comes back, this screen hands its own launching intent back as its result and closes.
 */
package com.ixtario.myrclportal.articles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.articles.adapter.ArticlesRecyclerView;
import com.ixtario.myrclportal.mycompany.ourbrands.OurBrandsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CtracActivity;

public class ArticlesActivity extends AppCompatActivity implements ArticlesRecyclerView.ItemClickListener {
    ArticlesRecyclerView adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles);
        View search = findViewById(R.id.card_view_top);
        search.setOnClickListener((e) -> {
            Intent intent = CtracActivity.newIntent(this);
            startActivity(intent);

        });
        // set up the RecyclerView
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The application context serves both the layout manager and the adapter, while the
        // activity itself is registered only as the click listener.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new ArticlesRecyclerView(getApplicationContext());
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Here position is the index of the tapped row as the adapter reports it. For example, 2
        // goes to loadArticle and 5 goes to loadURL.
        if (position == 0) {
            showOurBrands();
        } else if (position < 4) {
            loadArticle(position);
        } else {
            loadURL(position);
        }

    }

    void showOurBrands() {
        Intent intent = new Intent(this, OurBrandsViewImpl.class);
        startActivity(intent);
    }

    void loadArticle(int position) {
        Intent intent = new Intent(this, ArticlesDetailActivity.class);
        // ABOUT_RCL is the starting value, so any position outside 1 to 3 still sends a valid
        // type.
        ArticlesDetailActivity.ArticlesType type = ArticlesDetailActivity.ArticlesType.ABOUT_RCL;
        if (position == 1) {
            type = ArticlesDetailActivity.ArticlesType.ABOUT_RCL;
        } else if (position == 2) {
            type = ArticlesDetailActivity.ArticlesType.A_DAY_IN_THE_LIFE;
        } else if (position == 3) {
            type = ArticlesDetailActivity.ArticlesType.HIRING_PARTNERS;
        }
        // The key matches ArticlesDetailActivity.TYPE. An enum is Serializable, so this uses the
        // Serializable overload of putExtra, which the detail screen reads back with
        // getSerializableExtra.
        intent.putExtra("TYPE",type);
        startActivity(intent);
    }

    void loadURL(int position) {
        // Only positions 4 and 5 set a link. Any other position, for example 6, leaves the string
        // empty, so Uri.parse returns an empty Uri.
        String url = "";
        if (position == 4) {
            url = "https://portal.example/images/pdf/AWARE/EN-2018-AWARE-Shipboard-Poster.pdf";
        } else if (position == 5) {
            url = "https://portal.example/images/pdf/AWARE/8.20.18_Code_Updates.pdf";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK) {
            // getIntent returns the intent that started this activity, and it goes back unchanged
            // as the result data.
            Intent intent = getIntent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
