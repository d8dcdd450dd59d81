/*
 * Tests the signed-in main screen and the Home and News lists. open_main saves English and signs
 * in first. list measures and lays out the RecyclerView on a tall area so its rows exist as
 * clickable children. Checks cover the banner count, the topic rows that open screens or show a
 * dialog, logout clearing both user and language, and content chosen by the saved language.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.ixtezo.activity.CareerActivity;
import com.ixtezo.activity.HomeActivity;
import com.ixtezo.activity.LanguageActivity;
import com.ixtezo.activity.LegalActivity;
import com.ixtezo.activity.MainActivity;
import com.ixtezo.activity.NewsActivity;
import com.ixtezo.activity.PostActivity;
import com.ixtezo.util.Utils;
import com.synnapps.carouselview.CarouselView;

import org.junit.Test;

/** The main screen, logout, Home and News. */
public class MainTest extends AppTestBase {
    private MainActivity open_main() {
        save_lang("en");
        sign_in();
        return open(MainActivity.class);
    }

    private static RecyclerView list(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.id_rv);
        // Laying out on a 10000 px tall area makes the RecyclerView create a child for every row
        // at once, so getChildAt(row) matches the adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    @Test
    public void main_shows_banners_and_topics_that_open_their_screens() {
        MainActivity main = open_main();
        // The CarouselView's first child is its ViewPager, whose adapter count is the number of
        // banners.
        ViewPager pager = (ViewPager) ((CarouselView) main.findViewById(R.id.carousel_view)).getChildAt(0);
        assertEquals(12, pager.getAdapter().getCount());
        // A non-null drawable on the first page shows a banner image was set.
        assertTrue(((ImageView) pager.getChildAt(0)).getDrawable() != null);

        RecyclerView topics = list(main);
        assertEquals(7, topics.getAdapter().getItemCount());
        Class<?>[] screens = {HomeActivity.class, CareerActivity.class, LegalActivity.class, NewsActivity.class, PostActivity.class};
        // Only the first five rows are checked here. next_screen takes each click's intent off the
        // queue, so every row's check sees only its own start.
        for (int row = 0; row < screens.length; row++) {
            topics.getChildAt(row).performClick();
            assertEquals(screens[row].getName(), next_screen(main));
        }
    }

    @Test
    public void rows_five_and_six_say_coming_soon() {
        MainActivity main = open_main();
        RecyclerView topics = list(main);
        // Indexes 5 and 6 are the sixth and seventh topics, past the five that open screens.
        for (int row = 5; row <= 6; row++) {
            topics.getChildAt(row).performClick();
            assertEquals("Coming Soon", message(latest_dialog()));
            assertNull(next_screen(main));
            // Ok closes the dialog, so the next pass reads the new one.
            latest_dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    @Test
    public void logout_signs_out_and_clears_the_language() {
        MainActivity main = open_main();
        Toolbar toolbar = main.findViewById(R.id.id_toolbar);
        // Calls onOptionsItemSelected directly with the toolbar's logout item; the confirm dialog
        // is then accepted.
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.id_logout));
        latest_dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(Utils.get_lang(app));
        assertEquals(LanguageActivity.class.getName(), next_screen(main));
    }

    @Test
    public void home_lists_the_eight_paragraphs_in_the_chosen_language() {
        save_lang("ta");
        sign_in();
        HomeActivity home = open(HomeActivity.class);
        RecyclerView paragraphs = list(home);
        assertEquals(8, paragraphs.getAdapter().getItemCount());
        String first = ((TextView) paragraphs.getChildAt(0).findViewById(R.id.tx_content)).getText().toString();
        assertEquals(home.getString(R.string.par_1), first);
        // The range is the Tamil Unicode block, so a match shows the paragraph is in Tamil.
        assertTrue(first.matches(".*[\\u0B80-\\u0BFF].*"));
    }

    @Test
    public void news_picks_its_set_by_language() {
        save_lang("ta");
        sign_in();
        // Tamil gives five items and English three, so the count shows which set was loaded.
        assertEquals(5, list(open(NewsActivity.class)).getAdapter().getItemCount());
        // save_lang replaces the row, and the next open reads the new language.
        save_lang("en");
        NewsActivity news = open(NewsActivity.class);
        assertEquals(3, list(news).getAdapter().getItemCount());
        assertTrue(texts(news).contains(news.getString(R.string.news_e_1_title)));
    }
}
