/*
 * Exposes three address strings through getters only, with no setters, so the answer fills the
 * fields directly; each is null when the answer lacks it.
 */
package com.dradanor.orunningplus.bean;

/**
 * The server's addresses of the sport-mode resources (read with Gson): icons, files and screen
 * texts.
 */
public class SportUrlBean {
    private String getSportModeICON_url;
    private String getSportModeBIN_url;
    private String getSportModeOSD_url;

    public String getGetSportModeICON_url() {
        return getSportModeICON_url;
    }

    public String getGetSportModeBIN_url() {
        return getSportModeBIN_url;
    }

    public String getGetSportModeOSD_url() {
        return getSportModeOSD_url;
    }
}
