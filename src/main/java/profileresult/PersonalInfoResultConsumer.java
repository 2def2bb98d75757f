/*
 * Consumes the personal-info reply. It stores the reply on the controller, writes the outcome into
 * the caller's params map and reports it. Only when retry is set does it move the controller's
 * state and start the next step.
 */
package profileresult;

import com.lorvavan.chat.module.home.FriendRecommendController;
import com.lorvavan.chat.module.profile.CompleteProfileActivity;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.Map;

import aj.f_2;
import app.analytics.AnalyticsEvents;
import session.SessionManager;

/**
 * Takes the personal info reply for the recommendation flow: keeps it, reports the result, and on
 * the retry path either opens profile completion (state 3) or requests recommendations (state 16).
 */
public final class PersonalInfoResultConsumer implements f_2<Object> {
    public final FriendRecommendController controller;
    public final Map<String, String> params;
    public final boolean retry;

    public PersonalInfoResultConsumer(FriendRecommendController controller, Map<String, String> params, boolean retry) {
        this.controller = controller;
        this.params = params;
        this.retry = retry;
    }

    @Override
    public void accept(Object value) {
        // Any reply of another type throws ClassCastException. A null reply passes the cast and is
        // stored, replacing any earlier info.
        VCProto.GetManualPersonalInfoV2Response info = (VCProto.GetManualPersonalInfoV2Response) value;
        controller.personalInfo = info;
        if (info != null) {
            // Only status 1 counts as success. Any other status is recorded as its number; for
            // example, status 2 gives reason "2" and result "Failure".
            if (info.status == 1) {
                params.put("result", "Success");
            } else {
                params.put("reason", String.valueOf(info.status));
                params.put("result", "Failure");
            }
        } else {
            params.put("result", "Failure");
            params.put("reason", "data is null");
        }
        // Reported on every call, before the retry check.
        AnalyticsEvents.trackImproveProfileInterfaceResult(params);
        if (!retry) {
            return;
        }
        // Every case except a successful reply that still needs completion goes to
        // recommendations, including a null or failed reply.
        if (info != null && info.status == 1 && SessionManager.getInstance().needsPersonalInfoCompletion(info)) {
            controller.state = 3;
            CompleteProfileActivity.Starter.start(controller.context, info, "import_data");
        } else {
            controller.state = 16;
            controller.requestRecommendFriends();
        }
    }
}
