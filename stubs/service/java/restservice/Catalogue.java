// Stand-in of the app's REST service: the catalogue read from seed.json and the shapes in which the
// client models (BookModel, BookLongModel, AllBookModel, BookDetailResultModel, ...) read it.
package restservice;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import static restservice.RestService.map;

class Catalogue {

    static class Book {
        int id, publisherId, pageCount, publicationYear, rentalTermDay;
        String name, isbn, languageName, introduction, createdAt;
        boolean isOffline, editorChoice;
        List<Integer> tagIds, authorIds;
    }

    static class Author {
        int id;
        String name, lastName, title, about;

        String fullName() {
            return name + " " + lastName;
        }
    }

    static class Publisher {
        int id;
        String name, about;
    }

    static class Tag {
        int id;
        String name, colorCode;
    }

    static class Banner {
        int id;
        String title, description;
    }

    static class Settings {
        int androidMaxVersion, iosMaxVersion;
    }

    static class Seed {
        Settings settings;
        String privacyContract, privacyPolicy;
        List<Accounts.Form> members;
        List<Book> books;
        List<Author> authors;
        List<Publisher> publishers;
        List<Tag> tags;
        List<Banner> banners;
    }

    private static final int LIST_SIZE = 10;
    private static final Locale TR = new Locale("tr", "TR");

    final Seed seed;
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, Author> authors = new LinkedHashMap<>();
    final Map<Integer, Publisher> publishers = new LinkedHashMap<>();
    private final Map<Integer, Tag> tags = new LinkedHashMap<>();
    private final String base;

