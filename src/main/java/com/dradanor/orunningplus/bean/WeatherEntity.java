/*
 * Holds one current-weather answer as getter and setter pairs over four nested parts: position,
 * temperatures, country, and a list of conditions. Primitive fields start at 0, and the nested
 * objects and the list start at null. So a missing part reads as null, but a missing number reads
 * as 0, which cannot be told apart from a real 0. Getters return the stored objects themselves,
 * not copies.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The current weather of one place as the weather service answers it.
 */
public class WeatherEntity {
    private int cod;
    private int id;
    private String name;
    private int dt;
    private CoordBean coord;
    /**
     * This main is the temperatures object, not the text field of the same name in WeatherBean.
     */
    private MainBean main;
    private SysBean sys;
    /**
     * Holds the conditions as a list, so readers taking the first must check for null and empty.
     */
    private List<WeatherBean> weather;

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    public CoordBean getCoord() {
        return coord;
    }

    public void setCoord(CoordBean coord) {
        this.coord = coord;
    }

    public MainBean getMain() {
        return main;
    }

    public void setMain(MainBean main) {
        this.main = main;
    }

    public SysBean getSys() {
        return sys;
    }

    public void setSys(SysBean sys) {
        this.sys = sys;
    }

    public List<WeatherBean> getWeather() {
        return weather;
    }

    public void setWeather(List<WeatherBean> weather) {
        this.weather = weather;
    }

    /**
     * The place's position.
     */
    public static class CoordBean {
        /**
         * Both coordinates read 0.0 when the answer lacks a position, which is also a real point,
         * so missing and real cannot be told apart here.
         */
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }

    /**
     * The temperatures.
     */
    public static class MainBean {
        /**
         * Kept in whatever unit the answer uses; nothing here converts it.
         */
        private double temp;
        private double temp_min;
        private double temp_max;

        public double getTemp() {
            return temp;
        }

        public void setTemp(double temp) {
            this.temp = temp;
        }

        public double getTemp_min() {
            return temp_min;
        }

        public void setTemp_min(double temp_min) {
            this.temp_min = temp_min;
        }

        public double getTemp_max() {
            return temp_max;
        }

        public void setTemp_max(double temp_max) {
            this.temp_max = temp_max;
        }
    }

    /**
     * The place's country code.
     */
    public static class SysBean {
        private String country;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

    /**
     * One weather condition: its code, group and text.
     */
    public static class WeatherBean {
        /**
         * A different field from the outer place's id; the two sit in separate classes and never
         * mix.
         */
        private int id;
        private String main;
        private String description;
        private String icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMain() {
            return main;
        }

        public void setMain(String main) {
            this.main = main;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
