/*
 * Holds one public text field, null until a value is assigned.
 */
package com.belvetec.ekitap.client.model.response;

/**
 * ContractObject
 */


@SuppressWarnings("unused")
public class ContractObject {
    public String textTr = null;
}
