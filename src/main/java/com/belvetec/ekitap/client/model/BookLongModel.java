/*
 * Extends the book record from BookModel with a publisher id and name, a language name, authors
 * and tags. Each added field has a chaining method returning this object, a void setter and a
 * getter, and Gson fills them from the JSON keys named in @SerializedName. All added fields start
 * as null and stay null for absent keys.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * BookLongModel
 */
public class BookLongModel extends BookModel {

    /**
     * Boxed Integer, so an absent publisherId stays null rather than 0, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("publisherId")
    private Integer publisherId = null;

    @SerializedName("publisherName")
    private String publisherName = null;

    @SerializedName("languageName")
    private String languageName = null;

    @SerializedName("authors")
    private List<AuthorModel> authors = null;

    @SerializedName("tags")
    private List<BookTagModel> tags = null;

    /**
     * Returns this typed as BookLongModel, so chained calls can go on to the other setters
     * declared here, for example new BookLongModel().publisherId(3).publisherName("P").
     */
    public BookLongModel publisherId(Integer publisherId) {
        this.publisherId = publisherId;
        return this;
    }

    /**
     * Get publisherId
     *
     * @return publisherId
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(Integer publisherId) {
        this.publisherId = publisherId;
    }

    public BookLongModel publisherName(String publisherName) {
        this.publisherName = publisherName;
        return this;
    }

    /**
     * Get publisherName
     *
     * @return publisherName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public BookLongModel languageName(String languageName) {
        this.languageName = languageName;
        return this;
    }

    /**
     * Get languageName
     *
     * @return languageName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    /**
     * Stores the caller's list itself, not a copy; a null argument clears the authors back to
     * unset.
     */
    public BookLongModel authors(List<AuthorModel> authors) {
        this.authors = authors;
        return this;
    }

    /**
     * Get authors
     *
     * @return authors
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<AuthorModel> getAuthors() {
        return authors;
    }

    public void setAuthors(List<AuthorModel> authors) {
        this.authors = authors;
    }

    /**
     * Same storing rule as authors: the tags list passed in is kept as is and this is returned for
     * chaining.
     */
    public BookLongModel tags(List<BookTagModel> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Get tags
     *
     * @return tags
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookTagModel> getTags() {
        return tags;
    }

    public void setTags(List<BookTagModel> tags) {
        this.tags = tags;
    }


    /**
     * Prints the five fields declared in this class, each through the inherited toIndentedString,
     * one per indented line.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BookLongModel {\n");

        sb.append("    publisherId: ").append(toIndentedString(publisherId)).append("\n");
        sb.append("    publisherName: ").append(toIndentedString(publisherName)).append("\n");
        sb.append("    languageName: ").append(toIndentedString(languageName)).append("\n");
        sb.append("    authors: ").append(toIndentedString(authors)).append("\n");
        sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
