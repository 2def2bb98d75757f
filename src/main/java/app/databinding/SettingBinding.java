/*
 * Abstract binding base for a settings screen. It holds a title text and a RecyclerView of
 * settings, plus an activity field whose setter is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.setting.SettingActivity;

public abstract class SettingBinding extends ViewDataBinding {
  public final TextView titleText;
  public final RecyclerView settingList;
  public SettingActivity activity;
  public SettingBinding(Object bindingComponent, View root,
      TextView titleText, RecyclerView settingList) {
    super(root, 0, bindingComponent);
    this.titleText = titleText;
    this.settingList = settingList;
  }
  public abstract void setActivity(SettingActivity activity);
}
