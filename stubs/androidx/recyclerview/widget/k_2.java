package androidx.recyclerview.widget;

/**
 * Stands in for androidx.recyclerview.widget.ItemTouchHelper under its shortened name; b_2 is its
 * Callback. A b_2 that overrides nothing allows no drag and no swipe.
 */
public class k_2 extends ItemTouchHelper {

    public k_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public static class b_2 extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(0, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
