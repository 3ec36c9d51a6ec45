/*
 * Gson model of a tag attached to books, made of an id, a display name and a colour string, each
 * filled from the JSON key named in its SerializedName.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A book tag with its colour, as "#RRGGBB".
 */
public class BookTagModel extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Raw colour text such as #1A2B3C. Nothing here validates or parses it, so a caller that turns
     * it into a colour must cope with null or malformed values.
     */
    @SerializedName("colorCode")
    private String colorCode = null;

    /**
     * Returns this so that a tag can be built in one chain.
     */
    public BookTagModel id(Integer id) {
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

    public BookTagModel name(String name) {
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

    public BookTagModel colorCode(String colorCode) {
        this.colorCode = colorCode;
        return this;
    }

    /**
     * Get colorCode
     *
     * @return colorCode
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * Prints id, name and colorCode one per line; null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BookTagModel {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    colorCode: ").append(toIndentedString(colorCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
