// Stands in for MPAndroidChart (com.github.mikephil.charting.data.Entry): one point of a chart.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    /** The y value; the app sets it by this short name. */
    public float a;
    private Object data;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.a = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return a;
    }

    public void setY(float y) {
        this.a = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + a;
    }

    /** Short name of getY. */
    public float b() {
        return a;
    }
}
