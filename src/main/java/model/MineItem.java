package model;

import android.view.View;

/**
 * One row of the "mine" page: icon, title, optional text on the right and what a tap does.
 */
public class MineItem {
    public int icon;
    public String text;
    public String rightCon;
    public View.OnClickListener listener;
}
