/*
 * Plain holder for a beauty preset: a name, one float level per face adjustment and a filter
 * material, all read through getters. Nothing here checks ranges or sets defaults.
 */
package com.lorvavan.chat.model;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * One beauty preset: the level of each face adjustment and the colour filter material it uses.
 */
public class BeautyInfo {
    public String name;
    public float cheek;
    public float chin;
    public float dermabrasion;
    public float eye;
    public float rosy;
    public float white;
    /**
     * Stays null until it is assigned, because nothing in this class sets it.
     */
    public VCProto.Material filterMaterial;

    public String getName() {
        return name;
    }

    public float getCheek() {
        return cheek;
    }

    public float getChin() {
        return chin;
    }

    public float getDermabrasion() {
        return dermabrasion;
    }

    public float getEye() {
        return eye;
    }

    public float getRosy() {
        return rosy;
    }

    public float getWhite() {
        return white;
    }

    public VCProto.Material getFilterMaterial() {
        return filterMaterial;
    }
}
