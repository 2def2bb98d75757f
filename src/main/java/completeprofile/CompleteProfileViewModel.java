package completeprofile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q_2;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.net.DataSourceHolder;
import kotlin.Pair;

/**
 * State of the complete-profile page: the checks of the confirm click (nickname illegal, age in
 * range), whether the submit is running, and the server's answer to the submit.
 */
public final class CompleteProfileViewModel extends ViewModel {

    public final q_2<VCProto.UpdateManualPersonalInfoV2Response> serverDealData = new q_2<>();
    public final q_2<Boolean> confirmAgeData = new q_2<>();
    public final q_2<Pair<Boolean, Boolean>> operationData = new q_2<>();

    /** Sends the profile; confirmAgeData is true while it runs, a failure delivers null. */
    public void submit(String nickName, String avatarUrl, String birthday) {
        confirmAgeData.j(true);
        // The page asks no gender: 0 leaves it unset, and there is no about-me text.
        DataSourceHolder.subscribe(ApiProvider.updateUserInfoV2(nickName, avatarUrl, 0, birthday, null),
                response -> {
                    confirmAgeData.j(false);
                    serverDealData.j(response);
                },
                throwable -> {
                    confirmAgeData.j(false);
                    serverDealData.j(null);
                });
    }
}
