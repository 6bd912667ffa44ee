/*
 * Saves and reads one string under a fixed key in a private preferences file, swallowing any
 * exception.
 */
package com.pelrerex.hp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class GesturehintUtil {
	public final static  String GESTURE_HINT_URL = "GESTURE_HINT_URL";
	public final static  String GESTURE_HINT = "gesturehint";
	   
	
	public static void saveGestureXml(String LOAD_URL , Context context )
	{
		try 
		{
			SharedPreferences user = context.getSharedPreferences(GESTURE_HINT_URL, Context.MODE_PRIVATE);
			SharedPreferences.Editor    editor = user.edit();
			editor.putString(GESTURE_HINT, LOAD_URL);
			// commit writes synchronously, so a following getGestureURL sees the new value.
			editor.commit(); 
		} 
		catch (Exception e) {} 
	}
	
	public static  String getGestureURL(Context context)
	{
		String  loadurl = "";
		try
		{
			// Returns "0" when nothing has been saved yet; if the read throws, the result stays
			// the empty string.
			loadurl = context.getSharedPreferences(GESTURE_HINT_URL,Context.MODE_PRIVATE).getString(GESTURE_HINT, "0");
		}catch(Exception e)
		{
		}
		return loadurl;
	}

}
