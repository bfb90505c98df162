/*
 * Maps each bindable property name to a distinct int id, numbered 0 to 55 in alphabetical order of
 * the names. Android data binding uses these ids to choose which variable setVariable sets or
 * which property notifyPropertyChanged reports, so no two names may share an id.
 */
package com.selvavio.cloud.television;

/**
 * The ids are compile-time constants, which Java inlines into any class that uses them, so callers
 * compiled against an older numbering keep the old values until they are recompiled.
 */
public class BR {
  /**
   * Id 0 is the data-binding wildcard: reporting it as changed refreshes every bound property at
   * once.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int aka = 2;

  public static final int alt = 3;

  public static final int avatarUrl = 4;

  public static final int avatars = 5;

  public static final int average = 6;

  public static final int bean = 7;

  public static final int casts = 8;

  public static final int categoryName = 9;

  public static final int coinCount = 10;

  public static final int collect_count = 11;

  public static final int content = 12;

  public static final int count = 13;

  public static final int countries = 14;

  public static final int createTime = 15;

  public static final int curPage = 16;

  public static final int data = 17;

  public static final int desc = 18;

  public static final int directors = 19;

  public static final int errorCode = 20;

  public static final int errorMsg = 21;

  public static final int genres = 22;

  public static final int icon = 23;

  public static final int id = 24;

  public static final int images = 25;

  public static final int large = 26;

  public static final int link = 27;

  public static final int max = 28;

  public static final int medium = 29;

  public static final int min = 30;

  public static final int name = 31;

  public static final int offset = 32;

  public static final int order = 33;

  public static final int original_title = 34;

  public static final int pageCount = 35;

  public static final int personBean = 36;

  public static final int position = 37;

  public static final int rank = 38;

  public static final int rating = 39;

  public static final int size = 40;

  public static final int small = 41;

  public static final int stars = 42;

  public static final int start = 43;

  public static final int subjects = 44;

  public static final int subjectsBean = 45;

  public static final int subtype = 46;

  public static final int summary = 47;

  public static final int title = 48;

  public static final int total = 49;

  public static final int type = 50;

  public static final int userId = 51;

  public static final int username = 52;

  public static final int viewModel = 53;

  public static final int visible = 54;

  public static final int year = 55;
}
