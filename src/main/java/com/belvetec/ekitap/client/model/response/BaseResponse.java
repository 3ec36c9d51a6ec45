package com.belvetec.ekitap.client.model.response;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * The envelope of every answer of the service: whether the call succeeded, the service's message
 * and its code (such as "unactivated"). The subclasses add the "result".
 */
public class BaseResponse {
    /**
     * success is a boxed Boolean and stays null when the JSON has no "success" field, so unboxing
     * it directly can throw.
     */
    @SerializedName("success")
    private Boolean success = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("code")
    private String code = null;

    @ApiModelProperty(example = "null", value = "")
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Each field goes on its own line, indented four spaces, so subclasses can append this
        // inside their own braces.
        return "    success: " + toIndentedString(success) + "\n" +
                "    message: " + toIndentedString(message) + "\n" +
                "    code: " + toIndentedString(code) + "\n";
    }

    /**
     * Converts the given object to string with each line indented by 4 spaces (except the first
     * line).
     */
    protected String toIndentedString(Object o) {
        // A null field prints as "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
