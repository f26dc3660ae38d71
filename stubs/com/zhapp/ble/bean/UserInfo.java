// Stand-in for the ZH watch SDK's UserInfo (com.zhapp.ble, not served): the user profile sent to the watch.
package com.zhapp.ble.bean;

public class UserInfo {
    public String userName;
    public int age;
    public int height;
    public float weight;
    public long birthday;
    public int sex;
    public int maxHr;
    public int stepGoal;
    public int calGoal;
    public int distanceGoal;
    public int standingTimesGoal;
    public int goalSleepMinute;
    public boolean appWeatherSwitch;
}
