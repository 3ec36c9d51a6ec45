/*
 * Plain data holder for one book rebate entry with public fields and no accessors; callers read
 * and write the fields directly.
 */
package com.belvetec.ekitap.client.model;

public class BookRebateModel {
    public int id;
    public String name;
    public String isbn;
    public String image;
    public String file;
    public boolean isActive;
    public String activationDate;
    public String passiveDate;
    public int bookId;
    public int rentalTermDay;
}
