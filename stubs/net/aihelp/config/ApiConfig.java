// Stand-in for the AIHelp SDK's ApiConfig (net.aihelp), which can't be had here: the entrance and
// welcome message of the support page to open.
package net.aihelp.config;

public final class ApiConfig {
    public final String entranceId;
    public final String welcomeMessage;

    private ApiConfig(String entranceId, String welcomeMessage) {
        this.entranceId = entranceId;
        this.welcomeMessage = welcomeMessage;
    }

    public static final class Builder {
        private String entranceId;
        private String welcomeMessage;

        public Builder setEntranceId(String id) {
            entranceId = id;
            return this;
        }

        public Builder setWelcomeMessage(String message) {
            welcomeMessage = message;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(entranceId, welcomeMessage);
        }
    }
}
