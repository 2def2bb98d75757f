package menu;

import android.view.View;

import model.MineItem;

/**
 * A row of the Mine page as the page builds it: the info row and the vip store row carry no icon
 * or action, the others an icon, a title and what a tap does.
 */
public class MenuItem extends MineItem {

    public MenuItem() {
    }

    public MenuItem(String title) {
        this.text = title;
    }

    public MenuItem(int icon, String title, View.OnClickListener listener) {
        this.icon = icon;
        this.text = title;
        this.listener = listener;
    }
}
