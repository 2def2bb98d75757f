package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.CircleCountDownView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class CountDownBinding extends ViewDataBinding {

    public final CircleCountDownView countDown;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * avatar is declared at the end of the class, but as a final field it must still be set here
     * along with the others.
     */
    public CountDownBinding(Object bindingComponent, View view, CircleCountDownView countDown,
                            RoundedImageView avatar, TextView titleText,
                            TextView subtitleText) {
        super(view, 0, bindingComponent);
        this.countDown = countDown;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public String name;
    public String timeText;
    /**
     * How name and timeText reach the views is left to the concrete binding.
     */
    public abstract void setName(String name);
    public abstract void setTimeText(String timeText);
    public final RoundedImageView avatar;
}
