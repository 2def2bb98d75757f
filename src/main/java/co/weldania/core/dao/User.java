/*
 * Holds one locally stored chat user: the jid in entityID and the profile fields, each with a
 * plain getter and setter. isMe compares the entityID with the bare jid of the current XMPP
 * connection's user to tell whether this record is the logged-in account.
 */
package co.weldania.core.dao;

import java.util.List;

/**
 * A chat user as stored locally: the jid (entity id) and the profile fields shown in lists and
 * edited on the profile page. Stored by UserDao (albums are not stored).
 */
public class User {
    private Long id;
    /**
     * Compared as a full string in isMe, so it must hold the bare jid with no resource part for
     * the match to succeed.
     */
    private String entityID;
    private String name;
    private String avatarURL;
    private String countryCode;
    private String deviceCountry;
    private String dateOfBirth;
    private Integer gender;
    private String aboutMe;
    private String talent;
    private String welCome;
    private String lang;
    /** Album pictures shown on cards; not stored. */
    private transient List albums;

    /** Whether this is the logged-in user (same bare jid as the XMPP connection). */
    public boolean isMe() {
        // The connection is fetched anew on every call, so the answer follows logins and logouts
        // without caching.
        org.jivesoftware.smack.AbstractXMPPConnection connection = co.weldania.xmpp.XMPPManager.shared().getConnection();
        // Returns false when no connection exists, when it has no logged-in user yet, or when
        // entityID is null. asBareJid drops the resource part, so a connection user with a
        // resource suffix still matches a stored entityID without one.
        return connection != null && connection.getUser() != null && entityID != null
                && entityID.equals(connection.getUser().asBareJid().toString());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDeviceCountry() {
        return deviceCountry;
    }

    public void setDeviceCountry(String deviceCountry) {
        this.deviceCountry = deviceCountry;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getTalent() {
        return talent;
    }

    public void setTalent(String talent) {
        this.talent = talent;
    }

    public String getWelCome() {
        return welCome;
    }

    public void setWelCome(String welCome) {
        this.welCome = welCome;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public List getAlbums() {
        return albums;
    }

    public void setAlbums(List albums) {
        this.albums = albums;
    }
}
