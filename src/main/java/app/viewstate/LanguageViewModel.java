/*
 * Holds a plain items list, a LiveData for the user language response and a Boolean holder named
 * finished, all created empty along with the model.
 */
package app.viewstate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.ArrayList;

public final class LanguageViewModel extends ViewModel {
    public final ArrayList items = new ArrayList();

    public final MutableLiveData<VCProto.UserLanguageResponse> userLanguage = new MutableLiveData<>();
    public final androidx.lifecycle.q_2<Boolean> finished = new androidx.lifecycle.q_2<>();
}
