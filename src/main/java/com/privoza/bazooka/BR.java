/*
 * Fixed ids for binding names, which DataBinderMapperImpl turns back into text.
 */
package com.privoza.bazooka;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewModel = 2;
}
