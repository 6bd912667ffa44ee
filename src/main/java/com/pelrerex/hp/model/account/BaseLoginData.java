/*
 * Logged-in user fields, held in public members that Jackson fills directly. The class is
 * Serializable so it can be stored by Java serialization. user_is_qfx is a real boolean, while the
 * other flags stay text.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 登录返回的用户信息 (MemorySave.MS.userInfo)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseLoginData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String uid;
    public String uname;
    public String is_binding_bank;
    public String is_id_auth;
    public boolean user_is_qfx;

    public String getUid() {
        return uid;
    }
}
