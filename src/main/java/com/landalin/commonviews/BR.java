package com.landalin.commonviews;

/**
 * Binding variable ids for this module, numbered in alphabetical order from 1 with 0 reserved for
 * _all; DataBinderMapperImpl in this package maps the same ids back to these names.
 */
public class BR {
  public static final int _all = 0;

  public static final int groupItemBean = 1;

  public static final int itemBean = 2;

  public static final int selectItemBean = 3;
}
