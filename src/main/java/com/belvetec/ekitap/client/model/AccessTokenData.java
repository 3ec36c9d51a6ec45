/*
 * Holds the signed-in member both as a Gson model and as a Room row in table user, so an object
 * read from the service can be stored as it is. Each field maps to the JSON key in its
 * SerializedName, and Room reaches the private fields through the matching getters and setters.
 * The fluent methods set a field and return this for chaining, while the setX methods serve Room
 * and other callers.
 */
package com.belvetec.ekitap.client.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * The signed-in member with the token that Member/* calls carry; stored as the local user.
 */
@Entity(tableName = "user")
public class AccessTokenData extends BaseModel {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id = null;

    @SerializedName("authToken")
    private String authToken = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * Kept apart from name and lastName; nothing here builds it from them, so it holds whatever
     * the JSON or a caller supplied.
     */
    @SerializedName("fullName")
    private String fullName = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("userImage")
    private String userImage = null;

    /**
     * Fluent setter: it assigns the value and returns the same instance, so new
     * AccessTokenData().id(x).name(y) builds one object in a chain.
     */
    public AccessTokenData id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AccessTokenData authToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Get authToken
     *
     * @return authToken
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public AccessTokenData name(String name) {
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

    public AccessTokenData lastName(String lastName) {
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

    public AccessTokenData fullName(String fullName) {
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

    public AccessTokenData email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Get email
     *
     * @return email
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public AccessTokenData userImage(String userImage) {
        this.userImage = userImage;
        return this;
    }

    /**
     * Get userImage
     *
     * @return userImage
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * Prints one field per line in declaration order. toIndentedString writes a null as the text
     * null and indents any line break inside a value by four spaces, so an id of "42" gives the
     * line "    id: 42".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccessTokenData {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    authToken: ").append(toIndentedString(authToken)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    userImage: ").append(toIndentedString(userImage)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
