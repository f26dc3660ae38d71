// Stand-in for the Veepoo watch SDK's PersonInfoData (com.veepoo.protocol, not served): the user profile sent to the watch.
package com.veepoo.protocol.model.datas;

public class PersonInfoData {
    private com.veepoo.protocol.model.enums.ESex sex;
    private int height;
    private int age;
    private float weight;
    private int stepAim;

    public PersonInfoData(com.veepoo.protocol.model.enums.ESex sex, int height, int age, float weight, int stepAim) {
        this.sex = sex;
        this.height = height;
        this.age = age;
        this.weight = weight;
        this.stepAim = stepAim;
    }

    public PersonInfoData(com.veepoo.protocol.model.enums.ESex sex, int height, int age, int weight, int stepAim) {
        this(sex, height, age, (float) weight, stepAim);
    }

    @Override
    public String toString() {
        return "PersonInfoData{" + "sex=" + sex + ", " + "height=" + height + ", " + "age=" + age + ", " + "weight=" + weight + ", " + "stepAim=" + stepAim + "}";
    }
}
