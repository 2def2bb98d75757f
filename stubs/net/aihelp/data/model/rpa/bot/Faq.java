// Stand-in for the AIHelp SDK's bot FAQ model (net.aihelp), which can't be had here.
package net.aihelp.data.model.rpa.bot;

public final class Faq {
    public static final class FaqData {
        public String title;
        public String url;
    }
}
