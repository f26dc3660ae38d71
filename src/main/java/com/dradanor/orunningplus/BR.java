package com.dradanor.orunningplus;

/**
 * Field ids for data binding. The layouts declare no variables, so only the id that means
 * "every field" is used.
 */
public class BR {
  public static final int _all = 0;
}
