package com.belvetec.ekitap.client.model;

import java.io.Serializable;

/**
 * Base of the service's models. Serializable, so a model can travel in an Intent's extras.
 */
public abstract class BaseModel implements Serializable {

    /**
     * Converts the given object to string with each line indented by 4 spaces (except the first
     * line).
     */
    protected String toIndentedString(Object o) {
        // Null prints as the text null.
        if (o == null) {
            return "null";
        }
        // Example: "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
