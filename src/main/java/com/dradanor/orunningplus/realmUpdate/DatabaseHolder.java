package com.dradanor.orunningplus.realmUpdate;

import com.bumptech.glide.d;

import db.RealmHolder;

public class DatabaseHolder {
   /**
    * Read once when the holder is constructed. A later change to the source field is not seen
    * here.
    */
   public final RealmHolder database = d.s;

   /**
    * Only its name is used: the migrations take the "migrated" column name from it.
    */
   public int migrated;
}
