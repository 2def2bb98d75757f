/*
 * Copies the status, gift id and dialog title URL from an activity response into final fields that
 * are exposed as EntryData.
 */
package activity;

import com.lorvavan.chat.protocol.nano.VCProto;

public class ActivityInfo implements EntryData {

    public final int status;
    public final String giftId;

    public final String dialogTitleUrl;

    public ActivityInfo(VCProto.ActivityResponse activityResponse) {
        String activityId = activityResponse.id;
        this.status = activityResponse.status;
        this.giftId = activityResponse.giftId;
        this.dialogTitleUrl = activityResponse.dialogTitleUrl;
    }


}
