package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stands in for the Tencent live player SDK's (LiteAV) play listener: play events by code
 * (2004 begin, 2003 first frame, 2007 loading, 2006 end, -2301 disconnected...) and network
 * status.
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
