// Stand-in for the Veepoo watch SDK's EWatchUIType (com.veepoo.protocol, not served): screen shape and size of a watch.
package com.veepoo.protocol.model.enums;

public enum EWatchUIType {
    ROUND_240_240, ROUND_240_240_QFN, RECT_240_240, RECT_240_280, RECT_JL_240_284, RECT_240_280_QFN, ROUND_360_360_QFN, RECT_172_320_QFN, RECT_80_160, RECT_135_240_QFN, RECT_167_240_QFN, RECT_200_320_QFN, RECT_240_280_BLACK_QFN, RECT_240_284_QFN, RECT_240_286_QFN, RECT_240_295_QFN, RECT_240_295, RECT_320_380_QFN, ROUND_360_360
}
