/*
 * Turns millisecond timestamps into display strings and ages. formatRelativeDate sorts a time into
 * today, yesterday, earlier or future by comparing it with the device clock and local midnights,
 * then hands the wording to a DateFormatter. The two shared formatters are ready-made strategies
 * for that call. The labels are read from App.instance when the class loads, so App.instance must
 * be set before any member here is first used.
 */
package com.lorvavan.chat.utility;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.mumu.videochat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateUtils {
    public static final String todayLabel = App.instance.getString(R.string.today);
    public static final String yesterdayLabel = App.instance.getString(R.string.yesterday);

    public static final DateFormatter dateTimeFormatter = new DateFormatter() {
        @Override
        public String formatToday(long time) {
            return "" + todayLabel + " " + new SimpleDateFormat("HH:mm").format(new Date(time));
        }

        @Override
        public String formatYesterday(long time) {
            return  "" + yesterdayLabel + " " + new SimpleDateFormat("HH:mm").format(new Date(time));
        }

        @Override
        public String formatFuture(long time) {
            return "" + new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date(time));
        }

        @Override
        public String formatPastDate(long time) {
            return "" + new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date(time));
        }
    };

    /**
     * Unlike dateTimeFormatter, today shows only the clock time, yesterday only the label, and
     * other dates only the day.
     */
    public static final DateFormatter dateFormatter = new DateFormatter() {
        @Override
        public String formatToday(long time) {
            return "" + new SimpleDateFormat("HH:mm").format(new Date(time));
        }

        @Override
        public String formatYesterday(long time) {
            return "" + yesterdayLabel;
        }

        @Override
        public String formatFuture(long time) {
            return "" + new SimpleDateFormat("MM/dd/yyyy").format(new Date(time));
        }

        @Override
        public String formatPastDate(long time) {
            return "" + new SimpleDateFormat("MM/dd/yyyy").format(new Date(time));
        }
    };

    /**
     * Counts completed years, taking one off while the birthday is still ahead in that year.
     * Example: 1990-06-15 with time on 2024-06-14 gives 34, then the months match and 14 < 15, so
     * 33. An unparsable string leaves age at 0.
     */
    public static int getAgeFromDate(long time, @NonNull String dateTitle) {
        int age = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(dateTitle);
            Date now = new Date(time);
            Calendar dob = Calendar.getInstance();
            dob.setTime(date);
            Calendar today = Calendar.getInstance();
            today.setTime(now);
            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                age--;
            } else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return age;
    }

    /**
     * Only years are compared, so any time in 2024 with birthday.year 1990 gives 34. A time of 0
     * means now.
     */
    public static int getAge(long time, @Nullable UserProfile.Birthday birthday) {
        if (birthday == null)
            return 0;
        if (time == 0)
            time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date(time));
        return Integer.valueOf(date) - birthday.year;
    }

    /**
     * 格式化相对的时间，可以配置不同时间段的格式
     */
    public static String formatRelativeDate(long time, @Nullable DateFormatter dateFormatter) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // diff is negative only when time lies after now, which routes to formatFuture.
        if (diff >= 0) {
            Calendar calendarTime = Calendar.getInstance();
            // calendarTime becomes today's local midnight, and anything at or after it counts as
            // today.
            calendarTime.set(Calendar.HOUR_OF_DAY, 0);
            calendarTime.set(Calendar.MINUTE, 0);
            calendarTime.set(Calendar.SECOND, 0);
            calendarTime.set(Calendar.MILLISECOND, 0);
            if (time >= calendarTime.getTimeInMillis()) {
                if (dateFormatter != null) {
                    return dateFormatter.formatToday(time);
                }
            } else {
                calendarTime = Calendar.getInstance();
                // A time strictly after yesterday's midnight counts as yesterday, while one
                // exactly on it falls through to formatPastDate.
                calendarTime.add(Calendar.DAY_OF_MONTH, -1);
                calendarTime.set(Calendar.HOUR_OF_DAY, 0);
                calendarTime.set(Calendar.MINUTE, 0);
                calendarTime.set(Calendar.SECOND, 0);
                calendarTime.set(Calendar.MILLISECOND, 0);
                if (time > calendarTime.getTimeInMillis()) {
                    if (dateFormatter != null) {
                        return dateFormatter.formatYesterday(time);
                    }
                } else {
                    if (dateFormatter != null) {
                        return dateFormatter.formatPastDate(time);
                    }
                }
            }
        } else {
            if (dateFormatter != null) {
                return dateFormatter.formatFuture(time);
            }
        }
        // Reached only when dateFormatter is null.
        return "";
    }

    public static String formatDuration(long duration) {
        SimpleDateFormat simpleDateFormat;
        // Zero or negative durations yield an empty string.
        if (duration <= 0) {
            return "";
        }
        if (duration < 1000 * 60 * 60) {
            simpleDateFormat = new SimpleDateFormat("mm:ss");
        } else {
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        }
        // The duration is formatted as an instant after the epoch in GMT, so the fields read as
        // elapsed time: 75000 gives 01:15 and 3725000 gives 01:02:05. HH is hour of day, so whole
        // days drop out and 25 hours gives 01:00:00.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(duration);
    }

    public static String formatTimeHms(long duration) {
        if (duration <= 0) {
            return "";
        }
        // Unlike formatDuration, hours always appear, so 75000 gives 00:01:15.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(duration);
    }

    /**
     * formatRelativeDate calls exactly one of these per timestamp, passing the original time.
     */
    public interface DateFormatter {
        String formatToday(long time);
        String formatYesterday(long time);
        String formatPastDate(long time);
        String formatFuture(long time);
    }


}
