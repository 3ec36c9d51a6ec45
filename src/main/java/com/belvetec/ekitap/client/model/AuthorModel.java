/*
 * Gson model of an author as it appears in lists, search results and the book detail. Unlike
 * AuthorDetailResultModel, it has no books list or favourite flag. Each field is a nullable
 * wrapper or String that Gson fills from the key in its SerializedName, and it is left null when
 * that key is missing. The fluent methods return this for chaining, and toString prints the fields
 * one per line.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * An author as the lists, the search and the book detail carry it.
 */
public class AuthorModel extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * title is its own key, separate from name and lastName; nothing here combines it into
     * fullName.
     */
    @SerializedName("title")
    private String title = null;

    /**
     * fullName arrives as a single string. No code here derives it from name, lastName or title,
     * so changing those leaves fullName as it was.
     */
    @SerializedName("fullName")
    private String fullName = null;

    /**
     * Image reference exactly as the JSON gives it; no format check or URL handling happens here.
     */
    @SerializedName("image")
    private String image = null;

    /**
     * Returns this so that fields can be set in one chain, for example new
     * AuthorModel().id(3).fullName(n).
     */
    public AuthorModel id(Integer id) {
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

    public AuthorModel name(String name) {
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

    public AuthorModel lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Get lastName
     *
     * @return lastName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public AuthorModel title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Get title
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AuthorModel fullName(String fullName) {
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

    public AuthorModel image(String image) {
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

    /**
     * Prints id, name, lastName, title, fullName and image in that order; a null field prints as
     * the text null through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AuthorModel {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
