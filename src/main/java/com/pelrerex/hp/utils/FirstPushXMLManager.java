/*
 * Keeps a single boolean in a private preferences file that tells the first read apart from later
 * ones.
 */
package com.pelrerex.hp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstPushXMLManager 
{
	public final static  String FIRST_PUSH_XML = "FIRST_PUSH_XML";
	public final static  String IS_FIRST = "IS_FIRST"; 
	    
	public static void saveXml(Context context )
	{
		try 
		{
			SharedPreferences user = context.getSharedPreferences(FIRST_PUSH_XML, Context.MODE_PRIVATE);
			SharedPreferences.Editor    editor = user.edit();
			editor.putBoolean(IS_FIRST, true);
			editor.commit(); 
		} 
		catch (Exception e) {} 
	}
	
	public static  boolean getLoadURL(Context context)
	{
		boolean  loadurl = false;
		try
		{
			// Reads the flag and then always sets it to true, so the first call returns false and
			// each later call returns true; an exception during the read leaves the result false.
			loadurl = context.getSharedPreferences(FIRST_PUSH_XML,Context.MODE_PRIVATE).getBoolean(IS_FIRST, false);
			saveXml(context);
		}catch(Exception e)
		{
		}
		return loadurl;
	}
}
