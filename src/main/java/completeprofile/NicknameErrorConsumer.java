/*
 * Posts to operationData the confirm result when the nickname check fails: nickname not illegal,
 * plus the age check against the birthday.
 */
package completeprofile;

import com.lorvavan.chat.utility.DateUtils;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

/** A failed nickname check counts the nickname as legal; the age check still decides. */
public final class NicknameErrorConsumer implements Consumer<Throwable> {

    public final long serverTime;
    public final String birthday;
    public final CompleteProfileViewModel model;

    public NicknameErrorConsumer(long serverTime, String birthday, CompleteProfileViewModel model) {
        this.serverTime = serverTime;
        this.birthday = birthday;
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        // The age is taken at serverTime, not at the device clock; a null birthday counts as age
        // 0, so the age check fails.
        int age = birthday == null ? 0 : DateUtils.getAgeFromDate(serverTime, birthday);
        // Ages 18 to 60 pass: 18 gives true, 61 gives false.
        model.operationData.j(new Pair<>(false, 18 <= age && age < 61));
    }
}
