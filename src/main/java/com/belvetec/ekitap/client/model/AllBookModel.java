/*
 * Plain data holder for one book's listing details, with public fields and no accessors, so
 * callers read and write the fields directly.
 */
package com.belvetec.ekitap.client.model;

import java.util.List;

public class AllBookModel {
    public int id;
    public String name;
    public String isbn;
    public String imageUrl;
    public String fileUrl;
    public String publisherName;
    public String languageName;
    public int pageCount;
    public int publicationYear;
    public boolean isActive;
    public String expirationDate;
    public List<String> tags;
    public List<String> authors;
    public List<String> categories;
}
