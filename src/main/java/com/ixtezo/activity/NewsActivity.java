/*
 * Shows a fixed list of news items taken from string resources, chosen by the code returned from
 * Utils.get_lang: five items for "ta" and three for "en". The list is created once, handed to
 * NewsAdapter and filled in place, so the adapter is told to refresh afterwards. onStart runs only
 * the login check.
 */
package com.ixtezo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtezo.R;
import com.ixtezo.adapter.NewsAdapter;
import com.ixtezo.model.ContentModel;
import com.ixtezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends AppCompatActivity {

    @BindView(R.id.id_toolbar) Toolbar id_toolbar;
    @BindView(R.id.id_rv) RecyclerView id_rv;

    private List<ContentModel> contentModels;
    private NewsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.set_lang(getBaseContext());
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        id_toolbar.setTitle(getResources().getString(R.string.title_news));
        id_toolbar.setNavigationIcon(R.drawable.ic_back);
        id_toolbar.setNavigationOnClickListener(view -> onBackPressed());

        contentModels = new ArrayList<>();
        // The adapter holds the same list object that add_data fills.
        adapter = new NewsAdapter(contentModels);
        id_rv.setHasFixedSize(true);
        id_rv.setLayoutManager(new LinearLayoutManager(NewsActivity.this));
        id_rv.setAdapter(adapter);
        add_data();
    }

    private void add_data() {
        contentModels.clear();
        // These are two separate checks rather than an else-if. For any code other than "ta" or
        // "en", neither block runs and the list stays empty.
        if(Utils.get_lang(NewsActivity.this).equals("ta")){
            contentModels.add(new ContentModel(getResources().getString(R.string.news_1_title), getResources().getString(R.string.news_1_content)));
            contentModels.add(new ContentModel(getResources().getString(R.string.news_2_title), getResources().getString(R.string.news_2_content)));
            contentModels.add(new ContentModel(getResources().getString(R.string.news_3_title), getResources().getString(R.string.news_3_content)));
            contentModels.add(new ContentModel(getResources().getString(R.string.news_4_title), getResources().getString(R.string.news_4_content)));
            contentModels.add(new ContentModel(getResources().getString(R.string.news_5_title), getResources().getString(R.string.news_5_content)));
        }
        if(Utils.get_lang(NewsActivity.this).equals("en")){
            contentModels.add(new ContentModel(getResources().getString(R.string.news_e_1_title), getResources().getString(R.string.news_e_1_content)));
            contentModels.add(new ContentModel(getResources().getString(R.string.news_e_2_title), getResources().getString(R.string.news_e_2_content)));
            contentModels.add(new ContentModel(getResources().getString(R.string.news_e_3_title), getResources().getString(R.string.news_e_3_content)));
        }
        // Needed because the list was changed directly rather than through the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, not only when it is first created.
        Utils.check_login(NewsActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
