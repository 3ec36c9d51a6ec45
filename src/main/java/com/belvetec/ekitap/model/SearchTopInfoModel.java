/*
 * Holds a search term and the category it is searched in, and turns that category into the two
 * Turkish text pieces shown around it, for example "Kitaplar" followed by "da ara" for Book.
 */
package com.belvetec.ekitap.model;

public class SearchTopInfoModel {

    private String searchValue = null;
    private SearchTopInfoModelEnum category = null;

    public SearchTopInfoModel(String searchValue, SearchTopInfoModelEnum category) {
        this.searchValue = searchValue;
        this.category = category;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * Picks the category's plural noun. A null category throws NullPointerException, because
     * Java's switch on a null enum reference throws.
     */
    public String getCategoryFirstString() {
        String result = "";
        switch (getCategory()) {
            case Book:
                result = "Kitaplar";
                break;
            case Author:
                result = "Yazarlar";
                break;
            case Publisher:
                result = "Yayınevleri";
                break;
        }

        return result;
    }

    /**
     * Picks the suffix that follows the first piece: Book and Author give "da ara", and Publisher
     * gives "nde ara", so Publisher reads "Yayınevleri" then "nde ara".
     */
    public String getCategorySecondString() {
        String result = "";
        switch (getCategory()) {
            case Book:
                result = "da ara";
                break;
            case Author:
                result = "da ara";
                break;
            case Publisher:
                result = "nde ara";
                break;
        }

        return result;
    }

    public SearchTopInfoModelEnum getCategory() {
        return category;
    }

    public void setCategory(SearchTopInfoModelEnum category) {
        this.category = category;
    }
}
