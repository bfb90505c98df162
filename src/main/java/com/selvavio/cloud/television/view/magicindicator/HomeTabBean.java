/*
 * Holds one home tab's data: a key, a display name, and an icon and text colour for each of the
 * selected and unselected states.
 */
package com.selvavio.cloud.television.view.magicindicator;

public class HomeTabBean {
    private String tabKey;
    private String tabName;
    /**
     * Plain getters and setters with no checks; the int fields stay 0 until they are set.
     */
    private int selectTabIcon;
    private int unSelectTabIcon;
    private int selectTextColor;
    private int unSelectTextColor;

    public String getTabKey() { return tabKey; }
    public void setTabKey(String tabKey) { this.tabKey = tabKey; }
    public String getTabName() { return tabName; }
    public void setTabName(String tabName) { this.tabName = tabName; }
    public int getSelectTabIcon() { return selectTabIcon; }
    public void setSelectTabIcon(int selectTabIcon) { this.selectTabIcon = selectTabIcon; }
    public int getUnSelectTabIcon() { return unSelectTabIcon; }
    public void setUnSelectTabIcon(int unSelectTabIcon) { this.unSelectTabIcon = unSelectTabIcon; }
    public int getSelectTextColor() { return selectTextColor; }
    public void setSelectTextColor(int selectTextColor) { this.selectTextColor = selectTextColor; }
    public int getUnSelectTextColor() { return unSelectTextColor; }
    public void setUnSelectTextColor(int unSelectTextColor) { this.unSelectTextColor = unSelectTextColor; }
}
