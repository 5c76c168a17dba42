/*
 * Binds chat message search results into rows with the sender's avatar, nickname, message text and
 * a shortened timestamp.
 */
package com.team.jichengzhe.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.MessageInfo;
import com.team.jichengzhe.utils.ImageLoaderUtil;
import com.team.jichengzhe.utils.Utils;

public class MemberSearchAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public MemberSearchAdapter() {
        super(R.layout.item_member_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo item) {
        ImageLoaderUtil.loadImageUser(helper.itemView.getContext(), item.header, helper.getView(R.id.header));
        // The message text comes from Utils.getMessageContent, and the time string is parsed with
        // the "yyyy-MM-dd HH:mm:ss" pattern, then reformatted as "MM-dd HH:mm", so the year and
        // seconds are dropped.
        helper.setText(R.id.title, item.nickname)
                .setText(R.id.message, Utils.getMessageContent(item))
                .setText(R.id.time, Utils.formatToString(Utils.stringToLong(item.time, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
    }
}
