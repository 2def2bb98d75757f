/*
 * Passes an activity response to ActivityController and also keeps an ActivityInfo built from that
 * same response.
 */
package app.gift;

import activity.ActivityController;
import activity.ActivityInfo;
import com.lorvavan.chat.protocol.nano.VCProto;

public final class ActivityHolder extends ActivityController {

    public final ActivityInfo info;

    public ActivityHolder(VCProto.ActivityResponse activityResponse) {
        super(activityResponse);
        this.info = new ActivityInfo(activityResponse);
    }

}
