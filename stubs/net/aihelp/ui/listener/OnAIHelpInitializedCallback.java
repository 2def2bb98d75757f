// Stand-in for the AIHelp SDK's init callback (net.aihelp), which can't be had here.
package net.aihelp.ui.listener;

public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized();
}
