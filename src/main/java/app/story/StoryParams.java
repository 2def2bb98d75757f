/*
 * Collects story navigation values through a Builder and copies them into a Bundle under fixed
 * string keys.
 */
package app.story;

import android.os.Bundle;

public final class StoryParams {
    public final Bundle bundle = new Bundle();

    /**
     * Every builder field is copied, so unset fields are stored as null, except sourceType and
     * sid, which default to empty strings.
     */
    public StoryParams(final Builder builder) {
        bundle.putString("source", builder.source);
        bundle.putString("targetJid", builder.targetJid);
        bundle.putString("story_id", builder.storyId);
        bundle.putString("step", builder.step);
        bundle.putString("root", builder.root);
        bundle.putString("source_type", builder.sourceType);
        bundle.putString("activityName", builder.activityName);
        bundle.putString("sid", builder.sid);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String source;

        public String targetJid;
        public String storyId;
        public String step;
        public String root;
        /**
         * Defaults to an empty string rather than null, as sid does.
         */
        public String sourceType = "";
        public String activityName;
        public String sid = "";

        public Builder() {
        }

        /**
         * Each call creates a new StoryParams with its own Bundle built from the builder's current
         * fields.
         */
        public StoryParams build() {
            return new StoryParams(this);
        }

    }
}
