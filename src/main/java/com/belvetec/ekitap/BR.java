/*
 * Integer ids for bindable names: 0 is reserved as _all, and the other names are numbered 1 to 15
 * in alphabetical order, in the form data binding uses for variable ids.
 */
package com.belvetec.ekitap;

public class BR {
  public static final int _all = 0;

  public static final int author = 1;

  public static final int authorDetail = 2;

  public static final int bookDetail = 3;

  public static final int bookDetailModel = 4;

  public static final int bookModel = 5;

  public static final int bookTag = 6;

  public static final int books = 7;

  public static final int dashboardActivities = 8;

  public static final int isFirstElement = 9;

  public static final int isLastElement = 10;

  public static final int publisherDetail = 11;

  public static final int publisherModel = 12;

  public static final int searchTopInfo = 13;

  public static final int userInfo = 14;

  public static final int viewModel = 15;
}
