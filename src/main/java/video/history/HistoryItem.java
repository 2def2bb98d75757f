/*
 * One video history row paired with its cached user and a selection flag.
 */
package video.history;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

public class HistoryItem {
    public User user;
    public VideoHistoryInfo videoInfo;
    public boolean selected = false;
}
