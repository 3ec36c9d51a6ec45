/*
 * Holds one row of the offline_book table as plain fields with getter and setter pairs, which Room
 * uses to read and write each column. The class has no logic, so every value is exactly what the
 * caller set. Several fields carry structured data as text: tags and the reading locator are JSON
 * strings and deleteDate is a formatted date, so whoever reads them must parse them.
 */
package com.belvetec.ekitap.model.realm;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded book: what the library shows without a connection, where its encrypted file lies,
 * when a rented copy is to be removed and where the reader stopped. Stored by Room.
 */
@Entity(tableName = "offline_book")
public class OfflineBookModel {

    /**
     * The book's id.
     */
    @PrimaryKey
    private int id;

    private int downloadId;

    /**
     * Stored on every row; the entity itself does not limit anything by user.
     */
    private String userId;

    private String name;

    private String image;

    private String publisherName;

    private String languageName;

    /**
     * year-month-day, as Utils.getStringDateFromCalendar writes it; null when the book is not rented.
     */
    private String deleteDate;

    /**
     * Tags kept as one JSON string because the column is a single String; this class never parses
     * it.
     */
    private String tagsJsonString;

    /**
     * bookPath and bookUrlFile are independent strings, and nothing here checks that either one
     * points at an existing file.
     */
    private String bookPath;

    private String bookUrlFile;

    /**
     * Null until a position is saved, since nothing here gives it a default.
     */
    private String readLocatorJsonString;

    /**
     * Room reaches each private field through the get and set pair whose name matches it, so
     * renaming a field without its accessors breaks that column's mapping.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public String getTagsJsonString() {
        return tagsJsonString;
    }

    public void setTagsJsonString(String tagsJsonString) {
        this.tagsJsonString = tagsJsonString;
    }

    public String getBookPath() {
        return bookPath;
    }

    public void setBookPath(String bookPath) {
        this.bookPath = bookPath;
    }

    public String getBookUrlFile() {
        return bookUrlFile;
    }

    public void setBookUrlFile(String bookUrlFile) {
        this.bookUrlFile = bookUrlFile;
    }

    public String getReadLocatorJsonString() {
        return readLocatorJsonString;
    }

    public void setReadLocatorJsonString(String readLocatorJsonString) {
        this.readLocatorJsonString = readLocatorJsonString;
    }
}
