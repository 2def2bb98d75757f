package com.lorvavan.chat.module.show.view;

import android.graphics.Bitmap;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * One anchor on the show wall: the anchor, the url its cover was loaded from and the cover itself.
 * The rollers read the cover as image and the windows as bitmap; ShowImageUtils sets both.
 */
public class FruitItem {
    /** The anchor's jid, which the rollers match items by. */
    public String id;
    public VCProto.MatchAnchorItem anchor;
    public String imageUrl;
    public Bitmap image;
    public Bitmap bitmap;
}
