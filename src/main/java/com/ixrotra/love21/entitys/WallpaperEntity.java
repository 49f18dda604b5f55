/*
 * Holds one wallpaper address, which WallpaperAdapter hands to Glide.
 */
package com.ixrotra.love21.entitys;

public class WallpaperEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
