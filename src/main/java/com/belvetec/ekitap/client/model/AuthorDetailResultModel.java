/*
 * Gson model of one author's detail page: the author's identity, picture and about text, whether
 * the signed-in member marked the author as a favourite, and the author's books as BookLongModel
 * items. Fields are filled from the JSON keys named in SerializedName, and a key missing from the
 * JSON leaves its field null. The fluent methods set a field and return this, and BaseModel makes
 * the object Serializable.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * An author with the signed-in member's favourite flag and the author's books.
 */
public class AuthorDetailResultModel extends BaseModel {
    /**
     * Boxed Integer, so it stays null until the JSON or a setter fills it.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("fullName")
    private String fullName = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("about")
    private String about = null;

    /**
     * Boxed Boolean that is null when the key is absent, so unboxing getIsFavourite() straight
     * into a boolean throws NullPointerException.
     */
    @SerializedName("isFavourite")
    private Boolean isFavourite = null;

    /**
     * This is null, not an empty list, when the JSON has no books key, so callers that iterate it
     * must check for null.
     */
    @SerializedName("books")
    private List<BookLongModel> books = null;

    public AuthorDetailResultModel id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public AuthorDetailResultModel fullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    /**
     * Get fullName
     *
     * @return fullName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public AuthorDetailResultModel image(String image) {
        this.image = image;
        return this;
    }

    /**
     * Get image
     *
     * @return image
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public AuthorDetailResultModel about(String about) {
        this.about = about;
        return this;
    }

    /**
     * Get about
     *
     * @return about
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public AuthorDetailResultModel isFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
        return this;
    }

    /**
     * Get isFavourite
     *
     * @return isFavourite
     **/
    @ApiModelProperty(example = "null", value = "")
    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public AuthorDetailResultModel books(List<BookLongModel> books) {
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

    public void setBooks(List<BookLongModel> books) {
        this.books = books;
    }

    /**
     * The books line holds the list's own toString text. toIndentedString pushes each of its line
     * breaks four spaces further in, so nested entries stay aligned under books:.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AuthorDetailResultModel {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    about: ").append(toIndentedString(about)).append("\n");
        sb.append("    isFavourite: ").append(toIndentedString(isFavourite)).append("\n");
        sb.append("    books: ").append(toIndentedString(books)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
