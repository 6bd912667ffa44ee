/*
 * Offers Log-style static methods that take a tag with a message or varargs, but the bodies of i,
 * d, w, e and v are empty, so those calls print nothing. The tag-only overloads forward to the
 * message form with an empty message. Only out writes anything, sending non-null text to standard
 * output.
 */
package com.pelrerex.hp.utils;

public class BuildLog {

	public static void i(String tag, String msg) {
	}

	public static void i(String tag, Object... args) {
	}

	public static void d(String tag, String msg) {
	}

	public static void d(String tag, Object... args) {
	}

	public static void w(String tag, String msg) {
	}

	public static void w(String tag, Object... args) {
	}

	public static void e(String tag, String msg) {
	}

	public static void e(String tag, Object... args) {
	}

	public static void i(String tag) {
		i(tag, "");
	}

	public static void d(String tag) {
		d(tag, "");
	}

	public static void w(String tag) {
		w(tag, "");
	}

	public static void e(String tag) {
		e(tag, "");
	}

	public static void v(String logTag, String msg) {
	}
	
	public static void v(String logTag, Object... args) {
	}

	public static void v(String tag) {
		v(tag, "");
	}

	public static void out(String mes){
		if(mes != null){
			System.out.println(mes);
		}        
	}

}
