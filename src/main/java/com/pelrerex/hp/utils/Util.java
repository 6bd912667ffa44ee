/*
 * Persists values in shared preferences through SharedPreferencesUtils and turns server message
 * lists into local records whose messages are keyed by message type. initData saves each record
 * under its category. Account records are first merged with the stored account of the same uid.
 * After each save, initData broadcasts a refresh intent whose flag names the category. Also holds
 * typed view lookups and a device identifier read.
 */
package com.pelrerex.hp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.pelrerex.hp.model.MessageData;
import com.pelrerex.hp.model.MessageLocalData;
import com.pelrerex.hp.model.MessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Util {
    public static final String	UID							= "uid";
    public static final String	MSG_DATA_LIST				= "msg_data_list";
    /**
     * initData sends only MSG_ACTION_REFRESH; the add and remove actions are not sent here.
     */
    public static final String	MSG_ACTION_REFRESH			= "MAIN_BOTTOM_MESSAGE_ACTION_REFRESH";
    public static final String	MSG_ACTION_ADD				= "MAIN_BOTTOM_MESSAGE_ACTION_ADD";
    public static final String	MSG_ACTION_REMOVE			= "MAIN_BOTTOM_MESSAGE_ACIOTN_REMOVE";

    public static final String	TYPE_INVEST_NOTICE				= "invest.notice";
    public static final String	TYPE_INVEST_HOT					= "invest.hot_activity";
    public static final String	TYPE_ACCOUNT_TYJ					= "account.tyj";
    public static final String	TYPE_ACCOUNT_USERRECOMMED		= "account.userrecommed";
    public static final String	TYPE_ACCOUNT_AWARDS_BONUS		= "account.awards.bonus";
    public static final String	TYPE_ACCOUNT_AWARDS_REDUCETICKET	= "account.awards.reduceticket";
    public static final String	TYPE_ACCOUNT_AWARDS_RATETICKET	= "account.awards.rateticket";
    public static final String	TYPE_DISCOVERY_REPORT			= "discovery.investor_relations.report";
    public static final String	TYPE_DISCOVERY_NOTICE			= "discovery.investor_relations.notice";
    public static final String	TYPE_DISCOVERY_INFORMATION		= "discovery.investor_relations.information";
    public static final String	TYPE_DISCOVERY_SYSYNOTIFY		= "discovery.investor_relations.sysnotify";
    public static final String	TYPE_DISCOVERY_OPTDATA			= "discovery.investor_relations.optdata";

    /**
     * initData stores each category's sequence under these keys. The category strings below are
     * used both as keys for the stored records and as the values matched against getType().
     */
    public static final String	INVEST_SEQUENCE				= "invest_sequence";
    public static final String	ACCOUNT_SEQUENCE			= "account_sequence";
    public static final String	DISCOVERY_SEQUENCE			= "discovery_sequence";

    public static final String	INVEST						= "invest";
    public static final String	ACCOUNT						= "account";
    public static final String	DISCOVERY					= "discovery";

    public static enum Type {
        invest, account, discovery;
    }

    public static void setObj(Context ctx, String key, Object obj) {
        SharedPreferencesUtils.getInstance().setObject(ctx, key, obj);
    }

    public static Object getObj(Context ctx, String key) {
        return SharedPreferencesUtils.getInstance().getObject(ctx, key);
    }

    public static void setString(Context ctx, String key, String value) {
        // commit() writes synchronously, so the value is on disk before the method returns.
        SharedPreferencesUtils.getSp(ctx).edit().putString(key, value).commit();
    }

    public static String getString(Context ctx, String key) {
        // A missing key yields the empty string.
        return SharedPreferencesUtils.getSp(ctx).getString(key, "");
    }

    public static void setInt(Context ctx, String key, int value) {
        SharedPreferencesUtils.getSp(ctx).edit().putInt(key, value).commit();
    }

    public static int getInt(Context ctx, String key) {
        // A missing key yields -1, so a stored -1 cannot be told apart from an absent key.
        return SharedPreferencesUtils.getSp(ctx).getInt(key, -1);
    }

    public static void remove(Context ctx, String key) {
        SharedPreferencesUtils.remove(ctx, key);
    }

    /**
     * Returns null, not an empty list, for null or empty input. Each entry is copied field by
     * field, and its message list is indexed by MessageType.getType(). If two messages share a
     * type, the later one replaces the earlier, so types a, b, a give a two-entry map.
     */
    public static List<MessageLocalData> convertList(List<MessageData> data) {
        List<MessageLocalData> result = null;
        if (data != null && data.size() > 0) {
            result = new ArrayList<MessageLocalData>();
            for (MessageData d : data) {
                MessageLocalData localData = new MessageLocalData();
                localData.setUid(d.getUid());
                localData.setCount(d.getCount());
                localData.setType(d.getType());
                localData.setSequence(d.getSequence());
                // The map is set even when there are no messages, so converted records always have
                // a non-null map.
                Map<String, MessageType> map = new HashMap<String, MessageType>();
                List<MessageType> list = d.getMessages();
                if (list != null && list.size() > 0) {
                    for (MessageType messageType : list) {
                        map.put(messageType.getType(), messageType);
                    }
                }
                localData.setMap(map);
                result.add(localData);
            }
        }
        return result;
    }

    /**
     * 去合并服务端返回的对象和本地对象的信息
     */
    public static MessageLocalData getNewAccount(Context context, MessageLocalData data) {
        // The stored account is merged only when its uid equals the incoming one; otherwise the
        // incoming record replaces it as is.
        MessageLocalData account = (MessageLocalData) getObj(context, ACCOUNT);
        if (account != null && account.getUid().equals(data.getUid())) {
            // 循环遍历map
            Map<String, MessageType> old = account.getMap();
            Map<String, MessageType> newM = data.getMap();

            // For a type already stored, new message strings not yet present are appended in
            // order, the sequence is taken from the new data, and the count becomes the merged
            // size. For example, old [m1, m2] plus new [m2, m3] gives [m1, m2, m3] and count 3.
            // Unknown types are inserted unchanged.
            for (String key : newM.keySet()) {
                if (old.containsKey(key)) {
                    
                    MessageType mType = data.getMap().get(key);
                    MessageType mTypeOld = old.get(key);
                    List<String> list = mTypeOld.getMessages();
                    List<String> list2 = mType.getMessages();
                    for (int i = 0; i < list2.size(); i++) {
                        if (!list.contains(list2.get(i))) {
                            list.add(list2.get(i));
                        }
                    }
                    mTypeOld.setSequence(mType.getSequence());
                    mTypeOld.setMessages(list);
                    mTypeOld.setCount(list.size());
                    old.put(key, mTypeOld);
                } else {
                    old.put(key, data.getMap().get(key));
                }
            }
            // The total is summed over every stored type, including types absent from the new
            // data. Per-type counts of 3 and 2 give 5.
            int count = 0;
            for (Map.Entry<String, MessageType> entry : old.entrySet()) {
                MessageType massage = entry.getValue();
                count = count + massage.getCount();
            }
            account.setCount(count);
            account.setMap(old);
            account.setSequence(data.getSequence());
        } else {
            account = data;
        }
        return account;
    }

    /**
     * Does nothing for a null or empty list. A null entry ends the method, so entries after it are
     * neither saved nor broadcast.
     */
    public static void initData(Context ctx, List<MessageLocalData> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        for (MessageLocalData data : list) {
            if (data == null) {
                return;
            }
            // 保存到sharedpreference
            Intent intent = new Intent();
            intent.setAction(MSG_ACTION_REFRESH);
            // An unrecognised type saves nothing but still broadcasts with flag -1; invest,
            // account and discovery map to 0, 1 and 2.
            int flag = -1;
            // 处理投资信息的本地保存
            if (INVEST.equals(data.getType())) {
                setObj(ctx, INVEST, data);
                setInt(ctx, INVEST_SEQUENCE, data.getSequence());
                flag = 0;
            } else if (ACCOUNT.equals(data.getType())) {
                // Merging before saving keeps earlier account messages, and the saved sequence
                // comes from the merged record.
                MessageLocalData account = getNewAccount(ctx, data);
                setObj(ctx, ACCOUNT, account);
                setInt(ctx, ACCOUNT_SEQUENCE, account.getSequence());
                flag = 1;
            } else if (DISCOVERY.equals(data.getType())) {
                setObj(ctx, DISCOVERY, data);
                setInt(ctx, DISCOVERY_SEQUENCE, data.getSequence());
                flag = 2;
            }
            intent.putExtra("flag", flag);
            ctx.sendBroadcast(intent);
        }
    }

    /**
     * The cast is unchecked. A view of a different class fails with ClassCastException where the
     * result is assigned, not inside this method.
     */
    public static <T extends View> T f(View view, int id) {
        return (T) view.findViewById(id);
    }

    public static <T extends View> T f(Activity activity, int resId) {
        return (T) activity.findViewById(resId);
    }

    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Reading the identifier from the telephony service requires the phone-state permission.
        return tm.getDeviceId();
    }
}
