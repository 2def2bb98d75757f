/*
 * Binds report reasons in a multitype list and keeps one picked reason in selected, shared by
 * every row of this binder. A tap stores the reason, redraws the whole adapter so the row picked
 * earlier loses its selected state, then notifies the listener.
 */
package binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.OnItemClickListener;
import com.mumu.videochat.R;

/**
 * One report reason row: shows the reason's text, marks the picked reason as selected and tells
 * the listener which reason was tapped.
 */
public final class ReportInfoBinder extends ItemViewBinder<VCProto.ReportInfo, ReportInfoBinder.Holder> {

    public final OnItemClickListener listener;

    public VCProto.ReportInfo selected;

    public ReportInfoBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.layout_item_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, VCProto.ReportInfo item) {
        holder.contentText.setText(item.content);
        // Compared by reference, so the mark holds only while the adapter keeps the same
        // ReportInfo objects; a freshly built list shows no selection until a row is tapped again.
        holder.itemView.setSelected(item == selected);
        holder.itemView.setOnClickListener(v -> {
            selected = item;
            // Redraws every row, because the position of the row selected earlier is not kept.
            getAdapter().notifyDataSetChanged();
            // The selection changes even when no listener was given.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView contentText;

        public Holder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
