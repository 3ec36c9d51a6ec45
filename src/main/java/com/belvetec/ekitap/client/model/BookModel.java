/*
 * Gson model of a book entry in the dashboard lists, with four nullable fields filled from the
 * JSON keys in their SerializedName annotations; a missing key leaves its field null. The fluent
 * methods set a field and return this, and toString prints one field per line.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A book as the dashboard lists carry it; BookLongModel adds the rest.
 */
public class BookModel extends BaseModel {
    /**
     * Boxed, so an absent id reads as null instead of 0.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("image")
    private String image = null;

    /**
     * Boxed Integer kept separate from id. It is null when the JSON omits it, so unboxing it into
     * an int throws NullPointerException.
     */
    @SerializedName("downloadId")
    private Integer downloadId = null;

    /**
     * Fluent setter that assigns the value and returns this, for example new
     * BookModel().id(5).name(n).
     */
    public BookModel id(Integer id) {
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

    public BookModel name(String name) {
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

    public BookModel image(String image) {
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

    public BookModel downloadId(Integer downloadId) {
        this.downloadId = downloadId;
        return this;
    }

    /**
     * Get downloadId
     *
     * @return downloadId
     **/
    @ApiModelProperty(example = "null", value = "")
    public Integer getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(Integer downloadId) {
        this.downloadId = downloadId;
    }

    /**
     * Each value goes through toIndentedString, so a null prints as null and an id of 5 gives the
     * line "    id: 5".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BookModel {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    downloadId: ").append(toIndentedString(downloadId)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
