// Stand-in of the app's REST service: each member's favourites, read list, library and downloads
// (a download's id is its book's id; one download per member and book).
package restservice;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static restservice.RestService.fail;
import static restservice.RestService.map;
import static restservice.RestService.ok;

class Shelves {

    static class Download {
        boolean active, returnedAtWebsite;
        String activationDate, passiveDate;
    }

    private static final String NO_BOOK = "Kitap bulunamadı.";

    private final Catalogue catalogue;

    Shelves(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString();
    }

    /** GET lists, POST adds and DELETE removes on Member/BookFavorite, AuthorFavorite, PublisherFavorite, BookList and BookLibrary. */
    Map<String, Object> collection(String method, String kind, Accounts.Member m, Map<String, String> q) {
        boolean author = kind.startsWith("Author");
        boolean publisher = kind.startsWith("Publisher");
        Set<Integer> set = m.set(kind);
        if (method.equals("GET")) {
            List<Object> list = new ArrayList<>();
            for (int id : set)
                list.add(author ? catalogue.authorModel(catalogue.authors.get(id))
                        : publisher ? catalogue.publisherModel(catalogue.publishers.get(id))
                        : catalogue.bookLong(catalogue.books.get(id)));
            return ok(null, list);
        }
        Integer id;
        try {
            id = Integer.valueOf(q.getOrDefault(author ? "authorId" : publisher ? "publisherId" : "bookId", ""));
        } catch (NumberFormatException e) {
            id = null;
        }
        Map<Integer, ?> items = author ? catalogue.authors : publisher ? catalogue.publishers : catalogue.books;
        String what = author ? "Yazar" : publisher ? "Yayınevi" : "Kitap";
        if (!items.containsKey(id))
            return fail(what + " bulunamadı.");
        int place = kind.endsWith("Favorite") ? 0 : kind.equals("BookList") ? 1 : 2;
        String message;
        if (method.equals("POST")) {
            set.add(id);
            message = what + " " + new String[]{"favorilerinize", "okuma listenize", "kitaplığınıza"}[place] + " eklendi.";
        } else {
            set.remove(id);
            message = what + " " + new String[]{"favorilerinizden", "okuma listenizden", "kitaplığınızdan"}[place] + " çıkarıldı.";
        }
        return ok(message, message);
    }

    Map<String, Object> checkSum(Accounts.Member m, Integer id) {
        Catalogue.Book b = catalogue.books.get(id);
        if (b == null)
            return fail(NO_BOOK);
        if (!b.isOffline)
            return fail("Bu kitabı sadece online okuyabilirsiniz.", "onlineonly");
        return ok(null, catalogue.detail(b, m));
    }

    Map<String, Object> downloadCompleted(Accounts.Member m, Integer id) {
        Catalogue.Book b = catalogue.books.get(id);
        if (b == null)
            return fail(NO_BOOK);
        if (!b.isOffline)
            return fail("Bu kitabı sadece online okuyabilirsiniz.", "onlineonly");
        Download d = m.downloads.computeIfAbsent(id, k -> new Download());
        d.active = true;
        d.returnedAtWebsite = false;
        d.activationDate = now();
        d.passiveDate = null;
        String message = "Kitap indirmeleriniz arasına eklendi.";
        return ok(message, message);
    }

    /** Returns a download; it also confirms one that was already returned at the website. */
    Map<String, Object> rebate(Accounts.Member m, Integer id) {
        Download d = m.downloads.get(id);
        if (d == null)
            return fail("Bu kitaba ait bir indirme bulunamadı.");
        if (d.passiveDate == null)
            d.passiveDate = now();
        d.active = false;
        d.returnedAtWebsite = false;
        String message = "Kitap iade edildi.";
        return ok(message, message);
    }

    /** The downloads returned at the website that the app has not yet confirmed with a rebate. */
    List<Object> rebates(Accounts.Member m) {
        List<Object> list = new ArrayList<>();
        m.downloads.forEach((id, d) -> {
            if (d.returnedAtWebsite) {
                Catalogue.Book b = catalogue.books.get(id);
                list.add(map("id", id, "bookId", id, "name", b.name, "isbn", b.isbn, "image", catalogue.image("book", id),
                        "file", catalogue.file(id), "isActive", false,
                        "activationDate", d.activationDate, "passiveDate", d.passiveDate, "rentalTermDay", 0));
            }
        });
        return list;
    }

    boolean returnAtWebsite(Accounts.Member m, int bookId) {
        Download d = m.downloads.get(bookId);
        if (d == null || !d.active)
            return false;
        d.active = false;
        d.returnedAtWebsite = true;
        d.passiveDate = now();
        return true;
    }
}
