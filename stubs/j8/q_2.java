package j8;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Stands in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (final) under its
 * shortened name, handing on to the real factory.
 */
public final class q_2 implements DataSource.Factory {
    private final DefaultDataSourceFactory factory;

    public q_2(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
