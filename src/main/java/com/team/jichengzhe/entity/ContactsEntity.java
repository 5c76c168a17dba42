package com.team.jichengzhe.entity;

public class ContactsEntity {

    public long friendUserId;
    public String friendNickName;
    /**
     * The remark name.
     */
    public String friendName;
    public String friendHead;
    /**
     * The upper-case initial letter the list groups by ("#" for other names).
     */
    public String pinyin;
    /**
     * The keys that a search matches; the contacts page appends to them.
     */
    public String searchKey = "";
    public String searchOneKey = "";
    public String num;
}
