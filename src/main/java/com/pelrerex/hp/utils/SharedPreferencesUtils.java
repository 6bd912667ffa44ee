/*
 * Reads and writes the "config_setting" preferences. setObject Java-serializes an object and
 * stores it as Base64 text under the key; getObject reverses that. Both swallow errors, so a
 * failed write leaves the old value, and a missing or unreadable value reads as null.
 */
package com.pelrerex.hp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地存储: objects are kept Java-serialized, Base64 text in one preferences file.
 */
public class SharedPreferencesUtils {
	private static final String NAME = "config_setting";
	private static final SharedPreferencesUtils instance = new SharedPreferencesUtils();

	public static SharedPreferencesUtils getInstance() {
		return instance;
	}

	public static SharedPreferences getSp(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static void remove(Context context, String key) {
		getSp(context).edit().remove(key).commit();
	}

	public void setObject(Context context, String key, Object obj) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			// The object must be Serializable; otherwise writeObject throws and nothing is stored.
			oos.writeObject(obj);
			oos.close();
			getSp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Object getObject(Context context, String key) {
		String text = getSp(context).getString(key, null);
		if (text == null) {
			return null;
		}
		try {
			// Decodes with the same DEFAULT flag used to encode; the caller must cast the result
			// to the stored type.
			return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).readObject();
		} catch (Exception e) {
			return null;
		}
	}
}
