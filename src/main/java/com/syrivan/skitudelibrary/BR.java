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

  public static final int annualSubscription = 1;

  public static final int discountPercent = 2;

  public static final int discountPrice = 3;

  public static final int price = 4;

  public static final int showData = 5;

  public static final int subtotalPrice = 6;

  public static final int trialDay = 7;

  public static final int model = 8;
}
