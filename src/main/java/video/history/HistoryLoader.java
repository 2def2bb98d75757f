/*
 * Reads every stored video history row in one loadAll call and passes the whole list to the
 * emitter's d, with no filtering or ordering.
 */
package video.history;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import java.util.List;

public final class HistoryLoader implements vi.r_2<List<VideoHistoryInfo>> {
    public HistoryLoader() {
    }

    @Override
    public void subscribe(vi.q_2<List<VideoHistoryInfo>> emitter) throws Exception {
        List<VideoHistoryInfo> list = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        ((jj.d_2.a_2) emitter).d(list);
    }
}
