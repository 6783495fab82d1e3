/*
 * Adapts a list of slot entries to the rows of the debug list views. For each row it inflates a
 * layout through the owning activity's inflater, reuses or creates an
 * APADDebugActivity.ViewHolder, and writes the slot name as the title and a text block per
 * AdIntegration as the summary. The row button then gets a click listener that is given the
 * adapter and that row's SlotData.
 */
package com.ralsavex.sdk.debug.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralsavex.sdk.ad.utils.DrawableUtils;
import com.ralsavex.sdk.core.utils.IdentifierGetter;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.List;

final class SlotAdapter extends BaseAdapter {
    /**
     * Supplies the inflater and is the enclosing instance for each new ViewHolder.
     */
    final APADDebugActivity activity;
    /**
     * Raw list; getView casts each item from getItem to SlotData.
     */
    final List slots;

    SlotAdapter(APADDebugActivity activity, List list) {
        this.activity = activity;
        slots = list;
    }

    @Override
    public final int getCount() {
        return JniLib1747035603.cI(this, 3775);
    }

    @Override
    public final Object getItem(int i) {
        return JniLib1747035603.cL(this, i, 3776);
    }

    @Override
    public final long getItemId(int i) {
        return JniLib1747035603.cJ(this, i, 3777);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        // A recycled row view is reused as is; only a null convertView is inflated, attached to no
        // parent.
        if (view == null)
            view = activity.inflater.inflate(IdentifierGetter.getLayoutIdentifier(activity, StringDecoder.decode(new byte[]{}, new byte[]{})), viewgroup, false);
        // The holder is read from the view's tag; when none is stored, a new one is built from the
        // view.
        APADDebugActivity.ViewHolder viewholder = (APADDebugActivity.ViewHolder) view.getTag();
        if (viewholder == null)
            viewholder = activity.new ViewHolder(view);
        final APADDebugActivity.SlotData item = (APADDebugActivity.SlotData) getItem(i);
        viewholder.titleView.setText(item.slotName);
        StringBuilder sb = new StringBuilder();
        // Builds the same block as SlotData.buildDescription, one block per integration ending in
        // a newline.
        for (APADDebugActivity.AdIntegration ad : item.integrations) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.adName, ad.adType))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.adUnitId).append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.network).append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.priority).append("\n");
        }
        // Drops the final newline only, so two ads show as two blocks separated by one newline.
        if (sb.toString().length() > 0) sb.deleteCharAt(sb.length() - 1);
        viewholder.summaryView.setText(sb.toString());
        viewholder.actionButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view1) {
                JniLib1747035603.cV(this, view1, 3773);
            }

            {
                // The listener's initializer hands the adapter and this row's item to an external
                // call, so each button is bound to its own slot.
                JniLib1747035603.cV(this, SlotAdapter.this, item, 3774);
            }
        });
        // A new background drawable is created on every bind, including for recycled rows.
        viewholder.actionButton.setBackgroundDrawable(DrawableUtils.createButtonBackground());
        return view;
    }
}
