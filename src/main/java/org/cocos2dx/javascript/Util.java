package org.cocos2dx.javascript;

public class Util {
	public static int CurrentState;
	public static String OrderId;
	public static boolean PaySuccess;
	// the game's server for UC's notice, set by the game
	public static String UrlCheck;
}
