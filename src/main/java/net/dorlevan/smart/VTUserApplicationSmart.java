/*
 * Application whose static initializer loads a native library and calls Loader.l and a native
 * setup method when the class is initialized. attachBaseContext and onCreate are both native.
 */
package net.dorlevan.smart;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import pcgzphdwwd.Loader;

public class VTUserApplicationSmart extends Application {
	public static HashMap valueMap;
	public static ArrayList valueList;

	static {
		System.loadLibrary("");
		Loader.l(-567905821);
		$pcgzphdwwd$COI();
	}

	private static native void $pcgzphdwwd$COI();

	@Override
	public final native void attachBaseContext(Context base);

	@Override
	public final native void onCreate();
}
