package com.calvino.liveearthcams.models;

/**
 * A webcam category: the API keyword, the shown name and description, the cams to ask for and
 * its image.
 */
public class Category {
    private final String keyword;
    private final String name;
    private final String description;
    private final int count;
    private final int img;

    public Category(String keyword, String name, String description, int count, int img) {
        this.keyword = keyword;
        this.name = name;
        this.description = description;
        this.count = count;
        this.img = img;
    }

    public String getKeyword() { return keyword; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public int getCount() { return count; }

    public int getImg() { return img; }
}
