/*
 * Shows a screen with a back arrow and a vertical RecyclerView listing eight paragraphs from
 * string resources. onCreate builds an empty list, gives that same list to HomeAdapter and
 * attaches the adapter. add_data then fills the list in place and notifies the adapter. Because
 * the two share the list, replacing it instead of changing it would leave the adapter showing
 * stale data. onStart runs the login check each time the screen becomes visible.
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
import com.ixtezo.adapter.HomeAdapter;
import com.ixtezo.model.ContentModel;
import com.ixtezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.id_toolbar)
    Toolbar id_toolbar;
    @BindView(R.id.id_rv)
    RecyclerView id_rv;

    private List<ContentModel> contentModels;
    private HomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.set_lang(getBaseContext());
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        id_toolbar.setTitle(getResources().getString(R.string.title_home));
        id_toolbar.setNavigationIcon(R.drawable.ic_back);
        id_toolbar.setNavigationOnClickListener(v -> onBackPressed());

        contentModels = new ArrayList<>();

        adapter = new HomeAdapter(contentModels);

        id_rv.setHasFixedSize(true);
        id_rv.setLayoutManager(new LinearLayoutManager(this));
        id_rv.setAdapter(adapter);

        add_data();
    }

    private void add_data() {
        // Clearing first stops repeated calls from appending the paragraphs a second time.
        contentModels.clear();

        contentModels.add(new ContentModel(getResources().getString(R.string.par_1)));
        contentModels.add(new ContentModel(getResources().getString(R.string.par_2)));
        contentModels.add(new ContentModel(getResources().getString(R.string.par_3)));

        contentModels.add(new ContentModel(getResources().getString(R.string.par_4)));
        contentModels.add(new ContentModel(getResources().getString(R.string.par_5)));
        contentModels.add(new ContentModel(getResources().getString(R.string.par_6)));
        contentModels.add(new ContentModel(getResources().getString(R.string.par_7)));
        contentModels.add(new ContentModel(getResources().getString(R.string.par_8)));

        // Needed because the list was changed directly; without this call the adapter keeps its
        // old, empty item count.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Utils.check_login(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
