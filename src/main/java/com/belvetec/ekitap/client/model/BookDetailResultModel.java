/*
 * Carries the full detail record for one book: identity, file and image strings, publication data,
 * four yes/no flags, tags, authors, similar books and a rental term. Each field except the rental
 * term has a chaining method that returns this object, a void setter and a getter, and Gson fills
 * the fields from the JSON keys named in @SerializedName. Boxed fields start as null and stay null
 * for absent keys, while rentalTermDay is a primitive int that stays 0. getFirstAuthors reads the
 * author list to give one author, with a placeholder when the list is empty.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class BookDetailResultModel extends BaseModel {
    /**
     * Boxed Integer, so a missing id stays null and can be told apart from an id of 0.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("isbn")
    private String isbn = null;

    /**
     * The image and file values are kept as plain strings; nothing in this class loads, opens or
     * checks them.
     */
    @SerializedName("image")
    private String image = null;

    @SerializedName("file")
    private String file = null;

    @SerializedName("publisherName")
    private String publisherName = null;

    @SerializedName("languageName")
    private String languageName = null;

    /**
     * Boxed like id: an absent pageCount or publicationYear stays null, and unboxing either into
     * an int throws NullPointerException.
     */
    @SerializedName("pageCount")
    private Integer pageCount = null;

    @SerializedName("publicationYear")
    private Integer publicationYear = null;

    @SerializedName("introduction")
    private String introduction = null;

    /**
     * The four flag fields below are boxed Booleans, so each can be true, false or null when its
     * key is absent; using a null one directly in an if condition throws NullPointerException.
     */
    @SerializedName("isOffline")
    private Boolean isOffline = null;

    @SerializedName("isFavourite")
    private Boolean isFavourite = null;

    @SerializedName("isInLibrary")
    private Boolean isInLibrary = null;

    @SerializedName("isInList")
    private Boolean isInList = null;

    /**
     * Tags hold BookTagModel entries, while authors and similarBooks below hold AuthorModel and
     * BookModel entries respectively.
     */
    @SerializedName("tags")
    private List<BookTagModel> tags = null;

    @SerializedName("authors")
    private List<AuthorModel> authors = null;
    @SerializedName("similarBooks")
    private List<BookModel> similarBooks = null;
    /**
     * Primitive int, unlike the other numeric fields: an absent key leaves it 0, not null, and it
     * has no chaining method, only the getter and setter near the end of the class.
     */
    @SerializedName("rentalTermDay")
    private int rentalTermDay;

    /**
     * Assigns and returns this, so a detail object can be built in one expression, for example new
     * BookDetailResultModel().id(7).name("Title").pageCount(120) leaves id 7, name "Title" and
     * pageCount 120 with all other fields null.
     */
    public BookDetailResultModel id(Integer id) {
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

    /**
     * Same assignment as id(Integer) but returns nothing; either route leaves the object in the
     * same state.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public BookDetailResultModel name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the string as given; no format or length check is made on the ISBN here.
     */
    public BookDetailResultModel isbn(String isbn) {
        this.isbn = isbn;
        return this;
    }

    /**
     * Get isbn
     *
     * @return isbn
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public BookDetailResultModel image(String image) {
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

    public BookDetailResultModel file(String file) {
        this.file = file;
        return this;
    }

    /**
     * Get file
     *
     * @return file
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public BookDetailResultModel publisherName(String publisherName) {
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

    public BookDetailResultModel languageName(String languageName) {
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
     * Takes an Integer, so null is accepted and puts the page count back into its unset state.
     */
    public BookDetailResultModel pageCount(Integer pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    /**
     * Get pageCount
     *
     * @return pageCount
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public BookDetailResultModel publicationYear(Integer publicationYear) {
        this.publicationYear = publicationYear;
        return this;
    }

    /**
     * Get publicationYear
     *
     * @return publicationYear
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getPublicationYear() {
        return publicationYear;
    }

    public void setPublicationYear(Integer publicationYear) {
        this.publicationYear = publicationYear;
    }

    /**
     * The introduction is stored as one string, with no trimming or length limit applied here.
     */
    public BookDetailResultModel introduction(String introduction) {
        this.introduction = introduction;
        return this;
    }

    /**
     * Get introduction
     *
     * @return introduction
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Accepts null, which resets the flag to the same unset state as an absent JSON key.
     */
    public BookDetailResultModel isOffline(Boolean isOffline) {
        this.isOffline = isOffline;
        return this;
    }

    /**
     * Get isOffline
     *
     * @return isOffline
     **/
    @ApiModelProperty(example = "null", value = "")
    public Boolean getIsOffline() {
        // May return null as well as true or false; compare with Boolean.TRUE.equals(...) or check
        // for null before unboxing.
        return isOffline;
    }

    public void setIsOffline(Boolean isOffline) {
        this.isOffline = isOffline;
    }

    public BookDetailResultModel isFavourite(Boolean isFavourite) {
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

    public BookDetailResultModel isInLibrary(Boolean isInLibrary) {
        this.isInLibrary = isInLibrary;
        return this;
    }

    /**
     * Get isInLibrary
     *
     * @return isInLibrary
     **/
    @ApiModelProperty(example = "null", value = "")
    public Boolean getIsInLibrary() {
        return isInLibrary;
    }

    public void setIsInLibrary(Boolean isInLibrary) {
        this.isInLibrary = isInLibrary;
    }

    public BookDetailResultModel isInList(Boolean isInList) {
        this.isInList = isInList;
        return this;
    }

    /**
     * Get isInList
     *
     * @return isInList
     **/
    @ApiModelProperty(example = "null", value = "")
    public Boolean getIsInList() {
        return isInList;
    }

    public void setIsInList(Boolean isInList) {
        this.isInList = isInList;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through getTags.
     */
    public BookDetailResultModel tags(List<BookTagModel> tags) {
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

    public BookDetailResultModel authors(List<AuthorModel> authors) {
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
     * Returns the first entry of authors, or, when the list has zero entries, a new placeholder
     * AuthorModel with id -1 and empty name, last name and title, so callers can read a first
     * author without an empty check. The list must be non-null: with authors never set,
     * authors.size() throws NullPointerException. Example: authors [A, B] gives A; authors []
     * gives the placeholder, built fresh on each call, so two calls never return the same
     * placeholder object.
     */
    public AuthorModel getFirstAuthors() {
        return authors.size() > 0 ? authors.get(0) : new AuthorModel().id(-1).name("").lastName("").title("");
    }

    /**
     * Same storing rule as tags: the list reference is kept as is and this is returned for
     * chaining.
     */
    public BookDetailResultModel similarBooks(List<BookModel> similarBooks) {
        this.similarBooks = similarBooks;
        return this;
    }

    /**
     * Get similarBooks
     *
     * @return similarBooks
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<BookModel> getSimilarBooks() {
        return similarBooks;
    }

    public void setSimilarBooks(List<BookModel> similarBooks) {
        this.similarBooks = similarBooks;
    }

    /**
     * Returns 0 when no rental term came in the JSON, since the int field has no null state.
     */
    public int getRentalTermDay() {
        return rentalTermDay;
    }

    /**
     * Plain assignment with no range check, so negative or zero values are stored as given.
     */
    public void setRentalTermDay(int rentalTermDay) {
        this.rentalTermDay = rentalTermDay;
    }


    /**
     * Prints the seventeen fields from id to similarBooks in declaration order, each passed
     * through toIndentedString inherited from BaseModel and placed on its own indented line.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BookDetailResultModel {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    isbn: ").append(toIndentedString(isbn)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    file: ").append(toIndentedString(file)).append("\n");
        sb.append("    publisherName: ").append(toIndentedString(publisherName)).append("\n");
        sb.append("    languageName: ").append(toIndentedString(languageName)).append("\n");
        sb.append("    pageCount: ").append(toIndentedString(pageCount)).append("\n");
        sb.append("    publicationYear: ").append(toIndentedString(publicationYear)).append("\n");
        sb.append("    introduction: ").append(toIndentedString(introduction)).append("\n");
        sb.append("    isOffline: ").append(toIndentedString(isOffline)).append("\n");
        sb.append("    isFavourite: ").append(toIndentedString(isFavourite)).append("\n");
        sb.append("    isInLibrary: ").append(toIndentedString(isInLibrary)).append("\n");
        sb.append("    isInList: ").append(toIndentedString(isInList)).append("\n");
        sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
        sb.append("    authors: ").append(toIndentedString(authors)).append("\n");
        sb.append("    similarBooks: ").append(toIndentedString(similarBooks)).append("\n");
        sb.append("}");
        return sb.toString();
    }


}
