// Stand-in for the AIHelp SDK's agent FAQ list adapter (net.aihelp), which can't be had here:
// a(adapter, faq, view) is its item click; the stand-in remembers the FAQ clicked.
package net.aihelp.ui.adapter.cs.agent;

import android.view.View;

import net.aihelp.data.model.rpa.bot.Faq;

public final class AgentFaqAdapter {
    public Faq.FaqData clicked;

    public static void a(AgentFaqAdapter adapter, Faq.FaqData faq, View view) {
        adapter.clicked = faq;
    }
}
