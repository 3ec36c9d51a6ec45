/*
 * Gson model of one home-page banner: a numeric id plus three text fields, each read from the JSON
 * key in its SerializedName and left null when that key is absent. The fluent methods set a field
 * and return this, and toString lists the four fields one per line.
 */
package com.belvetec.ekitap.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A banner of the home page.
 */
public class DashboardActivitiesModel extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("title")
    private String title = null;

    /**
     * Description text as received; any line break in it is indented by four spaces when toString
     * passes it through toIndentedString.
     */
    @SerializedName("description")
    private String description = null;

    /**
     * Image reference as the service sends it; nothing here checks or resolves it.
     */
    @SerializedName("image")
    private String image = null;

    /**
     * Fluent setter, so new DashboardActivitiesModel().id(1).title(t) builds a banner in one
     * chain.
     */
    public DashboardActivitiesModel id(Integer id) {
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

    public DashboardActivitiesModel title(String title) {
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

    public DashboardActivitiesModel description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DashboardActivitiesModel image(String image) {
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
     * A description of "a", a line break and "b" prints as "    description: a" followed by a line
     * "    b" indented under it.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DashboardActivitiesModel {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
