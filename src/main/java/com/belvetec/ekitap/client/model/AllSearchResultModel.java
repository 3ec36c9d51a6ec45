/*
 * Holds one search result split into three lists: books, authors and publishers. Each list can be
 * set through a chaining method that returns this object or through a plain setter, and read back
 * through a getter. Gson fills the fields from the JSON keys named in @SerializedName. Lists start
 * as null and stay null when the matching key is absent, so readers must check before iterating.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * AllSearchResultModel
 */
public class AllSearchResultModel extends BaseModel {

    @SerializedName("books")
    private List<BookLongModel> books = null;

    @SerializedName("authors")
    private List<AuthorModel> authors = null;

    @SerializedName("publishers")
    private List<PublisherModel> publishers = null;

    /**
     * Stores the given list itself, not a copy, and returns this object so calls chain, as in new
     * AllSearchResultModel().books(b).authors(a).publishers(p).
     */
    public AllSearchResultModel books(List<BookLongModel> books) {
        this.books = books;
        return this;
    }

    /**
     * Get books
     *
     * @return books
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookLongModel> getBooks() {
        return books;
    }

    /**
     * Same assignment as books(List) but returns nothing; passing null clears the list back to its
     * unset state.
     */
    public void setBooks(List<BookLongModel> books) {
        this.books = books;
    }

    public AllSearchResultModel authors(List<AuthorModel> authors) {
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

    public AllSearchResultModel publishers(List<PublisherModel> publishers) {
        this.publishers = publishers;
        return this;
    }

    /**
     * Get publishers
     *
     * @return publishers
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<PublisherModel> getPublishers() {
        return publishers;
    }

    public void setPublishers(List<PublisherModel> publishers) {
        this.publishers = publishers;
    }


    /**
     * Prints each of the three lists on its own line after passing it through the toIndentedString
     * method inherited from BaseModel.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AllSearchResultModel {\n");

        sb.append("    books: ").append(toIndentedString(books)).append("\n");
        sb.append("    authors: ").append(toIndentedString(authors)).append("\n");
        sb.append("    publishers: ").append(toIndentedString(publishers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
