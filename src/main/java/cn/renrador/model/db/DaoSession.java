/*
 * Holds one DAO per entity type for a single session. For each DAO, the constructor clones the
 * DaoConfig registered in the master and gives the clone the requested identity scope. It then
 * builds the DAO on that clone and registers it under its entity class, so the base session's
 * generic insert, load and query calls can reach it. Because the configs are cloned, each session
 * keeps its entity cache apart from other sessions of the same master.
 */
package cn.renrador.model.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.entity.note.TrailsEntity;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 * (greenDAO 3, in the form its generator writes)
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig blockEntityDaoConfig;
    private final DaoConfig noteEntityDaoConfig;
    private final DaoConfig trailsEntityDaoConfig;

    private final BlockEntityDao blockEntityDao;
    private final NoteEntityDao noteEntityDao;
    private final TrailsEntityDao trailsEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched; the identity scope created next
        // belongs to this session only.
        blockEntityDaoConfig = daoConfigMap.get(BlockEntityDao.class).clone();
        blockEntityDaoConfig.initIdentityScope(type);

        noteEntityDaoConfig = daoConfigMap.get(NoteEntityDao.class).clone();
        noteEntityDaoConfig.initIdentityScope(type);

        trailsEntityDaoConfig = daoConfigMap.get(TrailsEntityDao.class).clone();
        trailsEntityDaoConfig.initIdentityScope(type);

        blockEntityDao = new BlockEntityDao(blockEntityDaoConfig, this);
        noteEntityDao = new NoteEntityDao(noteEntityDaoConfig, this);
        trailsEntityDao = new TrailsEntityDao(trailsEntityDaoConfig, this);

        // Maps each entity class to its DAO, for the AbstractDaoSession methods that take an
        // entity object.
        registerDao(BlockEntity.class, blockEntityDao);
        registerDao(NoteEntity.class, noteEntityDao);
        registerDao(TrailsEntity.class, trailsEntityDao);
    }

    /**
     * Empties each DAO's identity scope, so later loads read from the database instead of
     * returning cached objects.
     */
    public void clear() {
        blockEntityDaoConfig.clearIdentityScope();
        noteEntityDaoConfig.clearIdentityScope();
        trailsEntityDaoConfig.clearIdentityScope();
    }

    public BlockEntityDao getBlockEntityDao() {
        return blockEntityDao;
    }

    public NoteEntityDao getNoteEntityDao() {
        return noteEntityDao;
    }

    public TrailsEntityDao getTrailsEntityDao() {
        return trailsEntityDao;
    }

}
