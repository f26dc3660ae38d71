// Stand-in for the Manridy SDK's MrdUserInfo (com.manridy.sdk_mrd2019, not served): the user's body values (height in
// cm, weight in kg, sex 1 a man, age in years) and walking and running strides in cm.
package com.manridy.sdk_mrd2019.bean.send;

public class MrdUserInfo {
    private int height;
    private int weight;
    private int sex;
    private int age;
    private int walk;
    private int run;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getWalk() {
        return walk;
    }

    public void setWalk(int walk) {
        this.walk = walk;
    }

    public int getRun() {
        return run;
    }

    public void setRun(int run) {
        this.run = run;
    }
}
