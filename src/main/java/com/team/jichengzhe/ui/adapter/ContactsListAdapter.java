/*
 * Fills each contact row and decides the letter header by comparing a row with the row before it,
 * so the data must be ordered by pinyin to get one header per letter. notifyTextSizeChanged
 * redraws every row with a new name size.
 */
package com.team.jichengzhe.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.team.jichengzhe.R;
import com.team.jichengzhe.entity.ContactsEntity;
import com.team.jichengzhe.utils.FontSizeConstants;
import com.team.jichengzhe.utils.ImageLoaderUtil;

/**
 * The friend rows: avatar, remark name or else nickname, and the initial letter above the first
 * row of each letter.
 */
public class ContactsListAdapter extends BaseQuickAdapter<ContactsEntity, BaseViewHolder> {

    private float textSize = FontSizeConstants.tipFontSize[1];

    public ContactsListAdapter() {
        super(R.layout.item_contacts);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsEntity item) {
        // ContactsEntity does not override equals, so indexOf finds this very object.
        int position = getData().indexOf(item);
        // setGone shows the view when given true and hides it otherwise; for example, pinyin A, A,
        // B shows the letter on rows 0 and 2 only.
        helper.setGone(R.id.tv_letter, !TextUtils.isEmpty(item.pinyin)
                && (position == 0 || !item.pinyin.equals(getData().get(position - 1).pinyin)));
        helper.setText(R.id.tv_letter, item.pinyin);
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.friendName) ? item.friendNickName : item.friendName);
        ((TextView) helper.getView(R.id.tv_name)).setTextSize(textSize);
        ImageLoaderUtil.loadImage(mContext, item.friendHead, helper.getView(R.id.img_head));
        helper.addOnClickListener(R.id.lay_item);
    }

    public void notifyTextSizeChanged(int index) {
        textSize = FontSizeConstants.tipFontSize[index];
        notifyDataSetChanged();
    }
}
