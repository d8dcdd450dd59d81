/*
 * Home screen that shows a carousel of twelve images and a list of seven topics, each built from a
 * localized title, content string and icon. The carousel and TopicAdapter read from lists owned by
 * this activity. onCreate creates the lists, attaches them, then fills them in place. The adapter
 * is given this activity as its listener, and m_position turns a list position into a screen or a
 * Coming Soon dialog. The options menu offers logout, which signs out of Firebase, clears the
 * local database and returns to LanguageActivity.
 */
package com.ixtezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.ixtezo.R;
import com.ixtezo.adapter.TopicAdapter;
import com.ixtezo.db.AppDB;
import com.ixtezo.model.TopicModel;
import com.ixtezo.util.M_listener;
import com.ixtezo.util.Utils;
import com.synnapps.carouselview.CarouselView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements M_listener {

    @BindView(R.id.lay_cons) ConstraintLayout lay_cons;
    @BindView(R.id.id_toolbar) Toolbar id_toolbar;
    @BindView(R.id.carousel_view) CarouselView carousel_view;
    @BindView(R.id.id_rv) RecyclerView id_rv;

    /**
     * Shared by reference with TopicAdapter. Items are changed in place, so the adapter sees them
     * after a notify.
     */
    private List<TopicModel> topicModels;
    /**
     * Holds drawable resource IDs, indexed by carousel page position.
     */
    private List<Integer> carousel_pic;
    private TopicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.set_lang(getBaseContext());
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(id_toolbar);
        id_toolbar.setTitle(getResources().getString(R.string.app_name));

        carousel_pic = new ArrayList<>();
        topicModels = new ArrayList<>();

        adapter = new TopicAdapter(topicModels, MainActivity.this);
        id_rv.setHasFixedSize(true);
        id_rv.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        id_rv.setAdapter(adapter);

        // The listener indexes carousel_pic by page position, so it depends on add_banner having
        // filled the list and set the page count to its size.
        carousel_view.setImageListener((position, imageView) -> imageView.setImageResource(carousel_pic.get(position)));
        add_banner();
        add_topics();
    }

    private void add_banner() {
        // Clearing first keeps a repeated call from adding the same images twice.
        carousel_pic.clear();
        carousel_pic.add(R.drawable.img_01);
        carousel_pic.add(R.drawable.img_02);
        carousel_pic.add(R.drawable.img_03);
        carousel_pic.add(R.drawable.img_04);
        carousel_pic.add(R.drawable.img_05);
        carousel_pic.add(R.drawable.img_06);
        carousel_pic.add(R.drawable.img_07);
        carousel_pic.add(R.drawable.img_08);
        carousel_pic.add(R.drawable.img_09);
        carousel_pic.add(R.drawable.img_10);
        carousel_pic.add(R.drawable.img_11);
        carousel_pic.add(R.drawable.img_12);
        // The page count comes from the list size, which is 12 here, so adding an image needs no
        // other change.
        carousel_view.setPageCount(carousel_pic.size());
    }

    private void add_topics() {
        topicModels.clear();
        // The order of these entries fixes the positions that m_position switches on: home 0,
        // career 1, legal 2, news 3, ideas 4, training 5, medical 6.
        topicModels.add(new TopicModel(getResources().getString(R.string.title_home), getResources().getString(R.string.content_home), R.drawable.ic_home));
        topicModels.add(new TopicModel(getResources().getString(R.string.title_career), getResources().getString(R.string.content_career), R.drawable.ic_career));
        topicModels.add(new TopicModel(getResources().getString(R.string.title_legal), getResources().getString(R.string.content_legal), R.drawable.ic_legal));
        topicModels.add(new TopicModel(getResources().getString(R.string.title_news), getResources().getString(R.string.content_news), R.drawable.ic_news));
        topicModels.add(new TopicModel(getResources().getString(R.string.title_ideas), getResources().getString(R.string.content_ideas), R.drawable.ic_idea));
        topicModels.add(new TopicModel(getResources().getString(R.string.title_training), getResources().getString(R.string.content_training), R.drawable.ic_training));
        topicModels.add(new TopicModel(getResources().getString(R.string.title_medical), getResources().getString(R.string.content_medical), R.drawable.ic_medical));
        // Needed because the list was changed directly rather than through the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the logout item is handled here, and every item still passes on to
        // super.onOptionsItemSelected.
        if (item.getItemId() == R.id.id_logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to logout ?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        // Signs out and clears the tables first. The next screen opens only if
                        // Utils.check_auth then returns false; otherwise the dialog closes and the
                        // user stays on this screen.
                        FirebaseAuth.getInstance().signOut();
                        AppDB.getInstance(MainActivity.this).clearAllTables();
                        if(!Utils.check_auth()){
                            startActivity(new Intent(MainActivity.this, LanguageActivity.class));
                            finish();
                        }
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
            final AlertDialog alert = builder.create();
            alert.setOnShowListener(dialog -> {
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            });
            alert.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Utils.show_no_internet(MainActivity.this, lay_cons);
        // Runs on every return to this screen, not only when it is first created.
        Utils.check_login(MainActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void m_position(int position) {
        switch (position){
            default:
                show_coming_soon();
                break;
            case 0:
                startActivity(new Intent(MainActivity.this, HomeActivity.class));
                break;
            case 1:
                startActivity(new Intent(MainActivity.this, CareerActivity.class));
                break;
            case 2:
                startActivity(new Intent(MainActivity.this, LegalActivity.class));
                break;
            case 3:
                startActivity(new Intent(MainActivity.this, NewsActivity.class));
                break;
            case 4:
                startActivity(new Intent(MainActivity.this, PostActivity.class));
                break;
        }
    }

    private void show_coming_soon() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage("Coming Soon")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, id) -> dialog.dismiss());
        final AlertDialog alert = builder.create();
        alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary)));
        alert.show();
    }
}
