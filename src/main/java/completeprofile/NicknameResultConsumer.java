/*
 * Receives the nickname check's answer and posts it with the age check to operationData, where
 * OperationDataHandler shows tips or submits.
 */
package completeprofile;

import com.lorvavan.chat.utility.DateUtils;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

/** Gets whether the nickname is illegal and posts it with the age check to operationData. */
public final class NicknameResultConsumer implements Consumer<Boolean> {

    public final long serverTime;
    public final String birthday;
    public final CompleteProfileViewModel model;

    public NicknameResultConsumer(long serverTime, String birthday, CompleteProfileViewModel model) {
        this.serverTime = serverTime;
        this.birthday = birthday;
        this.model = model;
    }

    @Override
    public void accept(Boolean illegal) {
        // The age is measured at serverTime; no birthday gives age 0, which fails the range.
        int age = birthday == null ? 0 : DateUtils.getAgeFromDate(serverTime, birthday);
        // The range runs from 18 through 60: age 60 passes, age 61 does not.
        model.operationData.j(new Pair<>(illegal, 18 <= age && age < 61));
    }
}