    Catalogue(String base) {
        this.base = base;
        try (Reader in = new InputStreamReader(Catalogue.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = RestService.GSON.fromJson(in, Seed.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        seed.books.forEach(b -> books.put(b.id, b));
        seed.authors.forEach(a -> authors.put(a.id, a));
        seed.publishers.forEach(p -> publishers.put(p.id, p));
        seed.tags.forEach(t -> tags.put(t.id, t));
    }

    String image(String kind, int id) {
        return base + "images/" + kind + "-" + id + ".png";
    }

    String file(int bookId) {
        return base + "files/" + bookId + ".epub";
    }

    Map<String, Object> bookModel(Book b) {
        return map("id", b.id, "name", b.name, "image", image("book", b.id));
    }

    Map<String, Object> bookLong(Book b) {
        Map<String, Object> m = bookModel(b);
        m.put("publisherId", b.publisherId);
        m.put("publisherName", publishers.get(b.publisherId).name);
        m.put("languageName", b.languageName);
        m.put("authors", b.authorIds.stream().map(id -> authorModel(authors.get(id))).collect(Collectors.toList()));
        m.put("tags", b.tagIds.stream().map(id -> tagModel(tags.get(id))).collect(Collectors.toList()));
        return m;
    }

    Map<String, Object> authorModel(Author a) {
        return map("id", a.id, "name", a.name, "lastName", a.lastName, "title", a.title, "fullName", a.fullName(),
                "image", image("author", a.id));
    }

    Map<String, Object> publisherModel(Publisher p) {
        return map("id", p.id, "name", p.name, "image", image("publisher", p.id));
    }

    private Map<String, Object> tagModel(Tag t) {
        return map("id", t.id, "name", t.name, "colorCode", t.colorCode);
    }

    List<Map<String, Object>> tags() {
        return tags.values().stream().map(this::tagModel).collect(Collectors.toList());
    }

    private List<Map<String, Object>> longBooks(Predicate<Book> which) {
        return books.values().stream().filter(which).map(this::bookLong).collect(Collectors.toList());
    }

    List<Map<String, Object>> allBooks(Integer skip, Integer take) {
        return books.values().stream()
                .skip(skip == null ? 0 : Math.max(0, skip))
                .limit(take == null ? Long.MAX_VALUE : Math.max(0, take))
                .map(b -> map("id", b.id, "name", b.name, "isbn", b.isbn, "imageUrl", image("book", b.id),
                        "fileUrl", file(b.id), "publisherName", publishers.get(b.publisherId).name,
                        "languageName", b.languageName, "pageCount", b.pageCount, "publicationYear", b.publicationYear,
                        "isActive", true,
                        "tags", b.tagIds.stream().map(id -> tags.get(id).name).collect(Collectors.toList()),
                        "authors", b.authorIds.stream().map(id -> authors.get(id).fullName()).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    Map<String, Object> detail(Book b, Accounts.Member viewer) {
        Map<String, Object> m = map("id", b.id, "name", b.name, "isbn", b.isbn, "image", image("book", b.id),
                "file", file(b.id), "publisherName", publishers.get(b.publisherId).name,
                "languageName", b.languageName, "pageCount", b.pageCount, "publicationYear", b.publicationYear,
                "introduction", b.introduction, "isOffline", b.isOffline,
                "isFavourite", viewer != null && viewer.set("BookFavorite").contains(b.id),
                "isInLibrary", viewer != null && viewer.set("BookLibrary").contains(b.id),
                "isInList", viewer != null && viewer.set("BookList").contains(b.id));
        m.put("tags", b.tagIds.stream().map(id -> tagModel(tags.get(id))).collect(Collectors.toList()));
        m.put("authors", b.authorIds.stream().map(id -> authorModel(authors.get(id))).collect(Collectors.toList()));
        m.put("similarBooks", books.values().stream()
                .filter(o -> o.id != b.id && o.tagIds.stream().anyMatch(b.tagIds::contains))
                .map(this::bookModel).collect(Collectors.toList()));
        m.put("rentalTermDay", b.rentalTermDay);
        return m;
    }

    Map<String, Object> authorDetail(Author a, Accounts.Member viewer) {
        return map("id", a.id, "fullName", a.fullName(), "image", image("author", a.id), "about", a.about,
                "isFavourite", viewer != null && viewer.set("AuthorFavorite").contains(a.id),
                "books", longBooks(b -> b.authorIds.contains(a.id)));
    }

    Map<String, Object> publisherDetail(Publisher p, Accounts.Member viewer) {
        return map("id", p.id, "name", p.name, "image", image("publisher", p.id), "about", p.about,
                "isFavourite", viewer != null && viewer.set("PublisherFavorite").contains(p.id),
                "books", longBooks(b -> b.publisherId == p.id));
    }

    /** Lists ranked by what the members have done: favourites, library entries and downloads. */
    Map<String, Object> dashboard(Collection<Accounts.Member> members) {
        ToIntFunction<Book> favourites = b -> (int) members.stream().filter(m -> m.set("BookFavorite").contains(b.id)).count();
        ToIntFunction<Book> readers = b -> (int) members.stream()
                .filter(m -> m.set("BookLibrary").contains(b.id) || m.downloads.containsKey(b.id)).count();
        ToIntFunction<Author> authorFans = a -> (int) members.stream().filter(m -> m.set("AuthorFavorite").contains(a.id)).count();
        ToIntFunction<Author> authorReaders = a -> books.values().stream()
                .filter(b -> b.authorIds.contains(a.id)).mapToInt(readers).sum();
        return map("activities", seed.banners.stream().map(x -> map("id", x.id, "title", x.title,
                        "description", x.description, "image", image("banner", x.id))).collect(Collectors.toList()),
                "newBooks", books.values().stream().sorted(Comparator.comparing((Book b) -> b.createdAt).reversed())
                        .limit(LIST_SIZE).map(this::bookModel).collect(Collectors.toList()),
                "favoriteBooks", ranked(books.values(), favourites).stream().map(this::bookModel).collect(Collectors.toList()),
                "popularBooks", ranked(books.values(), readers).stream().map(this::bookModel).collect(Collectors.toList()),
                "favoriteAuthors", ranked(authors.values(), authorFans).stream().map(this::authorModel).collect(Collectors.toList()),
                "popularAuthors", ranked(authors.values(), authorReaders).stream().map(this::authorModel).collect(Collectors.toList()),
                "editorBooks", books.values().stream().filter(b -> b.editorChoice).map(this::bookModel).collect(Collectors.toList()),
                "booksCount", books.size(),
                "booksPageCount", books.values().stream().mapToInt(b -> b.pageCount).sum());
    }

    /** Highest score first; the seed's order breaks ties. */
    private static <T> List<T> ranked(Collection<T> items, ToIntFunction<T> score) {
        List<T> list = new ArrayList<>(items);
        list.sort(Comparator.comparingInt(score).reversed());
        return list.subList(0, Math.min(LIST_SIZE, list.size()));
    }

    Map<String, Object> search(String value) {
        String text = value.trim().toLowerCase(TR);
        Predicate<String> hit = name -> name.toLowerCase(TR).contains(text);
        return map("books", longBooks(b -> hit.test(b.name)),
                "authors", authors.values().stream().filter(a -> hit.test(a.fullName())).map(this::authorModel).collect(Collectors.toList()),
                "publishers", publishers.values().stream().filter(p -> hit.test(p.name)).map(this::publisherModel).collect(Collectors.toList()));
    }
}
