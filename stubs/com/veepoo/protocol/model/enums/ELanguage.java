// Stand-in for the Veepoo watch SDK's ELanguage (com.veepoo.protocol, not served): watch language.
package com.veepoo.protocol.model.enums;

public enum ELanguage {
    CHINA, CHINA_TRADITIONAL, ENGLISH, JAPAN, KOREA, DEUTSCH, RUSSIA, SPANISH, ITALIA, FRENCH, POLISH, DUTCH, SWEDISH, CZECH
}
