/*
 * Binds help entries as collapsible rows: the item's isClick flag decides whether the answer text
 * shows and which arrow icon appears.
 */
package com.team.jichengzhe.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.HelpEntity;

public class HelpAdapter extends BaseQuickAdapter<HelpEntity, BaseViewHolder> {

    public HelpAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpEntity item) {
        helper.setText(R.id.title, item.title)
                .setText(R.id.content, item.content);
        // setGone with true shows the content, so isClick true means expanded, with the up arrow
        // below; the adapter reads isClick but never changes it.
        helper.setGone(R.id.content, item.isClick);

        helper.setBackgroundRes(R.id.arrow, item.isClick ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);

        // Title taps go to the item-child click listener, which is where expanding or collapsing
        // can be handled.
        helper.addOnClickListener(R.id.lay_title);
    }
}
