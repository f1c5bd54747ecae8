/*
 * Holds static tables of drawable resource IDs and two standalone helper checks, with no instance
 * state. Twenty-one ten-image packs are gathered into emoji_packs beside a separate twenty-image
 * array, all public or package-visible non-final statics, so any caller can read or replace
 * entries. isCheckDate compares the device clock against a fixed cutoff parsed from a literal, and
 * checkConnection asks the system connectivity service for the active network. The helpers use
 * neither each other nor the tables, so no call order is needed.
 */
package com.dortezo.mountainslockscreen.utill;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dortezo.mountainslockscreen.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EmojiUtils {

	/**
	 * Public mutable static starting at 0; nothing in this class reads or writes it, so its
	 * meaning is set by callers.
	 */
	public static int selected_pintheme = 0;

	/**
	 * Each pack array holds exactly ten IDs, and position i holds the drawable whose name ends in
	 * _i, so emoji_pack_g_3[7] is pack_g_3_7.
	 */
	static int[] emoji_pack_g_3 = {R.drawable.pack_g_3_0,
		R.drawable.pack_g_3_1, R.drawable.pack_g_3_2, R.drawable.pack_g_3_3,
		R.drawable.pack_g_3_4, R.drawable.pack_g_3_5, R.drawable.pack_g_3_6,
		R.drawable.pack_g_3_7, R.drawable.pack_g_3_8, R.drawable.pack_g_3_9};
	
	static int[] emoji_pack_g_4 = {R.drawable.pack_g_4_0,
		R.drawable.pack_g_4_1, R.drawable.pack_g_4_2, R.drawable.pack_g_4_3,
		R.drawable.pack_g_4_4, R.drawable.pack_g_4_5, R.drawable.pack_g_4_6,
		R.drawable.pack_g_4_7, R.drawable.pack_g_4_8, R.drawable.pack_g_4_9};

	/**
	 * Numbered packs follow the same ten-entry, suffix-equals-index layout as the g packs above.
	 */
	static int[] emoji_pack_1 = {R.drawable.pack1_0, R.drawable.pack1_1,
		R.drawable.pack1_2, R.drawable.pack1_3, R.drawable.pack1_4,
		R.drawable.pack1_5, R.drawable.pack1_6, R.drawable.pack1_7,
		R.drawable.pack1_8, R.drawable.pack1_9};

	static int[] emoji_pack_2 = {R.drawable.pack2_0, R.drawable.pack2_1,
		R.drawable.pack2_2, R.drawable.pack2_3, R.drawable.pack2_4,
		R.drawable.pack2_5, R.drawable.pack2_6, R.drawable.pack2_7,
		R.drawable.pack2_8, R.drawable.pack2_9};
	
	static int[] emoji_pack_3 = {R.drawable.pack3_0, R.drawable.pack3_1,
		R.drawable.pack3_2, R.drawable.pack3_3, R.drawable.pack3_4,
		R.drawable.pack3_5, R.drawable.pack3_6, R.drawable.pack3_7,
		R.drawable.pack3_8, R.drawable.pack3_9};
	
	static int[] emoji_pack_4 = {R.drawable.pack4_0, R.drawable.pack4_1,
		R.drawable.pack4_2, R.drawable.pack4_3, R.drawable.pack4_4,
		R.drawable.pack4_5, R.drawable.pack4_6, R.drawable.pack4_7,
		R.drawable.pack4_8, R.drawable.pack4_9};
	
	static int[] emoji_pack_5 = {R.drawable.pack5_0, R.drawable.pack5_1,
		R.drawable.pack5_2, R.drawable.pack5_3, R.drawable.pack5_4,
		R.drawable.pack5_5, R.drawable.pack5_6, R.drawable.pack5_7,
		R.drawable.pack5_8, R.drawable.pack5_9};
	
	static int[] emoji_pack_6 = {R.drawable.pack6_0, R.drawable.pack6_1,
		R.drawable.pack6_2, R.drawable.pack6_3, R.drawable.pack6_4,
		R.drawable.pack6_5, R.drawable.pack6_6, R.drawable.pack6_7,
		R.drawable.pack6_8, R.drawable.pack6_9};
	
	static int[] emoji_pack_7 = {R.drawable.pack7_0, R.drawable.pack7_1,
		R.drawable.pack7_2, R.drawable.pack7_3, R.drawable.pack7_4,
		R.drawable.pack7_5, R.drawable.pack7_6, R.drawable.pack7_7,
		R.drawable.pack7_8, R.drawable.pack7_9};

	static int[] emoji_pack_8 = {R.drawable.pack8_0, R.drawable.pack8_1,
		R.drawable.pack8_2, R.drawable.pack8_3, R.drawable.pack8_4,
		R.drawable.pack8_5, R.drawable.pack8_6, R.drawable.pack8_7,
		R.drawable.pack8_8, R.drawable.pack8_9};
	
	static int[] emoji_pack_9 = {R.drawable.pack9_0, R.drawable.pack9_1,
		R.drawable.pack9_2, R.drawable.pack9_3, R.drawable.pack9_4,
		R.drawable.pack9_5, R.drawable.pack9_6, R.drawable.pack9_7,
		R.drawable.pack9_8, R.drawable.pack9_9};
	
	static int[] emoji_pack_10 = {R.drawable.pack10_0,
		R.drawable.pack10_1, R.drawable.pack10_2, R.drawable.pack10_3,
		R.drawable.pack10_4, R.drawable.pack10_5, R.drawable.pack10_6,
		R.drawable.pack10_7, R.drawable.pack10_8, R.drawable.pack10_9};
	
	static int[] emoji_pack_11 = {R.drawable.pack11_0,
		R.drawable.pack11_1, R.drawable.pack11_2, R.drawable.pack11_3,
		R.drawable.pack11_4, R.drawable.pack11_5, R.drawable.pack11_6,
		R.drawable.pack11_7, R.drawable.pack11_8, R.drawable.pack11_9};
	
	static int[] emoji_pack_12 = {R.drawable.pack12_0,
		R.drawable.pack12_1, R.drawable.pack12_2, R.drawable.pack12_3,
		R.drawable.pack12_4, R.drawable.pack12_5, R.drawable.pack12_6,
		R.drawable.pack12_7, R.drawable.pack12_8, R.drawable.pack12_9};
	
	static int[] emoji_pack_13 = {R.drawable.pack13_0,
		R.drawable.pack13_1, R.drawable.pack13_2, R.drawable.pack13_3,
		R.drawable.pack13_4, R.drawable.pack13_5, R.drawable.pack13_6,
		R.drawable.pack13_7, R.drawable.pack13_8, R.drawable.pack13_9};
	
	static int[] emoji_pack_14 = {R.drawable.pack14_0,
		R.drawable.pack14_1, R.drawable.pack14_2, R.drawable.pack14_3,
		R.drawable.pack14_4, R.drawable.pack14_5, R.drawable.pack14_6,
		R.drawable.pack14_7, R.drawable.pack14_8, R.drawable.pack14_9};

	static int[] emoji_pack_15 = {R.drawable.pack15_0,
		R.drawable.pack15_1, R.drawable.pack15_2, R.drawable.pack15_3,
		R.drawable.pack15_4, R.drawable.pack15_5, R.drawable.pack15_6,
		R.drawable.pack15_7, R.drawable.pack15_8, R.drawable.pack15_9};
	
	static int[] emoji_pack_16 = {R.drawable.pack16_0,
		R.drawable.pack16_1, R.drawable.pack16_2, R.drawable.pack16_3,
		R.drawable.pack16_4, R.drawable.pack16_5, R.drawable.pack16_6,
		R.drawable.pack16_7, R.drawable.pack16_8, R.drawable.pack16_9};

	static int[] emoji_pack_17 = {R.drawable.pack17_0,
		R.drawable.pack17_1, R.drawable.pack17_2, R.drawable.pack17_3,
		R.drawable.pack17_4, R.drawable.pack17_5, R.drawable.pack17_6,
		R.drawable.pack17_7, R.drawable.pack17_8, R.drawable.pack17_9};
	
	static int[] emoji_pack_18 = {R.drawable.pack18_0,
		R.drawable.pack18_1, R.drawable.pack18_2, R.drawable.pack18_3,
		R.drawable.pack18_4, R.drawable.pack18_5, R.drawable.pack18_6,
		R.drawable.pack18_7, R.drawable.pack18_8, R.drawable.pack18_9};

	static int[] emoji_pack_19 = {R.drawable.pack19_0,
		R.drawable.pack19_1, R.drawable.pack19_2, R.drawable.pack19_3,
		R.drawable.pack19_4, R.drawable.pack19_5, R.drawable.pack19_6,
		R.drawable.pack19_7, R.drawable.pack19_8, R.drawable.pack19_9};

	/**
	 * Twenty entries where position i holds pack_e_(i+1), so emoji_patter[0] is pack_e_1 and
	 * emoji_patter[19] is pack_e_20; unlike the packs, the index is one less than the name suffix.
	 */
	public static int[] emoji_patter = { R.drawable.pack_e_1,
		R.drawable.pack_e_2, R.drawable.pack_e_3, R.drawable.pack_e_4,
		R.drawable.pack_e_5, R.drawable.pack_e_6, R.drawable.pack_e_7,
		R.drawable.pack_e_8, R.drawable.pack_e_9, R.drawable.pack_e_10,
		R.drawable.pack_e_11, R.drawable.pack_e_12, R.drawable.pack_e_13,
		R.drawable.pack_e_14, R.drawable.pack_e_15, R.drawable.pack_e_16,
		R.drawable.pack_e_17, R.drawable.pack_e_18, R.drawable.pack_e_19,
		R.drawable.pack_e_20};

	/**
	 * Order fixes the outer index: 0 is g_3, 1 is g_4, and numbered pack n sits at n+1, so
	 * emoji_packs[2][5] is pack1_5 and emoji_packs[20][9] is pack19_9; inserting or reordering a
	 * pack shifts every later index. This array references the pack arrays rather than copying
	 * them, so a change to an element of emoji_pack_1 shows through emoji_packs[2].
	 */
	public static int[][] emoji_packs = {emoji_pack_g_3, emoji_pack_g_4, emoji_pack_1,emoji_pack_2,
	emoji_pack_3, emoji_pack_4, emoji_pack_5, emoji_pack_6,
	emoji_pack_7, emoji_pack_8, emoji_pack_9, emoji_pack_10,
	emoji_pack_11, emoji_pack_12, emoji_pack_13, emoji_pack_14,
	emoji_pack_15, emoji_pack_16, emoji_pack_17, emoji_pack_18,
	emoji_pack_19};

	/**
	 * These three string constants are not read anywhere in this class.
	 */
	public final static String a_lnk = "http://promo.example/get_apps.php";
	public final static String TAG_A = "ad_list";
	public final static String a_img = "http://promo.example/icon/";

	/**
	 * Returns false while the current time is earlier than the cutoff instant and true from that
	 * instant onward, including at exact equality, since only before() is tested.
	 */
	public static boolean isCheckDate() {
		// A new formatter is built on each call; the pattern orders fields day, month, year, so
		// the literal below is read in that order.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		Date todayDate = null;
		try {
			// The parsed instant is midnight of the cutoff day in the device's default time zone,
			// so the switch-over moment varies with the zone.
			todayDate = dateFormat.parse("5/1/2022");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// new Date() takes the current system clock, so changing the device time changes the
		// result.
		Date currentDate = new Date();
		if (currentDate.before(todayDate)) {
			return false;
		} else {
			return true;
		}
	}

	
	/**
	 * Gives true only when an active network exists and its type is Wi-Fi or mobile; any other
	 * active type, such as Ethernet, falls through to false.
	 */
	public static boolean checkConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
			.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when no network is active, which the null check turns
		// into a false result.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				return true;
			} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				return true;
			}
		}
		// Reached both when nothing is active and when the active network is neither of the two
		// accepted types.
		return false;
	}
}
