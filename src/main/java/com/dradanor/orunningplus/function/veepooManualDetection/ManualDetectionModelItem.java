/*
 * Immutable value holding an id, a label string and a type code, with field-based equality,
 * hashing and a readable toString.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import java.util.Objects;

public final class ManualDetectionModelItem {
    /**
     * The fields keep this casing; toString prints them under the same names, and getters also
     * expose them.
     */
    public final int SelectRecuseId;
    public final String ModelTypeStr;
    public final int ModelType;

    public ManualDetectionModelItem(int selectRecuseId, String modelTypeStr, int modelType) {
        this.SelectRecuseId = selectRecuseId;
        this.ModelTypeStr = modelTypeStr;
        this.ModelType = modelType;
    }

    public int getSelectRecuseId() {
        return SelectRecuseId;
    }

    public String getModelTypeStr() {
        return ModelTypeStr;
    }

    public int getModelType() {
        return ModelType;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise all three fields must match, and
        // the label is compared null-safely with Objects.equals.
        if (this != obj) {
            if (!(obj instanceof ManualDetectionModelItem)) {
                return false;
            }
            if (this.SelectRecuseId != ((ManualDetectionModelItem) obj).SelectRecuseId) {
                return false;
            }
            if (!Objects.equals(this.ModelTypeStr, ((ManualDetectionModelItem) obj).ModelTypeStr)) {
                return false;
            }
            if (this.ModelType != ((ManualDetectionModelItem) obj).ModelType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Begins with the id's hash times 31 (an id of 2 gives 62), passes that to b together with
        // the label and 31, then adds the type's hash. All three fields that equals compares feed
        // into the result.
        return (androidx.health.connect.client.records.b.b(this.ModelTypeStr, Integer.hashCode(this.SelectRecuseId) * 31, 31) + Integer.hashCode(this.ModelType));
    }

    @Override
    public String toString() {
        return "ManualDetectionModelItem(SelectRecuseId=" + this.SelectRecuseId + ", ModelTypeStr=" + this.ModelTypeStr + ", ModelType=" + this.ModelType + ")";
    }
}
