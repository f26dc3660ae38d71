// Stand-in for the CRP watch SDK's CRPUserInfo (com.crrepa.ble, not served): the user's body values the watch counts
// with (weight in kg, height in cm, gender, age in years).
package com.crrepa.ble.conn.bean;

public class CRPUserInfo {
    public static final int MALE = 0;
    public static final int FEMALE = 1;

    private final int weight;
    private final int height;
    private final int gender;
    private final int age;

    public CRPUserInfo(int weight, int height, int gender, int age) {
        this.weight = weight;
        this.height = height;
        this.gender = gender;
        this.age = age;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    @Override
    public String toString() {
        return "CRPUserInfo{" + "weight=" + weight + ", " + "height=" + height + ", " + "gender=" + gender + ", " + "age=" + age + "}";
    }
}
