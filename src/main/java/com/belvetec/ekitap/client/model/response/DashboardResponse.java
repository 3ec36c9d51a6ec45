/*
 * Carries the dashboard result model mapped to the JSON key result, on top of the BaseResponse
 * fields. Callers read it with getResult and may set it with setResult or with the chaining result
 * method, which returns this object.
 */
package com.belvetec.ekitap.client.model.response;

import com.belvetec.ekitap.client.model.DashboardResultModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * DashboardResponse
 */


@SuppressWarnings("unused")
public class DashboardResponse extends BaseResponse {
    @SerializedName("result")
    private DashboardResultModel result = null;

    public DashboardResponse result(DashboardResultModel result) {
        this.result = result;
        return this;
    }

    /**
     * Get result
     * @return result
     **/
    @ApiModelProperty(example = "null", value = "")
    public DashboardResultModel getResult() {
        return result;
    }

    public void setResult(DashboardResultModel result) {
        this.result = result;
    }

    /**
     * Lists the result first, then inserts the parent's text before the closing brace.
     */
    @Override
    public String toString() {
        return "class DashboardResponse {\n" +
                "    result: " + toIndentedString(result) + "\n" +
                super.toString() + "}";
    }
}
