/*
 * Reads the app name string once, at class load, so App.instance must already be set.
 */
package app.download;

import com.lorvavan.chat.App;
import com.mumu.videochat.R;

public final class AppNameHolder {
  public static final String appName = App.instance.getResources().getString(R.string.app_name);
}
