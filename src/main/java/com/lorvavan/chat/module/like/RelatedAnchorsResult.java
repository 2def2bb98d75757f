package com.lorvavan.chat.module.like;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.List;

/** A like-list answer and its anchors (without blocked ones when the list was filtered). */
public class RelatedAnchorsResult {

    public VCProto.RelatedAnchorsResponse response;
    public List<VCProto.AnchorInfo> anchorInfos;
}
