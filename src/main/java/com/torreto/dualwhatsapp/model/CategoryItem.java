/*
 * Category record filled through setters; its name doubles as its display text because toString
 * returns it.
 */
package com.torreto.dualwhatsapp.model;

public class CategoryItem {
    private int categoryId;
    private String categoryName;
    private String image;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // Returns null until setCategoryName is called.
        return categoryName;
    }
}
