/*
 * Callback for a user work click, carrying an int view code, the position and the
 * UserColorProperty.
 */
package com.lormetor.colornumber.appInterface;

import com.lormetor.colornumber.databaseAPI.dao.UserColorProperty;

public interface IUserWorkOnClick {
    void onUserWorkOnClick(int view ,int position, UserColorProperty work);
}
