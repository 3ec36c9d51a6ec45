/*
 * Opens writer and publisher pages the way a user would: typing in MainActivity's search tab and
 * tapping the first writer or publisher result, then checking what the page shows and does. found
 * performs the navigation and waits for the name to appear in the page text. picturesBooksAndGuest
 * checks the picture, the book list, a book tap and the guest warning. likeAndUnlike toggles the
 * favourite button twice, comparing each state with the favourites list read through MemberApi.
 * Tests that share a link set the web-site base URL in Constants first, because the link is built
 * from it.
 */
package com.belvetec.ekitap.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.client.model.PublisherModel;
import com.belvetec.ekitap.databinding.FragmentSearchBinding;
import com.belvetec.ekitap.ui.fragment.SearchFragment;
import com.belvetec.ekitap.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import restservice.RestService;

/** A writer's and a publisher's page, opened from the search results. */
public class WriterPublisherTest extends AppTest {

    /**
     * Reads favourite lists straight from the service so they can be compared with what the page
     * shows.
     */
    private final MemberApi api = new ApiClient(false).createService(MemberApi.class);

    /** Searches the text, opens the first writer (row lyAuthor) or publisher (lyPublisher) found and waits for its name. */
    private <T extends Activity> T found(String text, int row, Class<T> screen, String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_search);
        await(() -> main.searchFragment.isVisible());
        FragmentSearchBinding search = ((SearchFragment) main.searchFragment).binding;
        search.editSearch.setText(text);
        // Writer rows are in recSearch2 and publisher rows in recSearch3; any row id other than
        // lyAuthor selects the publisher list.
        RecyclerView list = row == R.id.lyAuthor ? search.recSearch2 : search.recSearch3;
        // A holder at position 0 exists only once the results have arrived and been laid out.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(row).performClick();
        T opened = next(main, screen);
        // The page loads its details asynchronously; waiting for the name ensures later checks see
        // the loaded data.
        await(() -> shown(opened).contains(name));
        return opened;
    }

    private static String shown(Activity screen) {
        return SearchTest.texts(screen.findViewById(android.R.id.content));
    }

    /** Shows the picture and the books; a book opens; a guest gets the membership warning. */
    private static void picturesBooksAndGuest(Activity screen, RecyclerView books, View favourite, String path) {
        // The first ImageView found depth-first in the content view is checked for a drawable,
        // which is loaded asynchronously.
        ImageView picture = first(screen.findViewById(android.R.id.content));
        await(() -> picture.getDrawable() != null);
        // Four books are expected for each page tested.
        assertEquals(4, books.getAdapter().getItemCount());
        await(() -> books.findViewHolderForAdapterPosition(0) != null);
        // Tapping a book card must start BookDetailActivity with a BookModel extra whose id is
        // positive.
        books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        Intent book = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertTrue(((BookModel) book.getSerializableExtra("bookModel")).getId() > 0);

        // Requests to the favourite path are counted before and after the guest's tap. Equal
        // counts show that the warning appears without calling the service.
        long before = RestService.seen().stream().filter(seen -> seen.path.equals(path)).count();
        favourite.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing() && warning.findViewById(R.id.btnLogin) != null);
        assertEquals(before, RestService.seen().stream().filter(seen -> seen.path.equals(path)).count());
    }

    /**
     * Returns the view itself if it is an ImageView, otherwise the first ImageView among its
     * descendants in child order, or null when there is none. A view that is not a ViewGroup skips
     * the loop.
     */
    private static ImageView first(View view) {
        if (view instanceof ImageView)
            return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = first(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /** The favourite button adds at the service, then removes; its look follows. */
    private static void likeAndUnlike(View layout, TextView text, ImageView icon, Callable<List<Integer>> atService, int id) throws Exception {
        // The first pass likes and the second unlikes, so the item ends as it started. Each pass
        // waits for the label, then checks the service list, the text colour and the icon
        // resource.
        for (boolean liked : new boolean[]{true, false}) {
            layout.performClick();
            await(() -> text.getText().toString().equals(liked ? "Beğendiniz" : "Beğen"));
            // atService runs only after the label has changed, so the service request is expected
            // to be complete by then.
            assertEquals(liked, atService.call().contains(id));
            assertEquals(layout.getResources().getColor(liked ? R.color.red : R.color.dark_gray), text.getCurrentTextColor());
            // getCreatedFromResId on the drawable's shadow tells which resource the icon was set
            // from.
            assertEquals(liked ? R.drawable.btn_like : R.drawable.btn_like_passive, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aWriterShowsHisPageAndShares() {
        // The share link is built from this base URL.
        Constants.getInstance().setBaseWebSiteUrl(RestService.baseUrl() + "site");
        WriterProfileActivity writer = found("karadağ", R.id.lyAuthor, WriterProfileActivity.class, "Selim Karadağ");

        String collapsed = writer.binding.tvReadMore.getText().toString();
        // The collapsed text must be exactly 254 characters, including the '... daha fazla'
        // suffix. On failure, the assertion message shows the actual text.
        assertTrue(collapsed, collapsed.startsWith("Ege kıyılarında") && collapsed.endsWith("... daha fazla") && collapsed.length() == 254);
        // Tapping the text expands it to the full version, ending with the 'daha az' link.
        writer.binding.tvReadMore.performClick();
        assertTrue(writer.binding.tvReadMore.getText().toString().endsWith("göçmen ailelerin hikâyelerini anlatır. daha az"));

        writer.binding.btnShare.performClick();
        Intent share = shadowOf(writer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The link is the base URL plus '/AuthorDetail/Index/' and the author's id.
        assertEquals(RestService.baseUrl() + "site/AuthorDetail/Index/1", share.getStringExtra(Intent.EXTRA_TEXT));

        picturesBooksAndGuest(writer, writer.binding.recWriterAllBooks, writer.binding.addFavoriteLayout, "Member/AuthorFavorite");
        writer.binding.btnBack.performClick();
        assertTrue(writer.isFinishing());
    }

    @Test
    public void aWriterIsSharedBeforeHisPageHasLoaded() {
        Constants.getInstance().setBaseWebSiteUrl(RestService.baseUrl() + "site");
        // The next AuthorDetail request is refused, so the page never loads; the share must still
        // work from the id passed in the intent.
        RestService.refuseNext("Member/AuthorDetail", "Yazar şu an gösterilemiyor.");
        WriterProfileActivity writer = Robolectric.buildActivity(WriterProfileActivity.class, new Intent(context,
                WriterProfileActivity.class).putExtra("authorModel", new AuthorModel().id(2))).setup().get();

        writer.binding.btnShare.performClick();
        // The id 2 comes from the AuthorModel extra, not from a loaded detail.
        assertEquals(RestService.baseUrl() + "site/AuthorDetail/Index/2", shadowOf(writer).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPublisherShowsItsPage() {
        PublisherDetailActivity publisher = found("liman", R.id.lyPublisher, PublisherDetailActivity.class, "Mavi Liman Kitap");

        assertEquals("Genç yazarların ilk kitaplarına yer veren bağımsız bir yayınevi.", publisher.binding.tvReadMore.getText().toString());

        // Publisher favourites use the Member/PublisherFavorite path, which must stay untouched
        // for a guest.
        picturesBooksAndGuest(publisher, publisher.binding.recAllBooks, publisher.binding.addFavoriteLayout, "Member/PublisherFavorite");
        publisher.binding.btnBack.performClick();
        assertTrue(publisher.isFinishing());
    }

    @Test
    public void aMemberLikesAndUnlikesAWriterAndAPublisher() throws Exception {
        // Signed in, so the favourite button acts instead of showing the membership warning.
        signIn(MEMBER, PASSWORD);

        WriterProfileActivity writer = found("ergüven", R.id.lyAuthor, WriterProfileActivity.class, "Nazlı Ergüven");
        // Writer id 2 is expected for 'Nazlı Ergüven' and publisher id 3 for 'Kervan Yayınevi',
        // below.
        likeAndUnlike(writer.binding.addFavoriteLayout, writer.binding.addFavoriteTextView, writer.binding.addFavoriteImageView,
                () -> api.userAuthorFavoriteList().execute().body().getResult().stream().map(AuthorModel::getId).collect(Collectors.toList()), 2);

        PublisherDetailActivity publisher = found("kervan yay", R.id.lyPublisher, PublisherDetailActivity.class, "Kervan Yayınevi");
        likeAndUnlike(publisher.binding.addFavoriteLayout, publisher.binding.addFavoriteTextView, publisher.binding.addFavoriteImageView,
                () -> api.userPublisherFavoriteList().execute().body().getResult().stream().map(PublisherModel::getId).collect(Collectors.toList()), 3);
    }
}
