/*
 * Holds one image address, readable through getImgUrl; there is no setter.
 */
package com.ixrotra.love21.entitys;

public class ImageEntity {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
