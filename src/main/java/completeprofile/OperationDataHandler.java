package completeprofile;

import android.view.View;

import com.lorvavan.chat.module.profile.FillAgeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the confirm checks (nickname illegal, age in range): shows the tip of a failed check,
 * or submits the profile when both pass.
 */
public final class OperationDataHandler implements Function1<Pair<Boolean, Boolean>, Unit> {

    public final FillAgeFragment fragment;

    public OperationDataHandler(FillAgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Pair<Boolean, Boolean> result) {
        boolean illegal = Boolean.TRUE.equals(result.getFirst());
        boolean ageOk = Boolean.TRUE.equals(result.getSecond());
        if (fragment.binding != null) {
            fragment.binding.illegalNicknameTip.setVisibility(illegal ? View.VISIBLE : View.GONE);
            fragment.binding.ageTip.setVisibility(ageOk ? View.GONE : View.VISIBLE);
        }
        if (!illegal && ageOk) {
            fragment.viewModel.submit(fragment.getNickName(), fragment.getAvatarUrl(), fragment.getBirthday());
        }
        return Unit.INSTANCE;
    }
}
