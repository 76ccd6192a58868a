/*
 * Wraps the SharedPreferences file named figure with typed getters and putters, where each put
 * writes one key and commits at once. getInstance keeps its first instance, so its callers share
 * one preferences object.
 */
package app.frame;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置文件帮助.
 */
public class PreferenceHelper {
	private SharedPreferences preferences = null;
	public static final String PREF_NAME = "figure";
	private static PreferenceHelper instance;
	
	/**
	 * 构造.
	 */
	public PreferenceHelper(Context context) {
		// MODE_MULTI_PROCESS lets values written by another process be picked up when the
		// preferences are fetched again.
		this.preferences = context.getSharedPreferences(PreferenceHelper.PREF_NAME, Context.MODE_MULTI_PROCESS);
	}
	
	/**
	 * 构造.
	 */
	public static PreferenceHelper getInstance(Context context) {
		// The Context from the first call is kept and later ones are ignored; the public
		// constructor bypasses this and makes a separate helper.
		if (instance == null) {
			instance = new PreferenceHelper(context);
		}
		
		return instance;
	}
	
	// 浮点数.
	public void putFloat(final String name, float value) {
		// commit() writes synchronously, so each put blocks the calling thread until the file is
		// written.
		SharedPreferences.Editor editor = edit();
	    	editor.putFloat(name, value);
	    	editor.commit();
	}
	
	// 整型.
	public void putInt(final String name, final int value) {
		SharedPreferences.Editor editor = edit();
	    	editor.putInt(name, value);
	    	editor.commit();
	}
	
	// 长整型.
	public void putLong(final String name, final long value) {
		SharedPreferences.Editor editor = edit();
	    	editor.putLong(name, value);
	    	editor.commit();
	}
	
	// 字符.
	public void putString(final String name, final String value) {
		SharedPreferences.Editor editor = edit();
	    	editor.putString(name, value);
	    	editor.commit();
	}
	
	// 布尔.
	public void putBoolean(final String name, final boolean value) {
		SharedPreferences.Editor editor = edit();
	    	editor.putBoolean(name, value);
	    	editor.commit();
	}
	
	/**
	 * The second argument is returned when the key is absent, and the other getters follow the
	 * same rule.
	 */
	public boolean getBoolean(final String name, boolean defaultValue) {
		return preferences.getBoolean(name, defaultValue);
	}
	
	/**
	 * Returns a raw editor for batching several keys, which the caller must commit or apply,
	 * unlike the put methods.
	 */
	public SharedPreferences.Editor edit() {
		return this.preferences.edit();
	}
	
	public float getFloat(final String name, float defaultValue) {
		return preferences.getFloat(name, defaultValue);
	}
	
	public int getInt(final String name, int defaultValue) {
		return preferences.getInt(name, defaultValue);
	}
	
	public long getLong(final String name, long defaultValue) {
		return preferences.getLong(name, defaultValue);
	}
	
	public String getString(final String name, String defaultValue) {
		return preferences.getString(name, defaultValue);
	}
}
