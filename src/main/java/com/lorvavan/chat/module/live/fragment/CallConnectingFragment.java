package com.lorvavan.chat.module.live.fragment;

/**
 * The online-anchor match screen (AnchorOnlineFragment) under the name LiveActivity opens it by,
 * with the consumer LiveActivity gives it for failures.
 */
public class CallConnectingFragment extends AnchorOnlineFragment {
    public aj.f_2<Throwable> onErrorCallback;
}
