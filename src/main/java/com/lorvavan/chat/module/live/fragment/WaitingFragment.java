package com.lorvavan.chat.module.live.fragment;

/** The anchor wait-mode match screen (AnchorWaitModeFragment) under the name LiveActivity opens it by. */
public class WaitingFragment extends AnchorWaitModeFragment {
}
