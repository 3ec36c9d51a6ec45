/*
 * Holds the data for one dashboard response: activities, several book lists, two author lists and
 * two counts. Gson fills each field from the JSON key named in @SerializedName, and every field
 * starts as null and stays null when its key is absent. The seven list fields each have a chaining
 * method returning this object, a void setter and a getter; the two counts have only a getter and
 * a setter. toString prints the seven lists.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class DashboardResultModel extends BaseModel {
    @SerializedName("activities")
    private List<DashboardActivitiesModel> activities = null;
    @SerializedName("newBooks")
    private List<BookModel> newBooks = null;
    @SerializedName("favoriteBooks")
    private List<BookModel> favoriteBooks = null;
    @SerializedName("popularBooks")
    private List<BookModel> popularBooks = null;
    @SerializedName("favoriteAuthors")
    private List<AuthorModel> favoriteAuthors = null;
    @SerializedName("popularAuthors")
    private List<AuthorModel> popularAuthors = null;
    /**
     * Boxed Integer: an absent booksCount stays null, so unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("booksCount")
    private Integer booksCount = null;
    /**
     * Same null rule as booksCount; the two numbers are set independently, and nothing here ties
     * either one to the sizes of the lists.
     */
    @SerializedName("booksPageCount")
    private Integer booksPageCount = null;

    @SerializedName("editorBooks")
    private List<BookModel> editorBooks = null;

    /**
     * Keeps the given list itself and returns this, so for example new
     * DashboardResultModel().activities(a).newBooks(n) fills two fields in one expression.
     */
    public DashboardResultModel activities(List<DashboardActivitiesModel> activities) {
        this.activities = activities;
        return this;
    }

    /**
     * Get activities
     *
     * @return activities
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<DashboardActivitiesModel> getActivities() {
        return activities;
    }

    public void setActivities(List<DashboardActivitiesModel> activities) {
        this.activities = activities;
    }


    public DashboardResultModel newBooks(List<BookModel> newBooks) {
        this.newBooks = newBooks;
        return this;
    }

    /**
     * Get newBooks
     *
     * @return newBooks
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookModel> getNewBooks() {
        return newBooks;
    }

    /**
     * Replaces any earlier list; passing null clears it back to the unset state.
     */
    public void setNewBooks(List<BookModel> newBooks) {
        this.newBooks = newBooks;
    }

    public DashboardResultModel favoriteBooks(List<BookModel> favoriteBooks) {
        this.favoriteBooks = favoriteBooks;
        return this;
    }

    /**
     * Get favoriteBooks
     *
     * @return favoriteBooks
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookModel> getFavoriteBooks() {
        return favoriteBooks;
    }

    public void setFavoriteBooks(List<BookModel> favoriteBooks) {
        this.favoriteBooks = favoriteBooks;
    }


    /**
     * Like the other book list methods, assigns the reference without copying and returns this.
     */
    public DashboardResultModel popularBooks(List<BookModel> popularBooks) {
        this.popularBooks = popularBooks;
        return this;
    }

    /**
     * Get popularBooks
     *
     * @return popularBooks
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookModel> getPopularBooks() {
        return popularBooks;
    }

    public void setPopularBooks(List<BookModel> popularBooks) {
        this.popularBooks = popularBooks;
    }

    /**
     * Its getter and setter sit further down, after the accessors for the two counts.
     */
    public DashboardResultModel favoriteAuthors(List<AuthorModel> favoriteAuthors) {
        this.favoriteAuthors = favoriteAuthors;
        return this;
    }

    /**
     * Returns the boxed value as stored, possibly null; no default is applied here.
     */
    @ApiModelProperty(example = "null", value = "")
    public Integer getBooksCount() {
        return booksCount;
    }

    /**
     * Accepts null, which puts the count back in its unset state.
     */
    public void setBooksCount(Integer booksCount) {
        this.booksCount = booksCount;
    }

    @ApiModelProperty(example = "null", value = "")
    public Integer getBooksPageCount() {
        return booksPageCount;
    }

    public void setBooksPageCount(Integer booksPageCount) {
        this.booksPageCount = booksPageCount;
    }

    /**
     * Get favoriteAuthors
     *
     * @return favoriteAuthors
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<AuthorModel> getFavoriteAuthors() {
        return favoriteAuthors;
    }

    public void setFavoriteAuthors(List<AuthorModel> favoriteAuthors) {
        this.favoriteAuthors = favoriteAuthors;
    }

    /**
     * Chaining method for the second author list, same pattern as favoriteAuthors.
     */
    public DashboardResultModel popularAuthors(List<AuthorModel> popularAuthors) {
        this.popularAuthors = popularAuthors;
        return this;
    }

    /**
     * Get popularAuthors
     *
     * @return popularAuthors
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<AuthorModel> getPopularAuthors() {
        return popularAuthors;
    }

    public void setPopularAuthors(List<AuthorModel> popularAuthors) {
        this.popularAuthors = popularAuthors;
    }


    /**
     * Same pattern as the other list setters: assigns the reference and returns this for chaining.
     */
    public DashboardResultModel editorBooks(List<BookModel> editorBooks) {
        this.editorBooks = editorBooks;
        return this;
    }

    /**
     * Get editorBooks
     *
     * @return editorBooks
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookModel> getEditorBooks() {
        return editorBooks;
    }

    public void setEditorBooks(List<BookModel> editorBooks) {
        this.editorBooks = editorBooks;
    }


    /**
     * Prints the seven list fields one per line, each passed through toIndentedString inherited
     * from BaseModel.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DashboardResultModel {\n");

        sb.append("    activities: ").append(toIndentedString(activities)).append("\n");
        sb.append("    newBooks: ").append(toIndentedString(newBooks)).append("\n");
        sb.append("    favoriteBooks: ").append(toIndentedString(favoriteBooks)).append("\n");
        sb.append("    popularBooks: ").append(toIndentedString(popularBooks)).append("\n");
        sb.append("    favoriteAuthors: ").append(toIndentedString(favoriteAuthors)).append("\n");
        sb.append("    popularAuthors: ").append(toIndentedString(popularAuthors)).append("\n");
        sb.append("    editorBooks: ").append(toIndentedString(editorBooks)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
