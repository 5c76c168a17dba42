package com.team.jichengzhe.contract;

import com.team.jichengzhe.entity.ContactsEntity;

import java.util.List;

public interface ContactsContract {

    interface IContactsView {
        /**
         * firendUserIds: the friends' user ids joined by commas.
         */
        void onGetFriendListSuccess(List<ContactsEntity> contactsEntities, String firendUserIds);
    }
}
