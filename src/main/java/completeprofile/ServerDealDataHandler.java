/*
 * Handles the server's answer to the profile submit posted to serverDealData: status 1 finishes
 * the hosting activity, and any other status or a null answer shows the save-failed toast.
 */
package completeprofile;

import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.profile.FillAgeFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The server's answer to the submit: status 1 closes the page, anything else shows a toast. */
public final class ServerDealDataHandler implements Function1<VCProto.UpdateManualPersonalInfoV2Response, Unit> {

    public final FillAgeFragment fragment;

    public ServerDealDataHandler(FillAgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(VCProto.UpdateManualPersonalInfoV2Response response) {
        // A failed submit posts null, so the null check sends it to the toast branch.
        if (response != null && response.status == 1) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity is null once the fragment is detached; then nothing is finished.
            if (activity != null) {
                activity.finish();
            }
        } else {
            UIHelper.showToast(fragment.getString(R.string.save_fail));
        }
        return Unit.INSTANCE;
    }
}
