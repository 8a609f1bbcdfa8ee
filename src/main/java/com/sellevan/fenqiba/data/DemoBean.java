/*
 * A value object set once in its constructor: there are no setters, so a changed step means
 * building a new DemoBean with all five values.
 */
package com.sellevan.fenqiba.data;

/**
 * Which verification steps a phone number has done; SafetyActivity stores it as JSON.
 */
public class DemoBean {

    /**
     * The phone number the flags belong to; each of the four booleans marks one step as done.
     */
    private String userphone;
    private boolean information;
    private boolean card;
    private boolean phone;
    private boolean contact;

    public DemoBean(String userphone, boolean information, boolean card, boolean phone, boolean contact) {
        this.userphone = userphone;
        this.information = information;
        this.card = card;
        this.phone = phone;
        this.contact = contact;
    }

    public String getUserphone() {
        return userphone;
    }

    public boolean isInformation() {
        return information;
    }

    public boolean isCard() {
        return card;
    }

    public boolean isPhone() {
        return phone;
    }

    public boolean isContact() {
        return contact;
    }
}
