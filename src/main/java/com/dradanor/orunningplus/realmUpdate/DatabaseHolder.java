package com.dradanor.orunningplus.realmUpdate;

import com.bumptech.glide.d;

import db.RealmHolder;

public final class DatabaseHolder {
   /**
    * Read once when the holder is constructed. A later change to the source field is not seen
    * here.
    */
   public final RealmHolder database = d.s;
}
