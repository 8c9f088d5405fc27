/*
 * Group directory record filled through setters; only the name, link and owner can be read back,
 * the other fields have setters only.
 */
package com.torreto.dualwhatsapp.model;

public class UserProfile {
    private int categoryId;
    private int groupId;
    private String groupName;
    private String iconUrl;
    private String link;
    private String groupOwner;
    private String ownerContact;
    private String language;
    private String country;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Shown as the first row line by GroupAdapter; null until set.
     */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Parsed as the URI of the view intent in GroupAdapter; null until setLink runs.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Shown as the second row line by GroupAdapter.
     */
    public String getGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(String groupOwner) {
        this.groupOwner = groupOwner;
    }

    public void setOwnerContact(String ownerContact) {
        this.ownerContact = ownerContact;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
