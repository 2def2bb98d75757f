package co.weldania.core.dao;

import java.util.Date;
import java.util.List;

/**
 * A conversation, keyed by the other party's jid (entityID). Users taking part are kept as a
 * comma-separated list of user ids; messages point at the thread through their threadId.
 */
public class Thread {

    private Long id;
    private String entityID;
    private String creatorEntityId;
    private Date creationDate;
    private Integer type;
    private String userIds;

    private transient DaoSession daoSession;
    private transient ThreadDao myDao;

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

    public String getCreatorEntityId() {
        return creatorEntityId;
    }

    public void setCreatorEntityId(String creatorEntityId) {
        this.creatorEntityId = creatorEntityId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    /** Adds the (stored) users to the thread and saves it. */
    public void addUsers(List<User> users) {
        StringBuilder ids = new StringBuilder(userIds == null ? "" : userIds);
        for (User user : users) {
            if (user.getId() == null) {
                throw new IllegalStateException("user not stored: " + user.getEntityID());
            }
            String id = String.valueOf(user.getId());
            if (!("," + ids + ",").contains("," + id + ",")) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(id);
            }
        }
        userIds = ids.toString();
        update();
    }

    /** Puts the message into this thread, storing it if it is new. */
    public void addMessage(Message message) {
        if (id == null) {
            DaoCore.createEntity(this);
        }
        message.setThreadId(id);
        if (message.getId() == null) {
            DaoCore.createEntity(message);
        } else {
            DaoCore.updateEntity(message);
        }
        update();
    }

    public void update() {
        if (myDao == null) {
            if (id == null) {
                DaoCore.createEntity(this);
                return;
            }
            DaoCore.updateEntity(this);
            return;
        }
        myDao.update(this);
    }

    /** Called by ThreadDao when the entity is attached to a session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getThreadDao() : null;
    }
}
