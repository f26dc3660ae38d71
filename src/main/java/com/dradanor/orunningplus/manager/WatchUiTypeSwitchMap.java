/*
 * Builds the lookup table that a switch over EWatchUIType uses, once, when the class is first
 * loaded. It maps each listed constant's ordinal to a case number from 1 to 19. Indexing by
 * ordinal keeps the case numbers stable even if the enum's order differs at runtime.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.model.enums.EWatchUIType;

public abstract class WatchUiTypeSwitchMap {
    /**
     * Indexed by ordinal. Entries for constants not listed below stay 0, outside the case numbers
     * 1 to 19.
     */
    public static final int[] $SwitchMap$com$veepoo$protocol$model$enums$EWatchUIType;

    static {
        // Sized from the runtime enum, so every ordinal is a valid index even when constants are
        // added.
        int[] ordinals = new int[EWatchUIType.values().length];
        // A constant that is absent from the enum at runtime raises NoSuchFieldError. Each lookup
        // is caught on its own, so the rest are still mapped.
        try {
            ordinals[EWatchUIType.ROUND_240_240.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.ROUND_240_240_QFN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_240_240.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_240_280.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_JL_240_284.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_240_280_QFN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.ROUND_360_360_QFN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_172_320_QFN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_80_160.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_135_240_QFN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_167_240_QFN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_200_320_QFN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_240_280_BLACK_QFN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_240_284_QFN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_240_286_QFN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_240_295_QFN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_240_295.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.RECT_320_380_QFN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EWatchUIType.ROUND_360_360.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veepoo$protocol$model$enums$EWatchUIType = ordinals;
    }
}
