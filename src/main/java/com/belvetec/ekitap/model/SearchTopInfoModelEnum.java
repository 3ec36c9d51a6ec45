package com.belvetec.ekitap.model;

/**
 * Arama yapılan modeli belirtir
 */
public enum SearchTopInfoModelEnum {
    /**
     * Each constant must keep a case in both SearchTopInfoModel switches, or its labels come back
     * empty.
     */
    Book,
    Author,
    Publisher
}
