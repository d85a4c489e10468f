/*
 * Provides one lazily created preferences helper bound to a fixed store name; the context given on
 * the first getInstance call is kept, and later contexts are ignored.
 */
package com.model;

import android.content.Context;

import com.fenlaza.util.PreferenceUtils;

public class SpHelper extends PreferenceUtils {

	private static final String SP_NAME = "scrm_sp";

	private static SpHelper spHelper;

	public SpHelper(Context context, String name) {
		super(context, name);
	}

	public static SpHelper getInstance(Context context) {
		if (spHelper == null) {
			spHelper = new SpHelper(context, SP_NAME);
		}
		return spHelper;
	}
}
