/*
 * Keeps the display values for one entry of a module list: cover, name, description, location,
 * distance, moduleLeft, id and price, plus an integer type. The constructor fills the eight string
 * fields in declaration order and leaves type at its initial value. Getters and setters only read
 * or assign the fields.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

/**
 * 【近期热门】数据处理
 */

public class HomeNewHotModuleItem {
    /*
    名字
    描述
    地址 距离
    报名倒计时
    id
    价格
    * */
    private int type = 1;//type 字段表明是哪一种列表项类型

    /**
     * Cover, name and description are taken exactly as passed, with no trimming or null check.
     */
    private String moduleCover,moduleName,moduleDes;
    private String moduleLocation,moduleDistance;
    /**
     * moduleLeft is stored as the given text. Nothing here recomputes it, so the value stays the
     * same until setModuleLeft is called.
     */
    private String moduleLeft;
    private String moduleId;
    /**
     * Price is a string, so any currency sign or decimal format is whatever the caller passes in.
     */
    private String modulePrice;


    /**
     * The parameters are eight strings in a row, so the compiler cannot catch two swapped
     * arguments, such as location and distance. Callers must keep to this order.
     */
    public HomeNewHotModuleItem(String moduleCover, String moduleName, String moduleDes,
                                String moduleLocation, String moduleDistance,
                                String moduleLeft, String moduleId,
                                String modulePrice
    ) {
        this.moduleCover = moduleCover;
        this.moduleName = moduleName;
        this.moduleDes = moduleDes;

        this.moduleLocation = moduleLocation;
        this.moduleDistance = moduleDistance;

        this.moduleLeft = moduleLeft;
        this.moduleId = moduleId;



        this.modulePrice = modulePrice;
    }

    public String getModuleCover() {
        return moduleCover;
    }

    public void setModuleCover(String moduleCover) {
        this.moduleCover = moduleCover;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleDes() {
        return moduleDes;
    }

    public void setModuleDes(String moduleDes) {
        this.moduleDes = moduleDes;
    }

    public String getModuleLocation() {
        return moduleLocation;
    }

    public void setModuleLocation(String moduleLocation) {
        this.moduleLocation = moduleLocation;
    }

    public String getModuleDistance() {
        return moduleDistance;
    }

    public void setModuleDistance(String moduleDistance) {
        this.moduleDistance = moduleDistance;
    }

    public String getModuleLeft() {
        return moduleLeft;
    }

    public void setModuleLeft(String moduleLeft) {
        this.moduleLeft = moduleLeft;
    }

    /**
     * The constructor never assigns type, so every new item reports 1 here until setType is
     * called. Code that groups items by this value sees all fresh items as the same kind.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModulePrice() {
        return modulePrice;
    }

    public void setModulePrice(String modulePrice) {
        this.modulePrice = modulePrice;
    }
}
