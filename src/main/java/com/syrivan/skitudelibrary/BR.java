package com.syrivan.skitudelibrary;

/**
 * A data binding utility class that is used by the generated Binders.
 */
public class BR {
  /**
   * Zero is the only id here; generated binders refer to it when every bound property should
   * refresh.
   */
  public static final int _all = 0;
}
