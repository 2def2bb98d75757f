/*
 * Holds the app's current locale and applies a user-chosen override. locale tracks the system
 * setting, refreshed by a broadcast receiver registered in the constructor. overrideLocale comes
 * from the "user_locale" preference and, when set, wins in getLocale. applyLocale re-reads that
 * preference, writes the result into the application's resources configuration and broadcasts
 * ACTION_APP_LANGUAGE_CHANGED. updateContextLocale instead returns a new Context without changing
 * global state.
 */
package com.lorvavan.chat.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lorvavan.chat.App;

import java.util.Locale;

import prefs.PreferenceManager;

public final class LocaleSetter {

    /**
     * Singleton
     */
    public static volatile LocaleSetter instance;
    /**
     * Double-checked creation: instance is volatile, so a thread that passes the first null check
     * without locking sees a fully built object. The lock used is TimeTicker.class.
     */
    public static LocaleSetter getInstance() {
        if (instance == null) {
            synchronized (TimeTicker.class) {
                if (instance == null) {
                    instance = new LocaleSetter(App.instance);
                }
            }
        }
        return instance;
    }


    public Locale locale;
    public Locale overrideLocale;

    public LocaleSetter(App app) {
        locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? androidx.appcompat.app.s_2.g(LocaleList.getDefault()) : Locale.getDefault();
        overrideLocale = loadSavedLocale();


        // localeReceiver is already set here, because field initializers run before the
        // constructor body whatever their position in the source. With a null app the receiver is
        // never registered and locale will not follow system changes.
        if (app != null) {
            app.registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }

    }

    public final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
                // Only the system locale is refreshed; a saved override is left alone and keeps
                // winning in getLocale.
                locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? androidx.appcompat.app.s_2.g(LocaleList.getDefault()) : Locale.getDefault();
            }
        }
    };

    public final Locale getLocale() {
        if (overrideLocale != null) {
            return overrideLocale;
        } else {
            return locale;
        }
    }

    public static Locale loadSavedLocale() {
        String savedLocaleLanguage = null;
        try {
            // A NullPointerException from the preferences lookup is printed and treated as no
            // saved locale.
            savedLocaleLanguage = PreferenceManager.getInstance().getString("user_locale");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The saved value is used as a language code only, so "en" gives Locale("en") with no
        // country; null or empty gives null.
        Locale savedLocale = TextUtils.isEmpty(savedLocaleLanguage) ? null : new Locale(savedLocaleLanguage);
        return savedLocale;
    }

    public static Context updateContextLocale(Context origin, Locale locale) {
        Resources resources = origin.getResources();
        // Works on a copy of the configuration, so the origin context's resources are unchanged
        // and only the returned context uses the new locale.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }
        return origin.createConfigurationContext(configuration);
    }

    /**
     * reload the saved override locale and apply the resulting locale to the app resources
     */
    public final void applyLocale() {
        // A missing saved locale clears overrideLocale, so applyLocale also reverts to the system
        // locale after the preference is removed.
        Locale savedLocale = loadSavedLocale();
        Locale newLocale;
        if (savedLocale != null) {
            overrideLocale = savedLocale;
            newLocale = overrideLocale;
        } else {
            overrideLocale = null;
            newLocale = locale;
        }
        if (App.instance != null) {
            Resources resources = App.instance.getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            config.setLocale(newLocale);

            // Mutates the application-wide Resources configuration in place. The broadcast then
            // carries only the language code, such as "en", in EXTRA_LOCALE_LANGUAGE; with no
            // App.instance only the fields change.
            resources.updateConfiguration(config, dm);

            Intent intent = new Intent("ACTION_APP_LANGUAGE_CHANGED");
            intent.putExtra("EXTRA_LOCALE_LANGUAGE", newLocale.getLanguage());
            App.instance.sendBroadcast(intent);
        }
    }

}
