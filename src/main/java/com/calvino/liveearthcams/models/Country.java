package com.calvino.liveearthcams.models;

/**
 * A country of the country list, with its number of webcams.
 */
public class Country {
    private String code;
    private String name;
    private int count;

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }
}
