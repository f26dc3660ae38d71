/*
 * Static holder whose initializer reads File.separator into a local and keeps nothing.
 */
package com.dradanor.orunningplus.utils;

import java.io.File;

public abstract class FileConstants {
   public static final int DEFAULT_VALUE = 0;

   static {
      String separator = File.separator;
   }
}
