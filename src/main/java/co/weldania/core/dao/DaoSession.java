/*
 * Builds one DAO per entity over per-session copies of the master's configs. It maps each entity
 * class to its DAO, so DaoCore's generic getDao(entity.getClass()) and queryBuilder(class) reach
 * the right table. The four getters hand out the same DAO instances for the session's whole life.
 */
package co.weldania.core.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The store's session (greenDAO generated shape): one DAO per entity, sharing the identity
 * scope. queryBuilder returns am.h_2 (QueryBuilder under its shortened name).
 */
public class DaoSession extends AbstractDaoSession {

    private final ThreadDao threadDao;
    private final MessageDao messageDao;
    private final UserDao userDao;
    private final VideoHistoryInfoDao videoHistoryInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each config is cloned before its identity scope is set, so entities cached by this
        // session are not shared with another session opened from the same master.
        DaoConfig threadDaoConfig = daoConfigMap.get(ThreadDao.class).clone();
        threadDaoConfig.initIdentityScope(type);
        DaoConfig messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);
        DaoConfig userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);
        DaoConfig videoHistoryInfoDaoConfig = daoConfigMap.get(VideoHistoryInfoDao.class).clone();
        videoHistoryInfoDaoConfig.initIdentityScope(type);

        threadDao = new ThreadDao(threadDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        videoHistoryInfoDao = new VideoHistoryInfoDao(videoHistoryInfoDaoConfig, this);

        // Thread here resolves to this package's entity class, which shadows java.lang.Thread
        // inside the package.
        registerDao(Thread.class, threadDao);
        registerDao(Message.class, messageDao);
        registerDao(User.class, userDao);
        registerDao(VideoHistoryInfo.class, videoHistoryInfoDao);
    }

    @Override
    public <T> am.h_2<T> queryBuilder(Class<T> entityClass) {
        @SuppressWarnings("unchecked")
        AbstractDao<T, ?> dao = (AbstractDao<T, ?>) getDao(entityClass);
        // getDao throws for a class that was not registered in the constructor; a registered one
        // gives a new am.h_2 over that DAO on each call.
        return new am.h_2<>(dao);
    }

    public ThreadDao getThreadDao() {
        return threadDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public VideoHistoryInfoDao getVideoHistoryInfoDao() {
        return videoHistoryInfoDao;
    }
}
