package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Stands in for AndroidX ContentInfoCompat's builder implementations under the name ContentInfoBuilder that the
 * code uses: both builders hand on to the real ContentInfoCompat.Builder, which picks the platform path itself.
 */
public final class ContentInfoBuilder {

    public interface Builder {
        void setLinkUri(Uri uri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static class LegacyBuilder implements Builder {
        private final ContentInfoCompat.Builder builder;

        public LegacyBuilder(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri uri) {
            builder.setLinkUri(uri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    public static final class Api31Builder extends LegacyBuilder {
        public Api31Builder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
