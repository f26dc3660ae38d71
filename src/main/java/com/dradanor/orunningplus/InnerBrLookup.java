package com.dradanor.orunningplus;

import android.util.SparseArray;

/**
 * Names of the BR field ids, read by DataBinderMapperImpl.convertBrIdToString.
 */
class InnerBrLookup {
  static final SparseArray<String> sKeys = new SparseArray<String>(1);

  static {
    sKeys.put(0, "_all");
  }
}
