package models;

import core.FollowListResult;

/**
 * A page of a follow list as XMPPWebIQHandler names it; it is a FollowListResult.
 */
public class AnchorOnlineFragment extends FollowListResult {
}
