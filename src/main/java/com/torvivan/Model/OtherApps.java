package com.torvivan.Model;

/**
 * One promoted app; filled by Gson through the no-argument constructor.
 */
public class OtherApps {
    private String title;
    private String image; // picture URL
    private String url; // store address

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
