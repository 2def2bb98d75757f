/*
 * Holds one row of the video call history: a peer jid, the local user's row key, a call type and
 * start and end times. It can resolve that user key to a stored User on demand. greenDAO sets the
 * transient session through __setDaoSession when the row is attached. getUser caches its lookup
 * until userId changes. Builder fills the jid, user and type fields in place before the record is
 * stored.
 */
package co.weldania.core.dao;

/**
 * One video call in the call history: the peer's jid and local user id, the call type and its
 * start and end times (epoch ms).
 */
public class VideoHistoryInfo {

    private Long id;
    private String jId;
    private Long userId;
    private Integer videoType;
    /**
     * The times are primitive longs, so an unset time is 0, and the table declares these columns
     * NOT NULL.
     */
    private long videoStartTime;
    private long videoEndTime;

    private transient DaoSession daoSession;
    private transient User user;
    /**
     * Remembers which userId the cached user belongs to, so getUser reloads only when the id
     * changes.
     */
    private transient Long userResolvedKey;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJId() {
        return jId;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getVideoType() {
        // An unset type reads as 0. Callers therefore cannot tell a stored 0 from a missing value
        // through this getter.
        return videoType == null ? 0 : videoType;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public long getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public long getVideoEndTime() {
        return videoEndTime;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    /** The stored user behind userId, or null. */
    public User getUser() {
        Long key = userId;
        // For example, a first call with userId 7 loads user 7 and records 7. After setUserId(9),
        // the next call sees 9 differ from 7 and loads again. While userId is null, every call
        // takes this branch and yields null.
        if (userResolvedKey == null || !userResolvedKey.equals(key)) {
            // Falls back to the global DaoCore session when this object was never attached, for
            // example one made by Builder that has not been loaded from the database.
            DaoSession session = daoSession != null ? daoSession : DaoCore.daoSession;
            // load returns null when no USER row has that id, so a dangling userId also gives
            // null.
            user = key == null || session == null ? null : session.getUserDao().load(key);
            userResolvedKey = key;
        }
        return user;
    }

    /** Called by VideoHistoryInfoDao when the entity is attached to a session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public static final class Builder {
        /**
         * Every with call writes into this one instance, and build returns it without copying. A
         * builder used again after build therefore changes the object it already handed out.
         */
        private final VideoHistoryInfo info = new VideoHistoryInfo();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withJId(String jId) {
            info.jId = jId;
            return this;
        }

        /**
         * Takes a primitive long, so a builder cannot set a null user. Left uncalled, userId stays
         * null.
         */
        public Builder withUserId(long userId) {
            info.userId = userId;
            return this;
        }

        public Builder withVideoType(int videoType) {
            info.videoType = videoType;
            return this;
        }

        public VideoHistoryInfo build() {
            return info;
        }
    }
}
