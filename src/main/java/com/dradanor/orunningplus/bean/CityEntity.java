/*
 * list stays null until setList is called, and toString embeds each WeatherEntity's own toString
 * text.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The weather service's answer to a search by city name: the matching cities, each with its
 * current weather in the form of {@link WeatherEntity}.
 */
public class CityEntity {
    private List<WeatherEntity> list;

    public List<WeatherEntity> getList() {
        return list;
    }

    public void setList(List<WeatherEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CityEntity{list=" + list + "}";
    }
}
