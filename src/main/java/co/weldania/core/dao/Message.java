/*
 * Holds one chat message row plus a JSON metadata string, which valueForKey and setValueForKey
 * reparse and reserialize on each call; the text and path setters are thin wrappers over that.
 * getSender and getThread resolve the to-one links lazily from senderId and threadId, caching the
 * loaded object beside the key it was loaded for. MessageDao fills the fields from a cursor and,
 * on attach, hands in its session. update() and the link getters then prefer that session over
 * DaoCore's global one.
 */
package co.weldania.core.dao;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored chat message. The app's message fields (text, media, gift, flags) are kept as a JSON
 * object in metaData and read/written with valueForKey/setValueForKey; sender and thread are
 * to-one links by id.
 */
public class Message {

    private Long id;
    private String entityID;
    private cm.b_2 date;
    private Boolean isRead;
    private String metaData;
    private Integer type;
    private Integer status;
    private Integer delivered;
    private Integer categoryID;
    private String translateText_sns;
    private Long senderId;
    private Long threadId;

    private transient DaoSession daoSession;
    private transient MessageDao myDao;
    private transient User sender;
    /**
     * The id the cached sender was loaded for; a mismatch with senderId, for example after
     * setSenderId, forces a reload on the next getSender.
     */
    private transient Long senderResolvedKey;
    private transient Thread thread;
    private transient Long threadResolvedKey;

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

    public cm.b_2 getDate() {
        return date;
    }

    public void setDate(cm.b_2 date) {
        this.date = date;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public String getTranslateText_sns() {
        return translateText_sns;
    }

    public void setTranslateText_sns(String translateText_sns) {
        this.translateText_sns = translateText_sns;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    /** The value stored under key in the metadata, or null. */
    public Object valueForKey(String key) {
        if (metaData == null) {
            return null;
        }
        // Malformed metadata reads as if the key were absent, so callers see null rather than an
        // exception.
        try {
            JSONObject json = new JSONObject(metaData);
            return json.has(key) ? json.get(key) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public void setValueForKey(Object value, String key) {
        try {
            // Unlike the reader, a malformed metadata string makes the constructor throw here,
            // surfacing as IllegalArgumentException; a null value passed to put removes the key
            // instead of storing it.
            JSONObject json = metaData == null ? new JSONObject() : new JSONObject(metaData);
            json.put(key, value);
            // Only the in-memory string changes; the row keeps the old metadata until update() or
            // DaoCore.updateEntity writes it.
            metaData = json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void setTextString(String text) {
        setValueForKey(text, "text");
    }

    /** Where the media's thumbnail is stored locally, kept in the metadata. */
    public void setThumbnailResourcesPath(String path) {
        setValueForKey(path, "thumb_path");
    }

    /** Where the media is stored locally, kept in the metadata. */
    public void setResourcesPath(String path) {
        setValueForKey(path, "path");
    }

    /** Paid (locked) content: the "need_pay" flag in the metadata. */
    public boolean isNeedPay() {
        Object value = valueForKey("need_pay");
        // Accepts a stored boolean true or the string "true" in any case; a numeric 1 becomes "1",
        // which parses as false.
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public User getSender() {
        Long key = senderId;
        if (senderResolvedKey == null || !senderResolvedKey.equals(key)) {
            // A detached message, for example one built with new and never loaded, falls back to
            // the session that DaoCore.init created.
            DaoSession session = daoSession != null ? daoSession : DaoCore.daoSession;
            User loaded = key == null || session == null ? null : session.getUserDao().load(key);
            // The load happens outside the lock; only the pair of cached object and key is updated
            // together.
            synchronized (this) {
                sender = loaded;
                senderResolvedKey = key;
            }
        }
        return sender;
    }

    public void setSender(User sender) {
        synchronized (this) {
            this.sender = sender;
            senderId = sender == null ? null : sender.getId();
            // Marking the new id as resolved keeps the next getSender from reloading; an unsaved
            // sender gives a null id, so the link is cleared.
            senderResolvedKey = senderId;
        }
    }

    public Thread getThread() {
        Long key = threadId;
        if (threadResolvedKey == null || !threadResolvedKey.equals(key)) {
            DaoSession session = daoSession != null ? daoSession : DaoCore.daoSession;
            Thread loaded = key == null || session == null ? null : session.getThreadDao().load(key);
            synchronized (this) {
                thread = loaded;
                threadResolvedKey = key;
            }
        }
        return thread;
    }

    public void update() {
        // Without an attached DAO, DaoCore finds the MessageDao by class; either path rewrites the
        // row matching id, so the message must already be stored.
        if (myDao == null) {
            DaoCore.updateEntity(this);
            return;
        }
        myDao.update(this);
    }

    /** Called by MessageDao when the entity is attached to a session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMessageDao() : null;
    }
}
