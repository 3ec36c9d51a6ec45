/*
 * Tests the search tab of a freshly built main activity. It covers the paged list of all books
 * with its category filters, and the search that runs on enter or on more than three letters. The
 * search fills section rows and three result lists. A search with no results shows the empty area,
 * and cancel restores the full list. requests counts how many seen requests used a given path, and
 * rows flattens the texts of each laid-out row so they can be compared as one string.
 */
package com.belvetec.ekitap.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.databinding.FragmentSearchBinding;
import com.belvetec.ekitap.ui.adapter.BookAllListAdapter;
import com.belvetec.ekitap.ui.fragment.SearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import restservice.RestService;

/** The search tab: the paged list of all books, the search and its results. */
public class SearchTest extends AppTest {

    /**
     * Set by searchTab(). The tests read started activities from it.
     */
    MainActivity main;

    /** Opens the search tab and waits for its list of all books. */
    FragmentSearchBinding searchTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_search);
        await(() -> main.searchFragment.isVisible());
        FragmentSearchBinding search = ((SearchFragment) main.searchFragment).binding;
        // The all-books adapter together with a bound first row shows that the first page of books
        // has arrived.
        await(() -> search.recSearch.getAdapter() instanceof BookAllListAdapter && search.recSearch.findViewHolderForAdapterPosition(0) != null);
        return search;
    }

    private static long requests(String path) {
        return RestService.seen().stream().filter(seen -> seen.path.equals(path)).count();
    }

    /** What each row of the list shows, its texts joined by spaces. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only child views are read, so the result holds the rows laid out now, not every adapter
        // item.
        for (int i = 0; i < list.getChildCount(); i++)
            rows.add(texts(list.getChildAt(i)).trim());
        return rows;
    }

    /**
     * Collects TextView texts depth first, each followed by a space. A view that is neither a
     * TextView nor a ViewGroup gives an empty string.
     */
    static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + " ";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    @Test
    public void theTabListsAllBooksPagesOnAndOpensABook() {
        long pages = requests("Member/BookListAll");
        FragmentSearchBinding search = searchTab();

        assertEquals("Tüm Kitaplar", search.tvTitle.getText().toString());
        // Twelve items are shown after the first load.
        assertEquals(12, search.recSearch.getAdapter().getItemCount());
        assertEquals(View.GONE, search.emptyArea.getVisibility());
        await(() -> search.rvCategoryFilters.getChildCount() == 5);
        assertEquals("[Roman, Şiir, Tarih, Çocuk, Deneme]", rows(search.rvCategoryFilters).toString());

        // Scrolling to the last row asks for further pages, and two more BookListAll requests are
        // awaited. The count stays at 12, so those pages added no books.
        search.recSearch.scrollToPosition(11);
        await(() -> requests("Member/BookListAll") == pages + 2);
        assertEquals(12, search.recSearch.getAdapter().getItemCount());

        search.recSearch.scrollToPosition(0);
        await(() -> search.recSearch.findViewHolderForAdapterPosition(0) != null);
        ((BookAllListAdapter.ViewHolder) search.recSearch.findViewHolderForAdapterPosition(0)).binding.btnMyLibrary.performClick();
        BookModel opened = (BookModel) shadowOf(main).getNextStartedActivity().getSerializableExtra("bookModel");
        assertEquals(1, (int) opened.getId());
    }

    @Test
    public void enterOrMoreThanThreeLettersSearchBooksWritersAndPublishers() {
        FragmentSearchBinding search = searchTab();
        long searches = requests("Member/Search");

        // Two letters alone must not send a Member/Search request.
        search.editSearch.setText("an");
        await(() -> true);
        assertEquals(searches, requests("Member/Search"));

        // Enter searches even with two letters. The results fill three section rows and three
        // lists: books, writers and publishers.
        search.editSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> search.recCategory.getChildCount() == 3);
        assertEquals("Arama Sonuçları", search.tvTitle.getText().toString());
        assertEquals("[an Kitaplarda ara, an Yazarlarda ara, an Yayınevlerinde ara]", rows(search.recCategory).toString());
        assertEquals(4, search.recSearch.getAdapter().getItemCount());
        assertEquals(1, search.recSearch2.getAdapter().getItemCount());
        assertEquals(2, search.recSearch3.getAdapter().getItemCount());

        // Four letters search without enter. With no publisher match, the publisher section row is
        // left out and its list is empty.
        search.editSearch.setText("kara");
        await(() -> search.recCategory.getChildCount() == 2);
        assertEquals("[kara Kitaplarda ara, kara Yazarlarda ara]", rows(search.recCategory).toString());
        assertEquals(1, search.recSearch.getAdapter().getItemCount());
        assertEquals(1, search.recSearch2.getAdapter().getItemCount());
        assertEquals(0, search.recSearch3.getAdapter().getItemCount());
    }

    @Test
    public void aSearchThatFindsNothingShowsTheEmptyAreaAndCancelRestoresTheList() {
        FragmentSearchBinding search = searchTab();

        // A search that finds nothing hides the list and shows emptyArea.
        search.editSearch.setText("zümrüt");
        await(() -> search.emptyArea.getVisibility() == View.VISIBLE && search.recSearch.getVisibility() == View.GONE);

        // Cancel empties the field and brings back the all-books adapter with its 12 items and its
        // title.
        search.tvCancel.performClick();
        assertEquals("", search.editSearch.getText().toString());
        await(() -> search.recSearch.getVisibility() == View.VISIBLE && search.emptyArea.getVisibility() == View.GONE);
        assertTrue(search.recSearch.getAdapter() instanceof BookAllListAdapter);
        assertEquals(12, search.recSearch.getAdapter().getItemCount());
        assertEquals("Tüm Kitaplar", search.tvTitle.getText().toString());
    }
}
