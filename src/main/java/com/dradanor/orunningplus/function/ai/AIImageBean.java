/*
 * Pairs an image file with a mutable selection flag; both take part in equals and hashCode, so the
 * same file compares unequal once its flag differs.
 */
package com.dradanor.orunningplus.function.ai;

import java.io.File;
import java.util.Objects;

public final class AIImageBean {
    public boolean selected = false;
    public final File imageFile;
    
    public AIImageBean(File imageFile) {
        super();
        this.imageFile = imageFile;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AIImageBean)) {
            return false;
        }
        AIImageBean bean = (AIImageBean) other;
        if (selected != bean.selected) {
            return false;
        }
        if (!Objects.equals(imageFile, bean.imageFile)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash is 31 times the flag (1 or 0) plus the file's hash, so a selected bean hashes
        // 31 higher than an unselected one for the same file.
        int result = selected ? 1 : 0;
        int i = result * 31;
        return imageFile.hashCode() + i;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "AIImageBean(isSelect=" + selected + ", imageFile=" + imageFile + ")";
    }
}
