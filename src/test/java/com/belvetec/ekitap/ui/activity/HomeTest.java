/*
 * Drives the home tab of a freshly built main activity against the test service and checks the
 * dashboard it shows. It checks how many items each list holds, the banner page dots and the
 * totals line. It also checks that a writer row, a banner and each show-all button start the right
 * activity. When the dashboard request is refused, the service's message must appear as a toast
 * and the banners must have no adapter. home() builds the activity and waits for the first banner
 * to be laid out, and every test that reads the tab's lists calls it first.
 */
package com.belvetec.ekitap.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.databinding.FragmentHomeBinding;
import com.belvetec.ekitap.ui.adapter.AuthorAdapter;
import com.belvetec.ekitap.ui.adapter.BannerAdapter;
import com.belvetec.ekitap.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import restservice.RestService;

/** The home tab: the dashboard, its show-all buttons and its banners. */
public class HomeTest extends AppTest {

    /**
     * Set by home() and by the refused-dashboard test. The tests read started activities from it.
     */
    private MainActivity main;

    private FragmentHomeBinding home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = ((HomeFragment) main.homeFragment).binding;
        // A first banner view holder exists only once the dashboard reply has been bound, so the
        // counts read after this are final.
        await(() -> home.recBanner.getAdapter() != null && home.recBanner.findViewHolderForAdapterPosition(0) != null);
        return home;
    }

    /**
     * Reads the alpha of each page dot. The shown banner's dot is 1.0 and the others are 0.2, so
     * [1.0, 0.2, 0.2] means the first of three banners is on screen.
     */
    private static float[] dots(FragmentHomeBinding home) {
        float[] alphas = new float[home.mDots.getChildCount()];
        for (int i = 0; i < alphas.length; i++)
            alphas[i] = home.mDots.getChildAt(i).getAlpha();
        return alphas;
    }

    private static int count(RecyclerView list) {
        // Returns -1 when the list has no adapter yet, so a list that never loaded fails the count
        // checks instead of throwing.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void theDashboardFillsTheHomeTab() {
        FragmentHomeBinding home = home();

        assertEquals(3, count(home.recBanner));
        assertEquals("[1.0, 0.2, 0.2]", Arrays.toString(dots(home)));
        assertEquals(10, count(home.newsBook));
        assertEquals(10, count(home.recFavoriteBooks));
        assertEquals(10, count(home.recPopularBooks));
        assertEquals(4, count(home.recEditorChoices));
        assertEquals(5, count(home.recPopularWriters));
        assertEquals("İçeride toplam 12 kitap 2479 sayfa var!", home.tvTotalCount.getText().toString());

        await(() -> home.recPopularWriters.findViewHolderForAdapterPosition(0) != null);
        ((AuthorAdapter.ViewHolder) home.recPopularWriters.findViewHolderForAdapterPosition(0)).binding.btnWriter.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getSerializableExtra("authorModel") instanceof AuthorModel);

        home.recBanner.smoothScrollToPosition(2);
        // Only the third dot is awaited. The full array check after it proves the first dot went
        // back to 0.2.
        await(() -> dots(home)[2] == 1f);
        assertEquals("[0.2, 0.2, 1.0]", Arrays.toString(dots(home)));
    }

    @Test
    public void aRefusedDashboardShowsTheServiceMessage() {
        RestService.refuseNext("Member/Dashboard", "Vitrin şu an hazırlanıyor.");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        await(() -> "Vitrin şu an hazırlanıyor.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((HomeFragment) main.homeFragment).binding.recBanner.getAdapter());
    }

    @Test
    public void eachShowAllButtonOpensItsSection() {
        FragmentHomeBinding home = home();
        int[][] sections = {{R.id.showAllMostReadedBook, R.id.tvMostReadedBook}, {R.id.showAllFavoriteBooks, R.id.tvFavoriteBooks},
                {R.id.showAllPopularBooks, R.id.tvPopularBooks}, {R.id.showAllEditorChoices, R.id.tvEditorChoices}};
        for (int[] section : sections) {
            home.getRoot().findViewById(section[0]).performClick();
            ShowAllListActivity list = next(main, ShowAllListActivity.class);
            // The expected title is the section heading on the home tab itself, so the show-all
            // page must show that same text.
            String title = ((TextView) home.getRoot().findViewById(section[1])).getText().toString();
            assertEquals(title, list.binding.tvTitle.getText().toString());
            list.binding.btnBack.performClick();
            assertTrue(list.isFinishing());
        }

        home.showAllPopularWriters.performClick();
        PopularWriterActivity writers = next(main, PopularWriterActivity.class);
        writers.binding.btnBack.performClick();
        assertTrue(writers.isFinishing());
    }

    @Test
    public void aBannerOpensItsDetail() {
        FragmentHomeBinding home = home();

        ((BannerAdapter.ViewHolder) home.recBanner.findViewHolderForAdapterPosition(0)).card.performClick();
        // peekNextStartedActivity reads the started intent without removing it from the queue, so
        // next() can still find it.
        Intent started = shadowOf(main).peekNextStartedActivity();
        SliderDetailActivity detail = next(main, SliderDetailActivity.class);

        assertEquals(RestService.baseUrl() + "images/banner-1.png", started.getStringExtra("IMG_URL"));
        assertEquals("Yaz Okuma Şenliği", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Yaz boyunca her hafta yeni kitaplar okuma listenizde sizi bekliyor.", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        ImageView image = detail.findViewById(R.id.iv_image);
        await(() -> image.getDrawable() != null);
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }
}
