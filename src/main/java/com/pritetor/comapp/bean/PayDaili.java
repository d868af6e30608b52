/*
 * Holds an int id, two int settings isDefault and isOpen, and a checked flag. The ints default to
 * 0 and checked defaults to false, with no range checks.
 */
package com.pritetor.comapp.bean;

/**
 * 支付方式
 */
public class PayDaili {

    private int id;
    private int isDefault;
    private int isOpen;
    /**
     * checked is separate from isDefault; setting one does not change the other.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
