/*
 * Carries a user's profile between screens as a Parcelable and converts it to and from the stored
 * User. convert() copies fields from a User, parsing the date-of-birth text into a Birthday and
 * turning the albums into strings; reverseCurrentUer() writes those fields into a new User. ext1,
 * vip and video are never filled by convert() and never copied back, so only the parcel
 * constructor sets them. writeToParcel and the reading constructor must keep the same field order.
 */
package com.lorvavan.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A user's profile as the screens show and edit it (name, avatar, birthday, country, texts,
 * album pictures, video). convert() builds it from the stored User; reverseCurrentUer() turns
 * it back into a User for saving.
 */
public class UserProfile implements Parcelable {

    /** A birth date; its text form is "yyyy-MM-dd". */
    public static class Birthday implements Parcelable {
        /**
         * Holds the numbers as parsed, with no check that month or day is in range.
         */
        public final int year;
        public final int month;
        public final int day;

        public Birthday(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** Null when text is empty or not "yyyy-MM-dd". */
        public static Birthday parseFormatedString(String text) {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            // Splits on every '-', so "1990-05-07" gives 1990, 5 and 7. "1990-5" (two parts) and
            // "-1990-05-07" (an extra empty first part) both give null.
            String[] parts = text.trim().split("-");
            if (parts.length != 3) {
                return null;
            }
            try {
                // Non-numeric parts throw NumberFormatException, which is caught below;
                // out-of-range values such as month 13 are accepted.
                return new Birthday(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                        Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public String toFormatedString() {
            // Zero-pads using Locale.US digits, so Birthday(1990, 5, 7) becomes "1990-05-07",
            // which parseFormatedString reads back to the same numbers.
            return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        }

        @Override
        public String toString() {
            return toFormatedString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as year, month, day; CREATOR reads them in the same order because Java
            // evaluates arguments left to right.
            dest.writeInt(year);
            dest.writeInt(month);
            dest.writeInt(day);
        }

        public static final Creator<Birthday> CREATOR = new Creator<Birthday>() {
            @Override
            public Birthday createFromParcel(Parcel in) {
                return new Birthday(in.readInt(), in.readInt(), in.readInt());
            }

            @Override
            public Birthday[] newArray(int size) {
                return new Birthday[size];
            }
        };
    }

    private String jid;
    private String name;
    private String avatarUrl;
    private String countryCode;
    private Birthday birthday;
    private int gender;
    private String about;
    private String talent;
    private String welcome;
    private String ext1;
    private boolean vip;
    /**
     * Never null: it starts empty, convert() appends to it and the parcel constructor fills it in
     * place.
     */
    private List<String> albums = new ArrayList<>();
    private AnchorVideoInfo video;

    public UserProfile() {
    }

    /** The profile of a stored user; null for a null user. */
    public static UserProfile convert(User user) {
        if (user == null) {
            return null;
        }
        UserProfile profile = new UserProfile();
        profile.jid = user.getEntityID();
        profile.name = user.getName();
        profile.avatarUrl = user.getAvatarURL();
        profile.countryCode = user.getCountryCode();
        profile.birthday = Birthday.parseFormatedString(user.getDateOfBirth());
        profile.gender = user.getGender() == null ? 0 : user.getGender();
        profile.about = user.getAboutMe();
        profile.talent = user.getTalent();
        profile.welcome = user.getWelCome();
        List<?> albums = user.getAlbums();
        if (albums != null) {
            // Skips null entries and stores the rest through toString(), so the list holds only
            // non-null strings.
            for (Object album : albums) {
                if (album != null) {
                    profile.albums.add(album.toString());
                }
            }
        }
        return profile;
    }

    /** A User carrying this profile's values, to be saved as the current user. */
    public User reverseCurrentUer() {
        User user = new User();
        user.setEntityID(jid);
        user.setName(name);
        user.setAvatarURL(avatarUrl);
        user.setCountryCode(countryCode);
        // A missing birthday is saved as a null date, not as an empty string.
        user.setDateOfBirth(birthday == null ? null : birthday.toFormatedString());
        user.setGender(gender);
        user.setAboutMe(about);
        user.setTalent(talent);
        user.setWelCome(welcome);
        // Passes a fresh copy, so later changes to this profile's list do not reach the saved
        // User.
        user.setAlbums(new ArrayList<>(albums));
        return user;
    }

    public String getJId() {
        return jid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    /** 1 male, 2 female, 0 unknown. */
    public int getGender() {
        return gender;
    }

    /**
     * Takes a boxed Integer so that a null gender maps to 0 instead of failing on unboxing.
     */
    public void setGender(Integer gender) {
        this.gender = gender == null ? 0 : gender;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getTalent() {
        return talent;
    }

    public void setTalent(String talent) {
        this.talent = talent;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getExt1() {
        return ext1;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Returns the live list, so callers who add or remove pictures change this profile directly.
     */
    public List<String> getAlbums() {
        return albums;
    }

    public AnchorVideoInfo getVideo() {
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jid);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeString(countryCode);
        // writeParcelable records the class name before the fields, and a null birthday reads back
        // as null.
        dest.writeParcelable(birthday, flags);
        dest.writeInt(gender);
        dest.writeString(about);
        dest.writeString(talent);
        dest.writeString(welcome);
        dest.writeString(ext1);
        dest.writeInt(vip ? 1 : 0);
        dest.writeStringList(albums);
        // writeValue tags the value with its type, so video must be a type Parcel can write; a
        // null video reads back as null.
        dest.writeValue(video);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must be added at the same
     * position in both.
     */
    protected UserProfile(Parcel in) {
        jid = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        countryCode = in.readString();
        birthday = in.readParcelable(Birthday.class.getClassLoader());
        gender = in.readInt();
        about = in.readString();
        talent = in.readString();
        welcome = in.readString();
        ext1 = in.readString();
        vip = in.readInt() != 0;
        // Fills the existing empty list in place instead of replacing it.
        in.readStringList(albums);
        video = (AnchorVideoInfo) in.readValue(UserProfile.class.getClassLoader());
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
